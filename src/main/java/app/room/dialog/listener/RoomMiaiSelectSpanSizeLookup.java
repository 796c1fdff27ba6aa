/*
 * Gives grid items at positions 0 to 2 a span size of 2 and every later item a span size of 3. For
 * example, position 2 gets 2 and position 3 gets 3.
 */
package app.room.dialog.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog;

public class RoomMiaiSelectSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RoomMiaiSelectDialog dialog;

    public RoomMiaiSelectSpanSizeLookup(RoomMiaiSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getSpanSize(int position) {
        if (position < 3) {
            return 2;
        }
        return 3;
    }
}
