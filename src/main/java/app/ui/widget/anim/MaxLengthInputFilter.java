/*
 * Limits an edit field by weighted length rather than char count. countWeightedLength weighs each
 * ASCII char as one and every other char as two. filter compares the existing and incoming text
 * against maxLength, and truncateToLength cuts the incoming text to whatever weight remains.
 */
package app.ui.widget.anim;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class MaxLengthInputFilter implements InputFilter {

    public int maxLength;

    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Empty input, as in a deletion, is accepted; returning null keeps the source unchanged.
        if (TextUtils.isEmpty(source))
            return null;
        int destCount = countWeightedLength(dest);
        int sourceCount = countWeightedLength(source);
        // Once the existing text is at or over the limit, returning an empty string rejects all
        // new input.
        if (destCount >= maxLength) {
            return "";
        }
        if (dest.length() == 0) {

            if (sourceCount <= maxLength) {
                return null;
            } else {
                return truncateToLength(source, maxLength);
            }
        } else if ((sourceCount + destCount) > maxLength) {

            // For example, maxLength 10 with dest weighing 3 and a source of four non-ASCII chars
            // (weight 8): 11 exceeds 10, so the source is cut to weight 7, keeping three chars
            // (weight 6), since the fourth would bring it to 8.
            return truncateToLength(source, maxLength - destCount);
        }

        return null;
    }

    public final CharSequence truncateToLength(CharSequence source, int maxLength) {
        int count = 0;
        int length = 0;
        for (int i = 0; i < source.length(); i++) {
            if (source.charAt(i) < 128) {
                count++;
            } else {
                count = count + 2;
            }
            length += 1;
            // Stops at the first char that brings the count up to the limit, or before one that passes it.
            if (count > maxLength) {
                return source.subSequence(0, length - 1);
            }
            if (maxLength <= count) {
                return source.subSequence(0, length);
            }
        }
        return source;
    }


    // ASCII characters count as one, all others as two.
    public final int countWeightedLength(CharSequence input) {
        if (input == null) return 0;
        int result = 0;
        for (int i = 0; i < input.length(); i++) {
            // Counts UTF-16 chars, so a character outside the basic plane, stored as two chars,
            // weighs four.
            if (input.charAt(i) < 128) {
                result++;
            } else {
                result = result + 2;
            }
        }
        return result;
    }
}
