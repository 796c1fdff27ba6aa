/*
 * Forwards clicks on the voice home screen's create control to the activity's onClick, passing the
 * clicked view along so the activity can branch on it.
 */
package app.voice.detail.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceHomeActivity;
import com.renverio.renverio.module.voice.ui.VoiceHomeActivity_ViewBinding;

public class VoiceHomeCreateClickListener extends ClickListenerBase {
    /**
     * Stored beside the activity; the click path reads only the activity.
     */
    public final VoiceHomeActivity_ViewBinding binding;
    public final VoiceHomeActivity activity;

    public VoiceHomeCreateClickListener(VoiceHomeActivity_ViewBinding binding, VoiceHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
