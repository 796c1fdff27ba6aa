/*
 * Passes debounced taps to WerewolfStepView.onClick with the tapped view, like the delay, image
 * and invite relays do.
 */
package app.game.voice.listeners.binding.click.werewolf;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView;
import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView_ViewBinding;

public class WerewolfStepReadyClickListener extends DebouncingOnClickListener {

    public final WerewolfStepView_ViewBinding binding;
    public final WerewolfStepView target;

    public WerewolfStepReadyClickListener(WerewolfStepView_ViewBinding binding, WerewolfStepView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the base class accepts the tap. A tap that comes before its posted
        // re-enable has run never gets here.
        target.onClick(view);
    }

}
