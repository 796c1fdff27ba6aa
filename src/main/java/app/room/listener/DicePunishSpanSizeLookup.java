/*
 * Sets each grid cell's span width in the punishment setting list from its adapter position alone;
 * the stored view is never read.
 */
package app.room.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.room.ui.RoomDicePunishSettingView;

public class DicePunishSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RoomDicePunishSettingView view;

    public DicePunishSpanSizeLookup(RoomDicePunishSettingView view) {
        this.view = view;
    }

    @Override
    public int getSpanSize(int position) {
        // For example, position 0 gives 6, position 3 gives 3 and position 7 gives 4; any negative
        // position also returns 3.
        if (position == 0) {
            return 6;
        } else if (position < 5) {
            return 3;
        } else {
            return 4;
        }
    }
}
