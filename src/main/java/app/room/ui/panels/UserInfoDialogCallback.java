/*
 * Routes actions from the user-info dialog. A report goes to the presenter's showUserActions with
 * the dialog still open. A mention or a gift first closes the dialog, then hands the user to the
 * activity's chat proxy or room manager.
 */
package app.room.ui.panels;

import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;

public class UserInfoDialogCallback implements RoomUserInfoDialog.OnUserActionListener {
    public final RoomVideoPubPresenter owner;
    public final RoomUserInfoDialog dialog;

    public UserInfoDialogCallback(RoomVideoPubPresenter owner, RoomUserInfoDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onReport(RoomUserInfoBean user) {
        // The dialog is passed along, not dismissed, so showUserActions decides what happens to
        // it.
        RoomVideoPubPresenter.showUserActions(this.owner, dialog, user);
    }

    @Override
    public void onAit(RoomUserInfoBean user) {
        this.dialog.dismiss();
        this.owner.activity.proxies.chatProxy.replyToUser(user);
    }

    @Override
    public void onGiveGift(RoomUserInfoBean user) {
        this.dialog.dismiss();
        this.owner.activity.proxies.roomManager.giveGiftToUser(user);
    }
}
