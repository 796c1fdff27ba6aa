/*
 * Base for values that may be backed by a handle. A nonzero handle is registered with AlbumAdapter
 * on construction. toText asks Bridge.cmd for the handle's text, and release deletes the handle
 * through Bridge, unregisters the value and clears its fields.
 */
package jsbridge.values;

import com.alibaba.jsi.standard.js.Bridge;

import jsbridge.AlbumAdapter;
import jsbridge.ViewClickListener;

public class ScriptValue implements Releasable {
    public boolean released = false;
    public ViewClickListener runtime;
    public long handle;

    /**
     * Stores a null runtime and a zero handle whatever is passed, and registers nothing.
     */
    public ScriptValue(ViewClickListener runtime) {
        this.runtime = null;
        this.handle = 0L;
    }

    public ScriptValue(ViewClickListener h, long handle) {
        this.runtime = h;
        this.handle = handle;

        if (this.handle != 0) {
            AlbumAdapter.register(runtime, this);
        }
    }

    public boolean isString() { return false; }
    public boolean isBoolean() { return false; }
    public boolean isNumber() { return false; }
    public boolean isUndefined() { return false; }

    public String toText(ViewClickListener h) {
        // Returns null for a zero handle or when the bridge returns anything other than a String.
        if (handle != 0) {
            Object text = Bridge.cmd(h, 50, handle);
            if (text instanceof String) {
                return (String) text;
            }
        }
        return null;
    }

    /**
     * The guard makes a second call a no-op; released still ends true when no handle was ever
     * held.
     */
    public void release() {
        if (handle != 0 && !released) {
            Bridge.nativeDelete(handle, 1);
            handle = 0;
            AlbumAdapter.unregister(runtime, this);
            runtime = null;
        }
        released = true;
    }
}
