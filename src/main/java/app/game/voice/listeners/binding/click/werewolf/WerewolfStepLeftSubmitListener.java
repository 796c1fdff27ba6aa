/*
 * Relays debounced taps to the step view's onSubmitClick rather than to onClick, passing the
 * tapped view.
 */
package app.game.voice.listeners.binding.click.werewolf;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView;
import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView_ViewBinding;

public class WerewolfStepLeftSubmitListener extends DebouncingOnClickListener {

    public final WerewolfStepView_ViewBinding binding;
    public final WerewolfStepView target;

    public WerewolfStepLeftSubmitListener(WerewolfStepView_ViewBinding binding, WerewolfStepView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The right and tip submit listeners call the same method, so onSubmitClick receives all
        // three with the view as the only argument that tells them apart.
        target.onSubmitClick(view);
    }

}
