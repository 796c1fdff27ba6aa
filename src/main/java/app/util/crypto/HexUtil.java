package app.util.crypto;

/**
 * 十六进制与字节数组互转。
 */
public class HexUtil {

    /**
     * Two upper-case hex characters per byte, high nibble first.
     */
    public static String bytesToHex(byte[] bytes) {
        return Md5Util.toHexString(bytes);
    }

    /**
     * Reads pairs of hex characters, either case. An odd trailing character is ignored.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((Character.digit(hex.charAt(i * 2), 16) << 4) | Character.digit(hex.charAt(i * 2 + 1), 16));
        }
        return bytes;
    }
}
