/*
 * A second debounced click relay for GameWerewolfGetRoleDialog. Like the first, it sends each
 * click that survives the ButterKnife debounce to the dialog's onClick.
 */
package app.game.dialog.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameWerewolfGetRoleDialog;
import com.renverio.renverio.module.game.ui.dialog.GameWerewolfGetRoleDialog_ViewBinding;

public class GameWerewolfGetRoleClickListener2 extends DebouncingOnClickListener {
    public final GameWerewolfGetRoleDialog_ViewBinding binding;
    public final GameWerewolfGetRoleDialog dialog;

    public GameWerewolfGetRoleClickListener2(GameWerewolfGetRoleDialog_ViewBinding binding, GameWerewolfGetRoleDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Working out which control was pressed is left to onClick, using the view.
        dialog.onClick(view);
    }
}
