/*
 * Click handler for a golden egg dialog that keeps the dialog and binding as final fields and
 * calls the dialog's onClick for each accepted tap.
 */
package app.room.egg;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog_ViewBinding;

public class GoldenEggWinningListBackClickListener extends DebouncingOnClickListener {

    public final RoomGoldenEggDialog_ViewBinding binding;

    public final RoomGoldenEggDialog dialog;

    public GoldenEggWinningListBackClickListener(RoomGoldenEggDialog_ViewBinding binding, RoomGoldenEggDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * No state or checks are added here; everything about the click is decided by the dialog from
     * the view it receives.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
