/*
 * Sends debounced taps to the header's shared onViewClicked handler, with the tapped view as the
 * argument.
 */
package app.game.voice.listeners.binding.click.header;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.header.GameNormalHeader;
import com.renverio.renverio.module.game.ui.header.GameNormalHeader_ViewBinding;

public class GameNormalHeaderNoticeClickListener extends DebouncingOnClickListener {

    public final GameNormalHeader_ViewBinding binding;
    public final GameNormalHeader target;

    public GameNormalHeaderNoticeClickListener(GameNormalHeader_ViewBinding binding, GameNormalHeader target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs inside the base class's onClick, and only after that method has blocked further
        // debounced clicks until its posted re-enable step runs.
        target.onViewClicked(view);
    }

}
