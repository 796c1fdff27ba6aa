/*
 * Debounced click relay for the header: doClick calls the target's onViewClicked with the tapped
 * view.
 */
package app.game.voice.listeners.binding.click.header;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.header.GameNormalHeader;
import com.renverio.renverio.module.game.ui.header.GameNormalHeader_ViewBinding;

public class GameNormalHeaderOnlineUserClickListener extends DebouncingOnClickListener {

    public final GameNormalHeader_ViewBinding binding;
    /**
     * The header that receives the click. It must be non-null before any tap, because doClick
     * dereferences it without a check.
     */
    public final GameNormalHeader target;

    public GameNormalHeaderOnlineUserClickListener(GameNormalHeader_ViewBinding binding, GameNormalHeader target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }

}
