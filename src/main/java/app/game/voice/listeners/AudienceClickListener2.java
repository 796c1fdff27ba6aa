/*
 * Forwards audience clicks to the activity's onAudienceClicked. ButterKnife's
 * DebouncingOnClickListener drops a click that arrives before its re-enable post from the previous
 * click has run.
 */
package app.game.voice.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity_ViewBinding;

/**
 * 观众点击监听器，点击交给
 * {@link GameVoiceBaseActivity#onAudienceClicked(android.view.View)} 处理。
 */
public class AudienceClickListener2 extends DebouncingOnClickListener {

    public final GameVoiceBaseActivity activity;
    public final GameVoiceBaseActivity_ViewBinding binding;

    public AudienceClickListener2(
            GameVoiceBaseActivity_ViewBinding binding, GameVoiceBaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Only the clicked view is passed on. The activity decides what the click means.
        activity.onAudienceClicked(v);
    }
}
