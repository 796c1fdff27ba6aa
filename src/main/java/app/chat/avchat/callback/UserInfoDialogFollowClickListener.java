/*
 * Forwards clicks from a bound view of the user info dialog to the dialog's onViewClicked, which
 * decides by view which action runs.
 */
package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.UserInfoDialog;
import com.renverio.renverio.module.chat.ui.UserInfoDialog_ViewBinding;

public class UserInfoDialogFollowClickListener extends ClickListenerBase {
    public final UserInfoDialog_ViewBinding binding;
    public final UserInfoDialog dialog;

    public UserInfoDialogFollowClickListener(UserInfoDialog_ViewBinding userInfoDialog_ViewBinding, UserInfoDialog userInfoDialog) {
        this.binding = userInfoDialog_ViewBinding;
        this.dialog = userInfoDialog;
    }

    @Override
    public void onClick(View view) {
        // The view is passed unchanged; nothing else happens on the click here.
        this.dialog.onViewClicked(view);
    }
}
