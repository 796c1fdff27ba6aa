/*
 * Applies XXTEA to byte arrays, with the key forced to 16 bytes by padKeyTo16. Bytes are packed
 * little-endian into 32-bit words, with an extra word holding the plaintext length on encryption.
 * decryptBytes runs the rounds in reverse and then validates and strips that length word. The
 * string wrappers use UTF-8, and hex conversion goes through HexUtil.
 */
package app.util.crypto;

import java.io.UnsupportedEncodingException;

/**
 * <p>
 * Description: XXTEA 加解密，密钥统一填充为16个字节
 *
 */
public final class XxteaCipher {

    public static int[] bytesToInts(byte[] bytes, boolean padding) {
        int n;
        // Word count is the byte length rounded up to a multiple of 4; for example 5 bytes gives 2
        // words, or 3 when padding adds the length word, which holds 5.
        if ((bytes.length & 3) == 0) {
            n = (bytes.length >>> 2);
        } else {
            n = (bytes.length >>> 2) + 1;
        }
        int[] result;
        if (padding) {
            result = new int[n + 1];
            result[n] = bytes.length;
        } else {
            result = new int[n];
        }
        n = bytes.length;
        for (int i = 0; i < n; ++i) {
            // Byte i goes into word i/4 at bit offset 8*(i%4), so the first byte of each group
            // becomes the lowest byte of its word.
            result[i>>>2] |= (bytes[i] & 0xff) << ((i & 3) << 3);
        }
        return result;
    }

    public static int mix(int sum, int y, int z, int p, int e, int[] k) {
        // The key word is chosen by (p&3)^e, because & binds tighter than ^, giving one of the
        // four key words.
        return (((z>>>5)^(y<<2)) + ((y>>>3)^(z<<4))) ^ ((sum^y) + (k[p&3^e]^z));
    }

    public static int[] encryptInts(int[] v, int[] k) {
        int n = v.length - 1;
        // Arrays with fewer than two words are returned unchanged; the array is modified in place
        // and the same array is returned.
        if (n < 1) return v;
        int z = v[n],
            y;

        int sum = 0,
            e = 0, p = 0, q = 6 + 52 / (n + 1);
        while (q-- > 0) {
            sum += 0x9e3779b9;
            e = (sum >>> 2) & 3;
            for (p = 0; p < n; p++) {
                y = v[p + 1];
                z = v[p] += mix(sum, y, z, p, e, k);
            }
            y = v[0];
            z = v[n] += mix(sum, y, z, p, e, k);
        }

        return v;
    }

    public static int[] decryptInts(int[] v, int[] k) {
        int n = v.length - 1,
            y, z;
        if (n < 1) return v;
        y = v[0];

        int e = 0, p = 0, q = 6 + 52 / (n + 1);
        // sum starts at the total reached after q encryption rounds and steps back, wrapping as
        // int arithmetic does, until it reaches 0 after exactly q rounds.
        for (int sum = q * 0x9e3779b9; sum != 0; sum -= 0x9e3779b9) {
            e = (sum >>> 2) & 3;
            for (p = n; p > 0; --p) {
                z = v[p - 1];
                y = v[p] -= mix(sum, y, z, p, e, k);
            }
            z = v[n];
            y = v[0] -= mix(sum, y, z, p, e, k);
        }

        return v;
    }

    public static byte[] intsToBytes(int[] ints, boolean padding) {
        int n = (ints.length << 2);
        if (padding) {
            // 最后一个整数保存原始字节长度
            int length = ints[ints.length - 1];
            // The last word holds the original length, and it must fit in the words before it with
            // at most 3 pad bytes. For example, 3 words leave 8 bytes, so lengths 5 to 8 pass, and
            // any other value gives null.
            n -= 4;
            if (length < n - 3 || length > n) {
                return null;
            }
            n = length;
        }
        byte[] result = new byte[n];
        for (int i = 0; i < n; ++i) {
            result[i] = (byte) (ints[i>>>2] >>> ((i & 3) << 3));
        }
        return result;
    }

    public static final byte[] decryptBytes(byte[] bytes, byte[] key) {
        // Empty input is returned as the same array, for decryption as for encryption.
        if (bytes.length == 0) return bytes;
        int[] v = bytesToInts(bytes, false);
        int[] k = bytesToInts(padKeyTo16(key), false);
        decryptInts(v, k);
        // Returns null when the stored length fails validation, for example after decrypting with
        // a different key.
        return intsToBytes(v, true);
    }

    public static final byte[] encryptBytes(byte[] bytes, byte[] key) {
        if (bytes.length == 0) return bytes;
        int[] v = bytesToInts(bytes, true);
        int[] k = bytesToInts(padKeyTo16(key), false);
        encryptInts(v, k);
        // Output length is always 4 times (word count + 1); for example 5 plaintext bytes encrypt
        // to 12 bytes.
        return intsToBytes(v, false);
    }

    public static final byte[] decryptBytesWithKey(byte[] data, String key) {
        byte[] bytes;
        try {
            bytes = key.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        return decryptBytes(data, bytes);
    }

    /**
     * 密钥归一化：统一将密钥填充到16个字节
     * 如果长度 < 16，后面补 0
     * 如果长度 > 16，截取前 16 字节
     * 如果长度 == 16，原样返回
     */
    public static byte[] padKeyTo16(byte[] key) {
        // A key of exactly 16 bytes is returned as the same array, while any other length gets a
        // new zero-filled copy.
        if (key.length == 16) return key;
        byte[] k = new byte[16];
        if (key.length < 16) {
            System.arraycopy(key, 0, k, 0, key.length);
        } else {
            System.arraycopy(key, 0, k, 0, 16);
        }
        return k;
    }

    public static final String decryptHexToString(String hexData, String key) {
        byte[] data = HexUtil.hexToBytes(hexData);
        byte[] decrypt = decryptBytesWithKey(data, key);
        // Null here means the length check in intsToBytes rejected the decrypted data.
        if (decrypt == null) return null;
        try {
            return new String(decrypt, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static final byte[] encryptString(String plainText, String key) {
        byte[] result = null;
        try {
            byte[] data = plainText.getBytes("UTF-8");
            byte[] skey = key.getBytes("UTF-8");
            result = encryptBytes(data, skey);
        } catch (UnsupportedEncodingException e) {
        }
        // Returns null only if UTF-8 encoding throws, since that exception is swallowed.
        return result;
    }

    public static final String encryptStringToHex(String plainText, String key) {
        byte[] encrypt = encryptString(plainText, key);
        if (encrypt == null) return null;
        return HexUtil.bytesToHex(encrypt);
    }

}
