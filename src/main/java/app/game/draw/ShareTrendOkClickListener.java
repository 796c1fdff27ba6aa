/*
 * A second debounced relay into DrawVoiceHolder.onViewClickedWithAnswer, the same handler
 * ShareTrendClickListener calls. ButterKnife's base class filters rapid repeat clicks before
 * doClick runs.
 */
package app.game.draw;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity;
import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding;

public class ShareTrendOkClickListener extends DebouncingOnClickListener {

    public final GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding binding;

    public final GameDrawVoiceActivity.DrawVoiceHolder holder;

    public ShareTrendOkClickListener(GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding gameDrawVoiceActivity$DrawVoiceHolderViewBinding, GameDrawVoiceActivity.DrawVoiceHolder drawVoiceHolder) {
        this.binding = gameDrawVoiceActivity$DrawVoiceHolderViewBinding;
        this.holder = drawVoiceHolder;
    }

    @Override // DebouncingOnClickListener
    public void doClick(View view) {
        // Since two relays share this handler, the holder must tell their clicks apart by the view
        // passed in.
        this.holder.onViewClickedWithAnswer(view);
    }
}
