package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.UserInfoDialog;
import com.renverio.renverio.module.chat.ui.UserInfoDialog_ViewBinding;

/**
 * Same forwarding as UserInfoDialogFollowClickListener: clicks go to the dialog's onViewClicked, which
 * decides by view which action runs.
 */
public class UserInfoDialogMusicClickListener extends ClickListenerBase {
    public final UserInfoDialog_ViewBinding binding;
    public final UserInfoDialog dialog;

    public UserInfoDialogMusicClickListener(UserInfoDialog_ViewBinding userInfoDialog_ViewBinding, UserInfoDialog userInfoDialog) {
        this.binding = userInfoDialog_ViewBinding;
        this.dialog = userInfoDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
