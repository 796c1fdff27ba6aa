/*
 * Adds nothing to ReferenceValue; only its type sets apart the handles it wraps.
 */
package jsbridge.values;

import jsbridge.ViewClickListener;

public class DateValue extends ReferenceValue {
    public DateValue(ViewClickListener h, long handle) {
        super(h, handle);
    }
}
