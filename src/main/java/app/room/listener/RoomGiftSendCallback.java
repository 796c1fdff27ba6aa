/*
 * Passes the gift dialog's chosen users, gift and count to the fragment's sendGiftToUsers, with
 * null as the last argument. It then closes the dialog held in the fragment's giftDialog field.
 */
package app.room.listener;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.List;

public class RoomGiftSendCallback implements RoomGiftDialog.GiftListener {
    public final RoomLiveFragment fragment;

    public RoomGiftSendCallback(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSend(List<RoomGiftUserBean> selectedUserBeans, GiftBean giftBean, int giftCount) {
        fragment.sendGiftToUsers(selectedUserBeans, giftBean, giftCount, null);
        fragment.giftDialog.dismiss();
    }
}
