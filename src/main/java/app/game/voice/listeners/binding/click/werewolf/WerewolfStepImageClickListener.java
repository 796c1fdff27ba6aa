/*
 * Debounced relay from a step-view control to WerewolfStepView.onClick, passing the view that was
 * tapped.
 */
package app.game.voice.listeners.binding.click.werewolf;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView;
import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView_ViewBinding;

public class WerewolfStepImageClickListener extends DebouncingOnClickListener {

    public final WerewolfStepView_ViewBinding binding;
    /**
     * The step view that handles the click. doClick calls it without a null check, so it must be
     * non-null whenever a tap arrives.
     */
    public final WerewolfStepView target;

    public WerewolfStepImageClickListener(WerewolfStepView_ViewBinding binding, WerewolfStepView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }

}
