/*
 * Relays debounced clicks from a GameWerewolfGetRoleDialog control to the dialog's onClick. The
 * ButterKnife base class filters rapid repeats before doClick.
 */
package app.game.dialog.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameWerewolfGetRoleDialog;
import com.renverio.renverio.module.game.ui.dialog.GameWerewolfGetRoleDialog_ViewBinding;

public class GameWerewolfGetRoleClickListener extends DebouncingOnClickListener {
    public final GameWerewolfGetRoleDialog_ViewBinding binding;
    public final GameWerewolfGetRoleDialog dialog;

    public GameWerewolfGetRoleClickListener(GameWerewolfGetRoleDialog_ViewBinding binding, GameWerewolfGetRoleDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }


    @Override
    public void doClick(View view) {
        // Only the dialog is used here, and the clicked view tells it which control fired.
        this.dialog.onClick(view);
    }
}
