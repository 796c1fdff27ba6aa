/*
 * Debounced tap handler bound to one golden egg dialog. On each accepted click it hands the tapped
 * view straight to that dialog's onClick.
 */
package app.room.egg;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog_ViewBinding;

public class GoldenEggWinningRecordBackClickListener extends DebouncingOnClickListener {

    public final RoomGoldenEggDialog_ViewBinding binding;

    public final RoomGoldenEggDialog dialog;

    public GoldenEggWinningRecordBackClickListener(RoomGoldenEggDialog_ViewBinding binding, RoomGoldenEggDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The base class filters quick repeats first, so at most one of a burst of taps reaches the
     * dialog.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
