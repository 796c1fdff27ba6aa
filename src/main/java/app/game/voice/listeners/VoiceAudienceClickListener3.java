/*
 * Follows the same route as the other audience listeners: a click on the bound view becomes a call
 * to GameVoiceBaseActivity.onAudienceClicked carrying that view. The binding and activity are
 * fixed at construction.
 */
package app.game.voice.listeners;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity_ViewBinding;

public class VoiceAudienceClickListener3 extends ClickListenerBase {
    public final GameVoiceBaseActivity_ViewBinding binding;
    public final GameVoiceBaseActivity target;

    public VoiceAudienceClickListener3(GameVoiceBaseActivity_ViewBinding binding, GameVoiceBaseActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void handleClick(View view) {
        // The clicked view is passed on unchanged.
        this.target.onAudienceClicked(view);
    }
}
