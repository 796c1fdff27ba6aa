package app.room.egg;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog_ViewBinding;

/**
 * Routes the clicked view to the dialog's onClick; this class adds no filtering or state of its
 * own.
 */
public class GoldenEggDialogClick5 extends O0000OOo_2 {

    public final RoomGoldenEggDialog_ViewBinding binding;

    public final RoomGoldenEggDialog dialog;

    public GoldenEggDialogClick5(RoomGoldenEggDialog_ViewBinding binding, RoomGoldenEggDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void O0oo0O0(View view) {
        dialog.onClick(view);
    }
}
