/*
 * Passes clicks from the group detail screen's back control to the activity's shared onViewClicked
 * handler, which receives the view and branches on it.
 */
package app.voice.detail.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity;
import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity_ViewBinding;

public class VoiceGroupDetailBackClickListener extends ClickListenerBase {
    /**
     * Held with the activity; onClick reads only the activity, not this binding.
     */
    public final VoiceGroupDetailActivity_ViewBinding binding;
    public final VoiceGroupDetailActivity activity;

    public VoiceGroupDetailBackClickListener(VoiceGroupDetailActivity_ViewBinding binding, VoiceGroupDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
