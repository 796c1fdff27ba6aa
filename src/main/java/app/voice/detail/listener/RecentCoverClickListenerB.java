/*
 * Debounced click handler passing the clicked view to VoiceCreateActivity.onRecentCoverClicked,
 * where the view tells which recent cover was chosen. The butterknife base class invokes doClick
 * only for clicks that pass its repeat filter.
 */
package app.voice.detail.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceCreateActivity;
import com.renverio.renverio.module.voice.ui.VoiceCreateActivity_ViewBinding;

public class RecentCoverClickListenerB extends DebouncingOnClickListener {
    public final VoiceCreateActivity activity;
    public final VoiceCreateActivity_ViewBinding binding;

    public RecentCoverClickListenerB(VoiceCreateActivity_ViewBinding mainViewVoice, VoiceCreateActivity activity) {
        this.binding = mainViewVoice;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRecentCoverClicked(view);
    }
}
