/*
 * Connects a second user button on the share card dialog to the same onViewClicked handler. Repeat
 * taps are filtered by the debouncing base class.
 */
package app.ui.dialog.handlers;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.dialog.ShareCardDialog;
import com.renverio.renverio.widget.dialog.ShareCardDialog_ViewBinding;

public class ShareCardUser2ClickListener extends DebouncingOnClickListener {
    public final ShareCardDialog_ViewBinding binding;
    public final ShareCardDialog dialog;

    public ShareCardUser2ClickListener(ShareCardDialog_ViewBinding binding, ShareCardDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The handler gets this exact view, which separates this button from the first user
        // button.
        this.dialog.onViewClicked(view);
    }
}
