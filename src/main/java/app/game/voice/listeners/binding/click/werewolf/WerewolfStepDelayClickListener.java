/*
 * Sends a debounced tap on the step view to its onClick method, together with the tapped view.
 */
package app.game.voice.listeners.binding.click.werewolf;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView;
import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView_ViewBinding;

public class WerewolfStepDelayClickListener extends DebouncingOnClickListener {

    public final WerewolfStepView_ViewBinding binding;
    public final WerewolfStepView target;

    public WerewolfStepDelayClickListener(WerewolfStepView_ViewBinding binding, WerewolfStepView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The image, invite and ready listeners call this same onClick, so the step view receives
        // all four kinds of tap and has only the view to tell them apart.
        target.onClick(view);
    }

}
