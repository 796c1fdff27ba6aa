/*
 * Relays a debounced click on a board control in the voice draw game's holder to
 * DrawVoiceHolder.onViewClickedWithBoard. ButterKnife's base class drops rapid repeat clicks
 * beforehand.
 */
package app.game.draw;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity;
import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding;

public class PaintSizeClickListener extends DebouncingOnClickListener {

    public final GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding binding;

    public final GameDrawVoiceActivity.DrawVoiceHolder holder;

    public PaintSizeClickListener(GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding gameDrawVoiceActivity$DrawVoiceHolderViewBinding, GameDrawVoiceActivity.DrawVoiceHolder drawVoiceHolder) {
        this.binding = gameDrawVoiceActivity$DrawVoiceHolderViewBinding;
        this.holder = drawVoiceHolder;
    }


    @Override // DebouncingOnClickListener
    public void doClick(View view) {
        // This relay uses the board variant of the holder's click handler, unlike the share-trend
        // relays, which call onViewClickedWithAnswer.
        this.holder.onViewClickedWithBoard(view);
    }
}
