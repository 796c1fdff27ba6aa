/*
 * Forwards a click to GameVoiceBaseActivity.onMasterBarClicked with the clicked view.
 * VoiceMasterBarClickListener2 makes the same call, so the view is what separates the two for the
 * activity.
 */
package app.game.voice.listeners;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity_ViewBinding;

public class VoiceMasterBarClickListener extends ClickListenerBase {
    public final GameVoiceBaseActivity_ViewBinding binding;
    public final GameVoiceBaseActivity target;

    public VoiceMasterBarClickListener(GameVoiceBaseActivity_ViewBinding binding, GameVoiceBaseActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void handleClick(View view) {
        // Each click produces one call, and no state is kept here.
        this.target.onMasterBarClicked(view);
    }
}
