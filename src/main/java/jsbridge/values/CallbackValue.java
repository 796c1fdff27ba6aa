/*
 * A PrimitiveValue with a handle; declares no members of its own.
 */
package jsbridge.values;

import jsbridge.ViewClickListener;

public class CallbackValue extends PrimitiveValue {
    public CallbackValue(ViewClickListener h, long handle) {
        super(h, handle);
    }
}
