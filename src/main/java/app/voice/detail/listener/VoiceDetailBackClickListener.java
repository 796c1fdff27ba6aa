/*
 * Sends clicks from the voice detail screen to the activity's shared onViewClicked handler, which
 * receives the clicked view and so can branch on it.
 */
package app.voice.detail.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity_ViewBinding;

public class VoiceDetailBackClickListener extends ClickListenerBase {
    /**
     * Stored beside the activity; the click path reads only the activity.
     */
    public final VoiceDetailActivity_ViewBinding binding;
    public final VoiceDetailActivity activity;

    public VoiceDetailBackClickListener(VoiceDetailActivity_ViewBinding binding, VoiceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
