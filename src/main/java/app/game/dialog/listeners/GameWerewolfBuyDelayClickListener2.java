/*
 * A second debounced click relay for GameWerewolfBuyDelayDialog that behaves like the first. Each
 * click that passes the ButterKnife debounce is handed to the dialog's onClick.
 */
package app.game.dialog.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameWerewolfBuyDelayDialog;
import com.renverio.renverio.module.game.ui.dialog.GameWerewolfBuyDelayDialog_ViewBinding;

public class GameWerewolfBuyDelayClickListener2 extends DebouncingOnClickListener {
    public final GameWerewolfBuyDelayDialog_ViewBinding binding;
    public final GameWerewolfBuyDelayDialog dialog;

    public GameWerewolfBuyDelayClickListener2(GameWerewolfBuyDelayDialog_ViewBinding binding, GameWerewolfBuyDelayDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged so onClick can branch on it.
        dialog.onClick(view);
    }
}
