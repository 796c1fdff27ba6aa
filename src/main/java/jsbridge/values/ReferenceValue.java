/*
 * Forwards to the two-argument ScriptValue constructor, which registers any nonzero handle.
 */
package jsbridge.values;

import jsbridge.ViewClickListener;

public class ReferenceValue extends ScriptValue {
    public ReferenceValue(ViewClickListener h, long handle) {
        super(h, handle);
    }
}
