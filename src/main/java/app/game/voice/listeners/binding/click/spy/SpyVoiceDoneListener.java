/*
 * Forwards a debounced tap in the spy voice holder to onViewClickedWithReady, passing the tapped
 * view.
 */
package app.game.voice.listeners.binding.click.spy;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity;
import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity$SpyHolder_ViewBinding;

public class SpyVoiceDoneListener extends DebouncingOnClickListener {

    public final GameSpyVoiceActivity$SpyHolder_ViewBinding binding;
    public final GameSpyVoiceActivity.SpyHolder target;

    public SpyVoiceDoneListener(GameSpyVoiceActivity$SpyHolder_ViewBinding binding, GameSpyVoiceActivity.SpyHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The invite and ready listeners call this same method. The holder's handler therefore
        // gets all three kinds of tap and has only the view to separate them.
        target.onViewClickedWithReady(view);
    }

}
