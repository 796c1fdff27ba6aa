/*
 * Grid layout manager whose vertical scrolling is switched off. The header reference is stored but
 * not used here.
 */
package app.room.ui.panels;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.room.videopub.RoomVideoWebSetHeader;

public class RoomVideoWebGridLayoutManager extends GridLayoutManager {
    public final RoomVideoWebSetHeader header;

    public RoomVideoWebGridLayoutManager(RoomVideoWebSetHeader header, Context context, int spanCount) {
        super(context, spanCount);
        this.header = header;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false makes RecyclerView ignore vertical scrolling for any list using this
        // manager.
        return false;
    }
}
