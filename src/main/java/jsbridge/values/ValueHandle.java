/*
 * Record of a handle with an optional name, index and runtime. A new one is unpinned, has index
 * -1, and has no name or runtime. Nothing is registered.
 */
package jsbridge.values;

import jsbridge.ViewClickListener;

public class ValueHandle {
    public long handle;
    public boolean pinned;
    public String name;
    public int index;
    public ViewClickListener runtime;

    public ValueHandle(long handle) {
        this.runtime = null;
        this.index = -1;
        this.name = null;
        this.handle = handle;
        this.pinned = false;
    }
}
