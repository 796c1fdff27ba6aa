package app.ralnedex.listeners;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.module.ralnedex.ui.RalneDexDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.List;

public class RalneDexGiftSelectListener implements RoomGiftDialog.GiftListener {
  public final RalneDexDialog dialog;

  public final RoomGiftDialog giftDialog;

  public RalneDexGiftSelectListener(RalneDexDialog dialog, RoomGiftDialog giftDialog) {
    this.dialog = dialog;
    this.giftDialog = giftDialog;
  }

  @Override
  public void onSend(List<RoomGiftUserBean> beanList, GiftBean bean, int count) {
    // Sends through RalneDexDialog.sendGift with a null last argument. giftDialog is dismissed
    // only after that call returns, so it stays open while sendGift runs.
    dialog.sendGiftToUsers(beanList, bean, count, null);
    giftDialog.dismiss();
  }
}
