/*
 * Records a runtime and a handle, starts unreleased, and registers itself with AlbumAdapter under
 * that runtime.
 */
package jsbridge.values;

import jsbridge.AlbumAdapter;
import jsbridge.ViewClickListener;

public class ManagedRef implements Releasable {
    public ViewClickListener runtime;
    public long handle;
    public boolean released;

    public ManagedRef(ViewClickListener h, long handle) {
        this.runtime = h;
        this.handle = handle;
        this.released = false;

        // Runs last, so every field is already set when the object is registered.
        AlbumAdapter.register(this.runtime, this);
    }
}
