/*
 * Forwards a debounced tap to the header's onViewClicked. ButterKnife's base class runs doClick
 * only when no earlier debounced tap is still pending, so quick repeat taps are dropped.
 */
package app.game.voice.listeners.binding.click.header;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.header.GameNormalHeader;
import com.renverio.renverio.module.game.ui.header.GameNormalHeader_ViewBinding;

public class GameNormalHeaderCloseClickListener extends DebouncingOnClickListener {

    public final GameNormalHeader_ViewBinding binding;
    public final GameNormalHeader target;

    public GameNormalHeaderCloseClickListener(GameNormalHeader_ViewBinding binding, GameNormalHeader target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed along so that one handler can serve all four header listeners, which
        // call this same method.
        target.onViewClicked(view);
    }

}
