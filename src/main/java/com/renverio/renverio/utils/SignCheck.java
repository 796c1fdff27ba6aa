/*
 * Checks the app's own signing certificate against an expected fingerprint that is held
 * Base64-encoded in a field. The constructor computes the actual fingerprint through
 * PackageManager, X.509 parsing and SHA1, and it also decodes the expected value. verifySignature
 * then trims both strings and compares them exactly.
 */
package com.renverio.renverio.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignCheck {

    public Context context;
    public String signatureHash = null;
    public String expectedSignature = null;
    /**
     * Decoded once in the constructor; the result must match toHexString's colon-separated
     * upper-case format exactly for verification to pass.
     */
    public String expectedSignatureEncoded = "MEQ6REQ6NkU6MjQ6Q0U6RkQ6Mjg6MTc6QkQ6MzI6OEQ6OTY6N0U6RkY6OUI6REM6QjQ6RjY6Mzg6MEQ=";

    public SignCheck(Context context) {
        this.context = context;
        this.signatureHash = computeSignatureHash();
        this.expectedSignature = new String(Base64.decode(expectedSignatureEncoded, Base64.NO_PADDING));
    }

    /**
     * Integer.toHexString sign-extends each byte, so only the last two digits are kept, and a
     * single digit gets a leading zero. Example: {0x0A, (byte) 0xFF} yields 'a' and then
     * 'ffffffff', which become '0A:FF'.
     */
    public final String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i]);
            int hexLen = hex.length();
            if (hexLen == 1) {
                hex = "0" + hex;
            }
            if (hexLen > 2)
                hex = hex.substring(hexLen - 2, hexLen);

            sb.append(hex.toUpperCase());
            if (i < (bytes.length - 1)) {
                sb.append(':');
            }
        }
        return sb.toString();
    }

    public boolean verifySignature() {
        // A null expected value always fails, and the trimmed strings are stored back into the
        // fields.
        if (expectedSignature != null) {
            signatureHash = signatureHash.trim();
            expectedSignature = expectedSignature.trim();
            // equals is case-sensitive, so an expected fingerprint in lower case never matches.
            if (signatureHash.equals(expectedSignature))
                return true;
        }
        return false;
    }

    /**
     * SHA1 fingerprint of the app's signing certificate, as colon-separated upper-case hex.
     */
    public String computeSignatureHash() {
        PackageManager pm = this.context.getPackageManager();
        String packageName = this.context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Signature[] signatures = packageInfo.signatures;
        // Only the first signature is hashed, and any further signers are ignored.
        byte[] cert = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays null if the digest or encoding step throws, and null is then returned.
        String hexString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // The whole DER-encoded certificate is hashed, giving 20 bytes and a 59-character
            // string of 40 hex digits plus 19 colons.
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = toHexString(publicKey);
        } catch (NoSuchAlgorithmException | CertificateEncodingException e) {
            e.printStackTrace();
        }
        Log.d("SignCheck", "hexString: " + hexString);
        return hexString;
    }
}
