/*
 * Forwards a tap to the sing-score result dialog's no-argument onViewClicked, with repeat taps
 * dropped by the debouncing base.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreResultDialog_ViewBinding;

public class RoomSingScoreResultClick extends DebouncingOnClickListener {
    public final RoomSingScoreResultDialog_ViewBinding binding;
    public final RoomSingScoreResultDialog dialog;

    public RoomSingScoreResultClick(RoomSingScoreResultDialog_ViewBinding binding, RoomSingScoreResultDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view argument is dropped, so any view bound to this listener leads to the same
        // dialog action.
        dialog.onViewClicked();
    }
}
