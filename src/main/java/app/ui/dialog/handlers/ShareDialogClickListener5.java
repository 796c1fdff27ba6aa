/*
 * Forwards a fifth share dialog button's taps to the same onViewClicked handler as the other share
 * dialog listeners. Taps are debounced first.
 */
package app.ui.dialog.handlers;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.dialog.ShareDialog;
import com.renverio.renverio.widget.dialog.ShareDialog_ViewBinding;

public class ShareDialogClickListener5 extends DebouncingOnClickListener {
    public final ShareDialog_ViewBinding binding;
    public final ShareDialog dialog;

    public ShareDialogClickListener5(ShareDialog_ViewBinding binding, ShareDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The unchanged view lets the shared handler choose this button's action.
        this.dialog.onViewClicked(view);
    }
}
