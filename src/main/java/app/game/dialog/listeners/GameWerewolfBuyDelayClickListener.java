/*
 * Passes a debounced click from a GameWerewolfBuyDelayDialog control to the dialog's onClick. The
 * ButterKnife base class suppresses quick repeat clicks before doClick is reached.
 */
package app.game.dialog.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameWerewolfBuyDelayDialog;
import com.renverio.renverio.module.game.ui.dialog.GameWerewolfBuyDelayDialog_ViewBinding;

public class GameWerewolfBuyDelayClickListener extends DebouncingOnClickListener {
    public final GameWerewolfBuyDelayDialog_ViewBinding binding;
    public final GameWerewolfBuyDelayDialog dialog;

    public GameWerewolfBuyDelayClickListener(GameWerewolfBuyDelayDialog_ViewBinding binding, GameWerewolfBuyDelayDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }


    @Override // DebouncingOnClickListener
    public void doClick(View view) {
        // The dialog gets the clicked view and decides from it which control acted.
        this.dialog.onClick(view);
    }
}
