/*
 * Debounced click handler that forwards the clicked view to VoiceDetailActivity.onViewClicked,
 * which branches on the view. The butterknife DebouncingOnClickListener calls doClick only for
 * clicks it lets through, so quick repeats do not reach the activity.
 */
package app.voice.detail.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity_ViewBinding;

public class VoiceDetailCommentSendClickListener extends DebouncingOnClickListener {
    public final VoiceDetailActivity activity;
    public final VoiceDetailActivity_ViewBinding binding;

    public VoiceDetailCommentSendClickListener(VoiceDetailActivity_ViewBinding mainViewVoice, VoiceDetailActivity activity) {
        this.binding = mainViewVoice;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
