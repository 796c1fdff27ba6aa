/*
 * Holds a golden egg dialog and its binding, and routes each click that survives the debounce to
 * the dialog's shared onClick method.
 */
package app.room.egg;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog_ViewBinding;

public class GoldenEggOrdinaryButtonClickListener extends DebouncingOnClickListener {

    public final RoomGoldenEggDialog_ViewBinding binding;
    public final RoomGoldenEggDialog dialog;

    public GoldenEggOrdinaryButtonClickListener(RoomGoldenEggDialog_ViewBinding binding, RoomGoldenEggDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The tapped view is passed on as received, so the dialog's onClick is left to tell this
     * control apart from the others that call it.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
