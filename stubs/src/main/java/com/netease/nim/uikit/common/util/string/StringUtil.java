// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.string.StringUtil), which no registry serves.
package com.netease.nim.uikit.common.util.string;

import java.util.UUID;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static String get32UUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String get36UUID() {
        return UUID.randomUUID().toString();
    }

    /** Length counting a CJK character as two. */
    public static int counterChars(String s) {
        if (s == null) return 0;
        int count = 0;
        for (int i = 0; i < s.length(); i++) count += s.charAt(i) > 0x7f ? 2 : 1;
        return count;
    }
}
