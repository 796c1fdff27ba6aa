/*
 * Sends a gift chosen in RoomGiftDialog on to the golden egg dialog: the recipients, the gift and
 * the count go to RoomGoldenEggDialog.onGiftSent with a null last argument.
 */
package app.room.egg;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.List;

public class GiftSelectionListener implements RoomGiftDialog.GiftListener {

    public final RoomGoldenEggDialog dialog;
    public final RoomGiftDialog giftDialog;

    public GiftSelectionListener(RoomGoldenEggDialog dialog, RoomGiftDialog giftDialog) {
        this.dialog = dialog;
        this.giftDialog = giftDialog;
    }

    @Override
    public void onSend(List<RoomGiftUserBean> list, GiftBean giftBean, int num) {
        dialog.onGiftSent(list, giftBean, num, null);
        // The picker is dismissed only after onGiftSent returns, so the dialog handles the send
        // while the picker is still showing.
        giftDialog.dismiss();
    }

}
