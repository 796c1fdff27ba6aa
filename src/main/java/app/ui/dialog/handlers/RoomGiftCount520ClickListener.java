/*
 * Routes taps on another count option in the room gift dialog to the same onCountClicked handler
 * used by the other count listener. The debouncing base class filters rapid repeat taps.
 */
package app.ui.dialog.handlers;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog_ViewBinding;

public class RoomGiftCount520ClickListener extends DebouncingOnClickListener {
    public final RoomGiftDialog_ViewBinding binding;
    public final RoomGiftDialog dialog;

    public RoomGiftCount520ClickListener(RoomGiftDialog_ViewBinding binding, RoomGiftDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Passing the view through lets the shared handler work out which count option was tapped.
        this.dialog.onCountClicked(view);
    }
}
