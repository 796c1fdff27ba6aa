/*
 * Forwards the debounced click on the winning list control to RoomGoldenEggDialog.onClick, passing
 * the clicked view so the dialog can tell its buttons apart.
 */
package app.room.egg;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog_ViewBinding;

public class GoldenEggWinningListClickListener extends DebouncingOnClickListener {

    public final RoomGoldenEggDialog_ViewBinding binding;

    public final RoomGoldenEggDialog dialog;

    public GoldenEggWinningListClickListener(RoomGoldenEggDialog_ViewBinding binding, RoomGoldenEggDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
