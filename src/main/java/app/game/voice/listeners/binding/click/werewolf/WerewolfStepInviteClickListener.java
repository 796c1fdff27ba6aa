/*
 * Forwards debounced taps to the step view's general onClick handler, with the tapped view as the
 * argument.
 */
package app.game.voice.listeners.binding.click.werewolf;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView;
import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView_ViewBinding;

public class WerewolfStepInviteClickListener extends DebouncingOnClickListener {

    public final WerewolfStepView_ViewBinding binding;
    public final WerewolfStepView target;

    public WerewolfStepInviteClickListener(WerewolfStepView_ViewBinding binding, WerewolfStepView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The base class keeps one static enabled flag, so this call is skipped while another
        // debounced listener's tap is still waiting for its re-enable.
        target.onClick(view);
    }

}
