/*
 * Handles the server reply to picking a red packet. The shown bean is marked picked with its coin
 * amount, rewritten as JSON into the chat message and redrawn. The pick is then announced in the
 * room and the red-packet view is shown. Error code -64 takes a shorter path with no
 * announcements, and other errors go to the fragment.
 */
package app.room.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

import app.common.manager.UserDataManager;
import app.room.socket.RoomCommandSender;

public class RedPacketPickCallback extends ResponseObserver<RedPacketBean> {
    public final RoomLiveFragment fragment;
    public final RedPacketBean bean;

    public RedPacketPickCallback(RoomLiveFragment fragment, RedPacketBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onSuccess(RedPacketBean data) {
        // The bean is updated before the null check, so its state changes even when there is no
        // message to redraw.
        bean.setPick(true);
        bean.setCoin(data.getCoin());
        if (fragment.redPacketMsg == null) {
            return;
        }
        fragment.redPacketMsg.setText(App.getGson().toJson(bean));

        fragment.chatAdapter.updateItem(fragment.redPacketMsg);

        // When the red packet's sender is the current user, a receipt message goes into the room.
        // Otherwise RoomCommandSender is called with the sender's id, the packet id, the room id
        // and currentUser2.
        if (TextUtils.equals(fragment.redPacketMsg.getUserInfo().get_id(), fragment.currentUser.get_id())) {
            fragment.sendRoomMsg(RoomMsgBean.createRedPacketReceiptMsg(fragment.redPacketMsg.getUserInfo().getNickname(), bean.get_id()), false);
        } else {
            RoomCommandSender.sendUserInfo(fragment.redPacketMsg.getUserInfo().get_id(),
                    bean.get_id(), fragment.roomId, fragment.currentUser2);
        }
        if (data.isLastOne()) {
            // Server time is in milliseconds and msgTime is in seconds. For example, 90000 / 1000
            // - 60 gives 30 elapsed seconds.
            int time = (int) (UserDataManager.getInstance().getServerTime() / 1000L - fragment.redPacketMsg.getMsgTime());
            fragment.sendRoomMsg(
                    RoomMsgBean.createRedPacketFinishMsg(fragment.redPacketMsg.getUserInfo().getNickname(), bean.get_id(), time), false);
        }
        RoomLiveFragment.showRedPacketFor(fragment, fragment.redPacketMsg.getUserInfo(), bean);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        // The request is kept in the fragment's disposables so that it is disposed along with
        // them.
        fragment.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        // Unlike onSuccess, this branch sends no receipt or finish message.
        if (e.getCode() == -64) {
            // treat the red packet as picked with zero coins
            bean.setPick(true);
            bean.setCoin(0);
            if (fragment.redPacketMsg == null) {
                return;
            }
            fragment.redPacketMsg.setText(App.getGson().toJson(bean));

            fragment.chatAdapter.updateItem(fragment.redPacketMsg);
            RoomLiveFragment.showRedPacketFor(fragment, fragment.redPacketMsg.getUserInfo(), bean);
        } else {
            fragment.handleError(e);
        }
    }
}
