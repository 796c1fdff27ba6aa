/*
 * Passes clicks from the voice detail screen's comment control to the activity's shared
 * onViewClicked handler, which tells the views apart by the one it is given.
 */
package app.voice.detail.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity_ViewBinding;

public class VoiceDetailCommentTakeClickListener extends ClickListenerBase {
    /**
     * Held with the activity; onClick uses only the activity, not this binding.
     */
    public final VoiceDetailActivity_ViewBinding binding;
    public final VoiceDetailActivity activity;

    public VoiceDetailCommentTakeClickListener(VoiceDetailActivity_ViewBinding binding, VoiceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
