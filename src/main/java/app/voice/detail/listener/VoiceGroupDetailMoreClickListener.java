/*
 * Sends clicks from the group detail screen's more control to the activity's shared onViewClicked
 * handler, which is given the clicked view so it can branch.
 */
package app.voice.detail.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity;
import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity_ViewBinding;

public class VoiceGroupDetailMoreClickListener extends ClickListenerBase {
    /**
     * Stored beside the activity; a click uses only the activity.
     */
    public final VoiceGroupDetailActivity_ViewBinding binding;
    public final VoiceGroupDetailActivity activity;

    public VoiceGroupDetailMoreClickListener(VoiceGroupDetailActivity_ViewBinding binding, VoiceGroupDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
