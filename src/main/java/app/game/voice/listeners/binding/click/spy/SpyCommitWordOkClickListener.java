/*
 * Debounced relay from a control on the word dialog to the dialog's onViewClicked, with the tapped
 * view as the argument.
 */
package app.game.voice.listeners.binding.click.spy;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.spy.SpyCommitWordDialog;
import com.renverio.renverio.module.game.ui.spy.SpyCommitWordDialog_ViewBinding;

public class SpyCommitWordOkClickListener extends DebouncingOnClickListener {

    public final SpyCommitWordDialog_ViewBinding binding;
    public final SpyCommitWordDialog target;

    public SpyCommitWordOkClickListener(SpyCommitWordDialog_ViewBinding binding, SpyCommitWordDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // This handler is shared with the close listener, and the view argument is the only thing
        // that differs between the two calls.
        target.onViewClicked(view);
    }

}
