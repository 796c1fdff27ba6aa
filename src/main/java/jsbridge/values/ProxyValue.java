/*
 * Adds nothing to ReferenceValue; only its type sets apart the handles it wraps.
 */
package jsbridge.values;

import jsbridge.ViewClickListener;

public class ProxyValue extends ReferenceValue {
    public ProxyValue(ViewClickListener h, long handle) {
        super(h, handle);
    }
}
