/*
 * Sends a debounced click from a DrawCommitWordDialog control to the dialog's onViewClicked, after
 * ButterKnife's base class has filtered out rapid repeat clicks.
 */
package app.game.draw;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.draw.DrawCommitWordDialog;
import com.renverio.renverio.module.game.ui.draw.DrawCommitWordDialog_ViewBinding;

public class DrawCommitWordClickListener extends DebouncingOnClickListener {
    public final DrawCommitWordDialog_ViewBinding binding;
    public final DrawCommitWordDialog dialog;

    public DrawCommitWordClickListener(DrawCommitWordDialog_ViewBinding binding, DrawCommitWordDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog branches on the passed view to know which control was hit.
        this.dialog.onViewClicked(view);
    }
}
