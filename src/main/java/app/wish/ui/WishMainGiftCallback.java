/*
 * Receives the send event from a RoomGiftDialog, hands the chosen users, gift and count to
 * WishMainDialog.forwardGiftWish, then closes the gift dialog.
 */
package app.wish.ui;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.List;

public class WishMainGiftCallback implements RoomGiftDialog.GiftListener {

    public final WishMainDialog dialog;
    public final RoomGiftDialog giftDialog;

    public WishMainGiftCallback(WishMainDialog dialog, RoomGiftDialog giftDialog) {
        this.dialog = dialog;
        this.giftDialog = giftDialog;
    }

    @Override
    public void onSend(List<RoomGiftUserBean> users, GiftBean gift, int giftNum) {
        WishMainDialog.forwardGiftWish(dialog, users, gift, giftNum, null);
        // Dismissal comes after forwarding, so if forwardGiftWish throws, the gift dialog stays
        // open.
        giftDialog.dismiss();
    }
}
