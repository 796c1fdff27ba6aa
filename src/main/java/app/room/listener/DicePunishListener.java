/*
 * Connects the dice punishment accept view to the live room fragment. Accepting sends the chosen
 * gift to the given position and user, and closing posts a dice-reject message to the room.
 */
package app.room.listener;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.module.room.ui.RoomDicePunishAcceptView;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

public class DicePunishListener implements RoomDicePunishAcceptView.OnPunishActionListener {

    public final RoomLiveFragment fragment;

    public DicePunishListener(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAccept(GiftBean gift, int position, BasicUserInfoBean userInfo) {
        fragment.sendGift(gift, position, userInfo);
    }

    @Override
    public void onClose(BasicUserInfoBean userInfo) {
        // Builds the reject message from the punished user's nickname and the fragment's
        // currentUser2, then sends it with false as the second argument. A null userInfo would
        // throw here.
        RoomMsgBean msgBean = RoomMsgBean.createDiceRejectPunish(userInfo.getNickname(), fragment.currentUser2);
        fragment.sendRoomMsg(msgBean, false);
    }
}
