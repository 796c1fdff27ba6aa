/*
 * Routes a debounced tap from the header to the same onViewClicked handler that its sibling
 * listeners use, passing the tapped view along.
 */
package app.game.voice.listeners.binding.click.header;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.header.GameNormalHeader;
import com.renverio.renverio.module.game.ui.header.GameNormalHeader_ViewBinding;

public class GameNormalHeaderFollowClickListener extends DebouncingOnClickListener {

    public final GameNormalHeader_ViewBinding binding;
    public final GameNormalHeader target;

    /**
     * Both references are fixed at construction, and target receives every click this listener
     * lets through.
     */
    public GameNormalHeaderFollowClickListener(GameNormalHeader_ViewBinding binding, GameNormalHeader target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }

}
