package app.voice.detail.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity_ViewBinding;

/**
 * Routes each click to the activity's onViewClicked. The binding field is held but never read in
 * this class.
 */
public class DetailViewClickListener extends O0000OOo_2 {
    public final VoiceDetailActivity activity;
    public final VoiceDetailActivity_ViewBinding binding;

    public DetailViewClickListener(VoiceDetailActivity_ViewBinding mainViewVoice, VoiceDetailActivity activity) {
        this.binding = mainViewVoice;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View view) {
        activity.onViewClicked(view);
    }
}
