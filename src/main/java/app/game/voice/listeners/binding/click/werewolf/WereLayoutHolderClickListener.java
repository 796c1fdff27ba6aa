/*
 * Debounced click relay for the werewolf activity's layout holder: each accepted tap calls the
 * holder's onViewClicked with the tapped view.
 */
package app.game.voice.listeners.binding.click.werewolf;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfActivity;
import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfActivity$WereLayoutHolder_ViewBinding;

public class WereLayoutHolderClickListener extends DebouncingOnClickListener {

    public final GameWerewolfActivity$WereLayoutHolder_ViewBinding binding;
    public final GameWerewolfActivity.WereLayoutHolder target;

    public WereLayoutHolderClickListener(GameWerewolfActivity$WereLayoutHolder_ViewBinding binding, GameWerewolfActivity.WereLayoutHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // A second tap that comes before the base class's posted re-enable has run is dropped and
        // does not reach this line. Forwarding the view lets one handler serve several bound
        // views.
        target.onViewClicked(view);
    }

}
