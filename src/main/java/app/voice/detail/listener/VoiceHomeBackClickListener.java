/*
 * Forwards clicks on the voice home screen to the activity's onClick, handing over the clicked
 * view so the activity can tell which control fired.
 */
package app.voice.detail.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceHomeActivity;
import com.renverio.renverio.module.voice.ui.VoiceHomeActivity_ViewBinding;

public class VoiceHomeBackClickListener extends ClickListenerBase {
    /**
     * Stored beside the activity; onClick reads only the activity.
     */
    public final VoiceHomeActivity_ViewBinding binding;
    public final VoiceHomeActivity activity;

    public VoiceHomeBackClickListener(VoiceHomeActivity_ViewBinding binding, VoiceHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
