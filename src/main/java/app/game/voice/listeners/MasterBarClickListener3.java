/*
 * Forwards master bar clicks to the activity's onMasterBarClicked. ButterKnife's
 * DebouncingOnClickListener drops a click that arrives before its re-enable post from the previous
 * click has run.
 */
package app.game.voice.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity_ViewBinding;

/**
 * 主持栏点击监听器，点击交给
 * {@link GameVoiceBaseActivity#onMasterBarClicked(android.view.View)} 处理。
 */
public class MasterBarClickListener3 extends DebouncingOnClickListener {

    public final GameVoiceBaseActivity activity;
    public final GameVoiceBaseActivity_ViewBinding binding;

    public MasterBarClickListener3(
            GameVoiceBaseActivity_ViewBinding binding, GameVoiceBaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Only the clicked view is passed on. The activity decides what the click means.
        activity.onMasterBarClicked(v);
    }
}
