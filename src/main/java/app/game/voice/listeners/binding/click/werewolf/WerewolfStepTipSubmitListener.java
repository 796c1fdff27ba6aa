/*
 * Relays a debounced tap to WerewolfStepView.onSubmitClick, the same method that the left and
 * right submit relays use.
 */
package app.game.voice.listeners.binding.click.werewolf;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView;
import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView_ViewBinding;

public class WerewolfStepTipSubmitListener extends DebouncingOnClickListener {

    public final WerewolfStepView_ViewBinding binding;
    public final WerewolfStepView target;

    public WerewolfStepTipSubmitListener(WerewolfStepView_ViewBinding binding, WerewolfStepView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is the only argument, so it is all the shared submit handler gets to tell these
        // three relays apart.
        target.onSubmitClick(view);
    }

}
