// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.utils.StringUtils).
package com.tencent.cos.xml.utils;

public class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
