/*
 * Passes a debounced tap to the guess dialog's onViewClicked, which takes no arguments.
 */
package app.game.voice.listeners.binding.click.spy;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.spy.SpyGuessDialog;
import com.renverio.renverio.module.game.ui.spy.SpyGuessDialog_ViewBinding;

public class SpyGuessClickListener extends DebouncingOnClickListener {

    public final SpyGuessDialog_ViewBinding binding;
    public final SpyGuessDialog target;

    public SpyGuessClickListener(SpyGuessDialog_ViewBinding binding, SpyGuessDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Unlike the other relays, this one does not forward the view, so the dialog's handler
        // cannot learn from this call which view was tapped.
        target.onViewClicked();
    }

}
