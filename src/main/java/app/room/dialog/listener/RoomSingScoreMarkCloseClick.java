/*
 * Forwards a tap on the score-mark dialog's close control to the dialog's onViewClicked, after the
 * debouncing base has filtered repeat taps.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreMarkDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreMarkDialog_ViewBinding;

public class RoomSingScoreMarkCloseClick extends DebouncingOnClickListener {
    public final RoomSingScoreMarkDialog_ViewBinding binding;
    public final RoomSingScoreMarkDialog dialog;

    public RoomSingScoreMarkCloseClick(RoomSingScoreMarkDialog_ViewBinding binding, RoomSingScoreMarkDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on, and RoomSingScoreMarkOkClick calls this same method, so
        // the view is what tells the two actions apart.
        dialog.onViewClicked(view);
    }
}
