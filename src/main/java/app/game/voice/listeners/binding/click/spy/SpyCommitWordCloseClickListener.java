/*
 * Relays a debounced tap on the word dialog to onViewClicked. The Ok listener calls the same
 * method, so both taps arrive at one handler, identified only by the view passed in.
 */
package app.game.voice.listeners.binding.click.spy;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.spy.SpyCommitWordDialog;
import com.renverio.renverio.module.game.ui.spy.SpyCommitWordDialog_ViewBinding;

public class SpyCommitWordCloseClickListener extends DebouncingOnClickListener {

    public final SpyCommitWordDialog_ViewBinding binding;
    public final SpyCommitWordDialog target;

    public SpyCommitWordCloseClickListener(SpyCommitWordDialog_ViewBinding binding, SpyCommitWordDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs only for taps that the debounce lets through.
        target.onViewClicked(view);
    }

}
