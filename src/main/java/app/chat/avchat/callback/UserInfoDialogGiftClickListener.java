/*
 * Forwards clicks on the gift control of the user info dialog to the dialog's shared onViewClicked
 * handler.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.UserInfoDialog;
import com.renverio.renverio.module.chat.ui.UserInfoDialog_ViewBinding;

public class UserInfoDialogGiftClickListener extends DebouncingOnClickListener {
    public final UserInfoDialog dialog;
    public final UserInfoDialog_ViewBinding binding;

    public UserInfoDialogGiftClickListener(UserInfoDialog_ViewBinding userInfoDialog_ViewBinding, UserInfoDialog dialog) {
        this.binding = userInfoDialog_ViewBinding;
        this.dialog = dialog;
    }

    /**
     * Runs only after the ButterKnife debounce check, so a quick double tap does not fire the
     * handler twice.
     */
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
