/*
 * Bridges the room gift dialog to TrendVoiceHomeActivity: on send, the chosen gift and count go to
 * sendGift, and then the dialog held in giftDialog3 is cancelled.
 */
package app.trend.listener;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.List;

public class RoomGiftSendListener implements RoomGiftDialog.GiftListener {
    public final TrendVoiceHomeActivity activity;

    public RoomGiftSendListener(TrendVoiceHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSend(List<RoomGiftUserBean> selectedList, GiftBean giftBean, int giftCount) {
        activity.sendGift(giftBean, giftCount);
        // Cancelled only after sendGift has been called.
        activity.giftDialog3.cancel();
    }
}
