/*
 * Base for inline values; the no-argument form keeps no runtime and a zero handle, so nothing is
 * registered.
 */
package jsbridge.values;

import jsbridge.ViewClickListener;

public class PrimitiveBase extends ScriptValue {
    public PrimitiveBase() {
        super(null);
    }

    public PrimitiveBase(ViewClickListener h, long handle) {
        super(h, handle);
    }
}
