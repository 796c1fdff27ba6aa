/*
 * Forwards clicks to the create screen's onRecentCoverClicked handler, handing over the clicked
 * view unchanged.
 */
package app.voice.detail.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceCreateActivity;
import com.renverio.renverio.module.voice.ui.VoiceCreateActivity_ViewBinding;

public class VoiceCreateCoverClickListener extends ClickListenerBase {
    public final VoiceCreateActivity_ViewBinding binding;
    public final VoiceCreateActivity activity;

    public VoiceCreateCoverClickListener(VoiceCreateActivity_ViewBinding binding, VoiceCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every click this listener gets goes to the recent-cover handler, whichever view it came
        // from, so that handler must check the view if several views share this listener.
        activity.onRecentCoverClicked(view);
    }
}
