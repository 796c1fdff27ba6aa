/*
 * Forwards debounced taps on the description dialog to its onViewClicked method, passing the
 * tapped view along.
 */
package app.game.voice.listeners.binding.click.spy;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.spy.SpyCommitDescDialog;
import com.renverio.renverio.module.game.ui.spy.SpyCommitDescDialog_ViewBinding;

public class SpyCommitDescClickListener extends DebouncingOnClickListener {

    public final SpyCommitDescDialog_ViewBinding binding;
    public final SpyCommitDescDialog target;

    public SpyCommitDescClickListener(SpyCommitDescDialog_ViewBinding binding, SpyCommitDescDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps that arrive before the base class re-enables clicking never reach this call,
        // so the dialog gets one call for each burst of taps.
        target.onViewClicked(view);
    }

}
