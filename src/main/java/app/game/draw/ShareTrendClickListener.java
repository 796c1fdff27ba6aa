/*
 * Relays a debounced click from the voice draw game's holder to
 * DrawVoiceHolder.onViewClickedWithAnswer, after ButterKnife's base class has filtered rapid
 * repeats.
 */
package app.game.draw;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity;
import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding;

public class ShareTrendClickListener extends DebouncingOnClickListener {
    public final GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding binding;
    public final GameDrawVoiceActivity.DrawVoiceHolder holder;

    public ShareTrendClickListener(GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding binding, GameDrawVoiceActivity.DrawVoiceHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The answer-side handler receives the view and uses it to identify the control.
        holder.onViewClickedWithAnswer(view);
    }
}
