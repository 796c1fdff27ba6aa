package jsbridge.values;

import jsbridge.ViewClickListener;

/**
 * Error wrapper; release and registration are inherited unchanged from ScriptValue.
 */
public class ErrorValue extends ReferenceValue {
    public ErrorValue(ViewClickListener h, long handle) {
        super(h, handle);
    }
}
