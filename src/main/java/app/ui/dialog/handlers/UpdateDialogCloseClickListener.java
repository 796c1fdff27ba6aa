/*
 * Sends taps on the update dialog's close button to onViewClicked. The update button's listener
 * calls the same method, so the two differ only by view.
 */
package app.ui.dialog.handlers;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.dialog.UpdateDialog;
import com.renverio.renverio.widget.dialog.UpdateDialog_ViewBinding;

public class UpdateDialogCloseClickListener extends DebouncingOnClickListener {
    public final UpdateDialog_ViewBinding binding;
    public final UpdateDialog dialog;

    public UpdateDialogCloseClickListener(UpdateDialog_ViewBinding binding, UpdateDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The close view is passed through, so the handler can tell it apart from the update
        // button.
        this.dialog.onViewClicked(view);
    }
}
