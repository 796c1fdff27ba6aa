/*
 * Routes actions from the user-info dialog to the fragment.
 */
package app.room.listener;

import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;

public class RoomUserInfoCallback implements RoomUserInfoDialog.OnUserActionListener {
    public final RoomLiveFragment fragment;

    public RoomUserInfoCallback(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReport(RoomUserInfoBean bean) {
        // Report is the only action here that leaves userInfoDialog open before handing the user
        // to callOnRoomUserSelected.
        RoomLiveFragment.callOnRoomUserSelected(fragment, bean);
    }

    @Override
    public void onAit(RoomUserInfoBean bean) {
        // The dialog is closed before the mention or gift view opens.
        fragment.userInfoDialog.dismiss();
        RoomLiveFragment.atUser(fragment, bean);
    }

    @Override
    public void onGiveGift(RoomUserInfoBean bean) {
        fragment.userInfoDialog.dismiss();
        fragment.showGiftForUser(bean);
    }
}
