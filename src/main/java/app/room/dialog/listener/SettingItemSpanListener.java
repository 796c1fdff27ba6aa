/*
 * Gives a grid layout the span size for each item in the room setting item dialog, based on the id
 * of the adapter item at that position.
 */
package app.room.dialog.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.bean.RoomSettingItem;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;

public class SettingItemSpanListener extends GridLayoutManager.SpanSizeLookup {
    /**
     * This dialog's adapter data is read on every span lookup.
     */
    public final RoomSettingItemDialog dialog;

    public SettingItemSpanListener(RoomSettingItemDialog dialog) {
        this.dialog = dialog;
    }

    // Items with id 0 span five columns, all others one.
    @Override
    public int getSpanSize(int position) {
        // The item is read from the adapter's current data on each call, so a changed data set
        // shows up on the next layout pass, and the position must be within that data.
        if (((RoomSettingItem) RoomSettingItemDialog.getAdapter(this.dialog).getData().get(position)).getId() == 0) {
            return 5;
        }
        return 1;
    }
}
