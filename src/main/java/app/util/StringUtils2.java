/*
 * Null-safe emptiness checks for any CharSequence: null or zero length counts as empty, while
 * whitespace-only text does not.
 */
package app.util;

public class StringUtils2 {

    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

}
