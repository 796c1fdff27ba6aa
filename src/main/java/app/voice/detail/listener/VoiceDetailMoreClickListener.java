/*
 * Routes clicks from the detail screen's more control into the activity's shared onViewClicked
 * handler, handing over the view so the activity can branch on it.
 */
package app.voice.detail.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity_ViewBinding;

public class VoiceDetailMoreClickListener extends ClickListenerBase {
    /**
     * Stored beside the activity; a click reads only the activity.
     */
    public final VoiceDetailActivity_ViewBinding binding;
    public final VoiceDetailActivity activity;

    public VoiceDetailMoreClickListener(VoiceDetailActivity_ViewBinding binding, VoiceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
