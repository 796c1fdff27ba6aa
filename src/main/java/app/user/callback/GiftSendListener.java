/*
 * Bridges the gift dialog's send callback to the web activity. onSend passes the chosen recipient
 * list, the gift and the int argument unchanged to the activity's sendGift, then closes the
 * dialog.
 */
package app.user.callback;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.module.user.ui.UserWebActivity;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.List;

public class GiftSendListener implements RoomGiftDialog.GiftListener {
    public final UserWebActivity activity;
    public final RoomGiftDialog dialog;

    public GiftSendListener(UserWebActivity activity, RoomGiftDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSend(List<RoomGiftUserBean> list, GiftBean giftBean, int i) {
        activity.sendGift(list, giftBean, i);
        // The dialog is dismissed only after sendGift has returned.
        dialog.dismiss();
    }
}
