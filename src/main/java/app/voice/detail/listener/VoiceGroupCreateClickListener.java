/*
 * Forwards clicks on the group create screen to the activity's own onClick, passing the clicked
 * view so the activity can decide by which view was tapped.
 */
package app.voice.detail.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceGroupCreateActivity;
import com.renverio.renverio.module.voice.ui.VoiceGroupCreateActivity_ViewBinding;

public class VoiceGroupCreateClickListener extends ClickListenerBase {
    /**
     * Stored beside the activity; the click path reads only the activity.
     */
    public final VoiceGroupCreateActivity_ViewBinding binding;
    public final VoiceGroupCreateActivity activity;

    public VoiceGroupCreateClickListener(VoiceGroupCreateActivity_ViewBinding binding, VoiceGroupCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
