/*
 * Computes MD5 digests of a file's contents or a string and returns them as lowercase hex, with
 * the empty string on any failure. Both digest methods go through toHexString, which writes two
 * uppercase hex digits per byte, and then lowercase the result.
 */
package app.util.crypto;

import android.text.TextUtils;

import java.io.FileInputStream;
import java.security.MessageDigest;

/**
 * <p>
 * Description: MD5 哈希计算工具类
 *
 */
public class Md5Util {
	/**
	 * 十六进制字符表
	 */
    public static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
    
    /**
     * 将字节数组转换为十六进制字符串
     *
     * @param b 字节数组
     * @return 十六进制字符串
     */
    public static String toHexString(byte[] b) {
        // Each byte becomes two characters, high nibble first; for example 0x3A gives "3A", so a
        // 16-byte MD5 gives 32 characters.
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            sb.append(HEX_DIGITS[(b[i] & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[b[i] & 0x0f]);
        }
        return sb.toString();
    }


    /**
     * 计算MD5
     *
     * @param fileName 文件路径
     * @return MD5值的小写形式
     */
    public static String md5OfFile(String fileName){
        MessageDigest messagedigest = null;
        String fileMd5 = "";
        FileInputStream in = null;
        try {
            in = new FileInputStream(fileName);
            byte[] buffer = new byte[1024];
            int len;
            messagedigest = MessageDigest.getInstance("MD5");
            // The file is read in chunks of up to 1024 bytes, and the loop stops when read returns
            // 0 or less.
            while ((len = in.read(buffer)) > 0) {
                messagedigest.update(buffer, 0, len);
            }

            in.close();

            fileMd5 = toHexString(messagedigest.digest()).toLowerCase();

            if(TextUtils.isEmpty(fileMd5)){
                fileMd5 = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A missing or unreadable file gives the empty string instead of throwing.
            fileMd5 = "";
        }
        return fileMd5;
    }

    /**
     * 计算字符串的MD5
     *
     * @param data 字符串
     * @return MD5值的小写形式
     */
    public static String md5OfString(String data){
        String md5Str = "";
        try{
            if(data != null){
                MessageDigest messagedigest = MessageDigest.getInstance("MD5");

                // getBytes() uses the platform default charset, so non-ASCII input hashes
                // according to that charset.
                md5Str = toHexString(messagedigest.digest(data.getBytes())).toLowerCase();

                if(TextUtils.isEmpty(md5Str)){
                    md5Str = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A null input skips hashing and also returns the empty string.
            md5Str = "";
        }
        return md5Str;
    }
}
