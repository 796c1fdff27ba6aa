/*
 * Debounced click handler that forwards the clicked view to
 * VoiceCreateActivity.onRecentCoverClicked, which works out from the view which recent cover was
 * picked. DebouncingOnClickListener calls doClick only for clicks it does not drop as repeats.
 */
package app.voice.detail.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceCreateActivity;
import com.renverio.renverio.module.voice.ui.VoiceCreateActivity_ViewBinding;

public class RecentCoverClickListenerA extends DebouncingOnClickListener {
    public final VoiceCreateActivity activity;
    public final VoiceCreateActivity_ViewBinding binding;

    public RecentCoverClickListenerA(VoiceCreateActivity_ViewBinding mainViewVoice, VoiceCreateActivity activity) {
        this.binding = mainViewVoice;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRecentCoverClicked(view);
    }
}
