/*
 * Sends debounced taps from the spy holder to onViewClickedWithReady, the same handler that the
 * done and invite relays use.
 */
package app.game.voice.listeners.binding.click.spy;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity;
import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity$SpyHolder_ViewBinding;

public class SpyVoiceReadyListener extends DebouncingOnClickListener {

    public final GameSpyVoiceActivity$SpyHolder_ViewBinding binding;
    public final GameSpyVoiceActivity.SpyHolder target;

    public SpyVoiceReadyListener(GameSpyVoiceActivity$SpyHolder_ViewBinding binding, GameSpyVoiceActivity.SpyHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debounce flag is static, so a tap here is ignored if any other debounced
        // listener has fired and its re-enable has not yet run.
        target.onViewClickedWithReady(view);
    }

}
