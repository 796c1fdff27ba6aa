/*
 * A reference value with a description field that this class leaves null.
 */
package jsbridge.values;

import jsbridge.ViewClickListener;

public class SymbolValue extends ReferenceValue {
    public String description = null;
    public SymbolValue(ViewClickListener h, long handle) {
        super(h, handle);
    }
}
