package app.voice.detail.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceCreateActivity;
import com.renverio.renverio.module.voice.ui.VoiceCreateActivity_ViewBinding;

/**
 * Passes each click to the activity's onRecentCoverClicked. The binding field is kept but not used
 * by this listener.
 */
public class RecentCoverClickListenerB extends O0000OOo_2 {
    public final VoiceCreateActivity activity;
    public final VoiceCreateActivity_ViewBinding binding;

    public RecentCoverClickListenerB(VoiceCreateActivity_ViewBinding mainViewVoice, VoiceCreateActivity activity) {
        this.binding = mainViewVoice;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View view) {
        activity.onRecentCoverClicked(view);
    }
}
