/*
 * Forwards a click to GameVoiceBaseActivity.onAudienceClicked with the clicked view.
 * VoiceAudienceClickListener2 and VoiceAudienceClickListener3 make the same call, so the view
 * passed is all that separates them.
 */
package app.game.voice.listeners;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity_ViewBinding;

public class VoiceAudienceClickListener extends ClickListenerBase {
    public final GameVoiceBaseActivity_ViewBinding binding;
    public final GameVoiceBaseActivity target;

    public VoiceAudienceClickListener(GameVoiceBaseActivity_ViewBinding binding, GameVoiceBaseActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void handleClick(View view) {
        // No state is kept here, and each click produces one call.
        this.target.onAudienceClicked(view);
    }
}
