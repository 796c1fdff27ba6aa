/*
 * Two value helpers: checking an int array for duplicates and mapping status codes to Chinese
 * labels.
 */
package app.common.util;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class ValueUtils {

    public static boolean isAllUnique(int[] values) {
        if (values == null) {
            // Null gives false; an empty array gives true because the set and array sizes are both
            // zero.
            return false;
        }
        Set<Integer> hashSet = new HashSet<>();
        for (int value : values) {
            hashSet.add(Integer.valueOf(value));
        }
        return hashSet.size() == values.length;
    }

    public static String translateStatus(String status) {
        if (TextUtils.equals(status, "open")) {
            return "开";
        }
        if (TextUtils.equals(status, "pi")) {
            return "劈";
        }
        if (TextUtils.equals(status, "fanPi")) {
            return "反劈";
        }
        if (TextUtils.equals(status, "piJing")) {
            return "劈尽";
        }
        if (TextUtils.equals(status, "buShow")) {
            return "不受";
        }
        // TextUtils.equals accepts null, so null or any unmatched status returns an empty string.
        return TextUtils.equals(status, "show") ? "受" : "";
    }
}
