package app.dlna.renderer.control;

import android.os.Build;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;

import org.fourthline.cling.model.types.UDN;

public class DlnaUtils {


    public static final String manufacturer = Build.MANUFACTURER;

    /**
     * The high 64 bits come from the MD5 of model plus manufacturer and the low bits from
     * deviceTag's hash. The same device and tag always give the same UDN.
     */
    public static UDN createUdn(String deviceTag) {
        String str = Build.MODEL + manufacturer;
        try {
            byte[] bArr = MessageDigest.getInstance("MD5").digest(str.getBytes());
            return new UDN(new UUID(new BigInteger(-1, bArr).longValue(), deviceTag.hashCode()));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Expects "H:MM:SS" or "MM:SS", optionally with fractional seconds, e.g. "1:02:03" gives 3723.
     * Fractions are dropped. Input with no colon, or a colon only at index 0, returns 0.
     */
    public static int parseTimeToSeconds(String str) {
        if (str.indexOf(":") <= 0) {
            return 0;
        }
        String[] split = str.split(":");
        int total = 0;
        for (String part : split) {
            int dot = part.indexOf('.');
            total = total * 60 + Integer.parseInt(dot >= 0 ? part.substring(0, dot) : part);
        }
        return total;
    }

}
