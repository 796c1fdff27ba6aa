/*
 * Adds nothing to ReferenceValue; only its type sets apart the handles it wraps.
 */
package jsbridge.values;

import jsbridge.ViewClickListener;

public class TypedArrayValue extends ReferenceValue {
    public TypedArrayValue(ViewClickListener h, long handle) {
        super(h, handle);
    }
}
