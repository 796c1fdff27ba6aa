/*
 * True for null, empty, or a string made only of characters at or below U+0020, which trim
 * removes.
 */
package app.common.util;

public class StringUtils2 {

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

}
