/*
 * A second debounced relay into DrawCommitWordDialog.onViewClicked. It behaves exactly like
 * DrawCommitWordClickListener for whichever control it is attached to.
 */
package app.game.draw;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.draw.DrawCommitWordDialog;
import com.renverio.renverio.module.game.ui.draw.DrawCommitWordDialog_ViewBinding;

public class DrawCommitWordClickListener2 extends DebouncingOnClickListener {
    public final DrawCommitWordDialog_ViewBinding binding;
    public final DrawCommitWordDialog dialog;

    public DrawCommitWordClickListener2(DrawCommitWordDialog_ViewBinding binding, DrawCommitWordDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // DebouncingOnClickListener
    public void doClick(View view) {
        // Both relays share this handler, so the view argument is what separates their clicks.
        this.dialog.onViewClicked(view);
    }
}
