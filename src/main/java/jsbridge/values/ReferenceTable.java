/*
 * Adds nothing to ReferenceValue; only its type sets apart the handles it wraps.
 */
package jsbridge.values;

import jsbridge.ViewClickListener;

public class ReferenceTable extends ReferenceValue {
    public ReferenceTable(ViewClickListener h, long handle) {
        super(h, handle);
    }
}
