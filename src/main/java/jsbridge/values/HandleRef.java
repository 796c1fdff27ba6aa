/*
 * Pairs a handle with a pinned flag that starts false, and passes itself to
 * AlbumAdapter.registerHandle during construction.
 */
package jsbridge.values;

import jsbridge.AlbumAdapter;

public class HandleRef implements Releasable {
    public long handle;
    public boolean pinned;

    public HandleRef(long handle) {
        this.handle = handle;
        this.pinned = false;

        AlbumAdapter.registerHandle(this);
    }
}
