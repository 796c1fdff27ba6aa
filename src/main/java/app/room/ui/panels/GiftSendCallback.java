/*
 * Handles the gift dialog's send event. It sends the chosen gift and amount to the selected users
 * through the presenter's static helper, then closes the dialog.
 */
package app.room.ui.panels;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.List;

public class GiftSendCallback implements RoomGiftDialog.GiftListener {
    public final RoomVideoPubPresenter owner;

    public GiftSendCallback(RoomVideoPubPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSend(List<RoomGiftUserBean> users, GiftBean gift, int amount) {
        RoomVideoPubPresenter.sendGiftWithPay(this.owner, users, gift, amount, null);
        // Dismissal comes after the send call, so the dialog is still open while sendGiftWithPay
        // runs.
        RoomVideoPubPresenter.getGiftDialog(this.owner).dismiss();
    }
}
