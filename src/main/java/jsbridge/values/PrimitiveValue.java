/*
 * Passes the runtime and handle straight to PrimitiveBase; it adds no state of its own.
 */
package jsbridge.values;

import jsbridge.ViewClickListener;

public class PrimitiveValue extends PrimitiveBase {

    public PrimitiveValue(ViewClickListener h, long handle) {
        super(h, handle);
    }
}
