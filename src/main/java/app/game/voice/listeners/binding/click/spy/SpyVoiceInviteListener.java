/*
 * Relays debounced taps from the spy holder to its shared onViewClickedWithReady handler, along
 * with the tapped view.
 */
package app.game.voice.listeners.binding.click.spy;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity;
import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity$SpyHolder_ViewBinding;

public class SpyVoiceInviteListener extends DebouncingOnClickListener {

    public final GameSpyVoiceActivity$SpyHolder_ViewBinding binding;
    public final GameSpyVoiceActivity.SpyHolder target;

    /**
     * Takes the generated binding and the holder instance. doClick uses the holder, which must be
     * set before any tap to avoid a NullPointerException.
     */
    public SpyVoiceInviteListener(GameSpyVoiceActivity$SpyHolder_ViewBinding binding, GameSpyVoiceActivity.SpyHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickedWithReady(view);
    }

}
