/*
 * Relays a click on one button of the music dialog to onViewClicked, with butterknife debouncing
 * rapid repeat taps first.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog_ViewBinding;

public class RoomBgmPlayOrderClickListener extends DebouncingOnClickListener {

    public final RoomBgmDialog_ViewBinding binding;
    public final RoomBgmDialog dialog;

    public RoomBgmPlayOrderClickListener(RoomBgmDialog_ViewBinding binding, RoomBgmDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Most buttons of this dialog share onViewClicked, so the handler separates them by the
        // view it is given.
        dialog.onViewClicked(view);
    }
}
