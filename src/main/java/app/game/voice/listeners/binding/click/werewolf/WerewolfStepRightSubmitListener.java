/*
 * Forwards debounced taps to the step view's onSubmitClick, along with the tapped view.
 */
package app.game.voice.listeners.binding.click.werewolf;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView;
import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView_ViewBinding;

public class WerewolfStepRightSubmitListener extends DebouncingOnClickListener {

    public final WerewolfStepView_ViewBinding binding;
    /**
     * Held for the life of the listener. Each accepted tap calls onSubmitClick on it, and a null
     * here would throw on the first tap.
     */
    public final WerewolfStepView target;

    public WerewolfStepRightSubmitListener(WerewolfStepView_ViewBinding binding, WerewolfStepView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onSubmitClick(view);
    }

}
