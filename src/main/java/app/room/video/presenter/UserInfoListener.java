/*
 * Routes choices made in the room user-info dialog to the activity's room proxies, handing the
 * selected user's bean to the chat proxy for onAit and to the room proxy's gift dialog for
 * onGiveGift.
 */
package app.room.video.presenter;

import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.video.RoomVideoActivity;

/*
 * 用户信息弹窗回调
 * */

public class UserInfoListener implements RoomUserInfoDialog.OnUserActionListener{

    public final RoomVideoActivity activity;

    public UserInfoListener(RoomVideoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAit(RoomUserInfoBean bean) {
        activity.roomProxies.chatProxy.insertAtUser(bean);
    }

    @Override
    public void onGiveGift(RoomUserInfoBean bean) {
        activity.roomProxies.roomProxy.showGiftDialogForUser(bean);
    }

    @Override
    public void onReport(RoomUserInfoBean bean) {
    }
}
