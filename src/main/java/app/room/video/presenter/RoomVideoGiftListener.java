/*
 * Gift dialog listener that sends a normal gift through the controller with a null backpack flag,
 * unlike the backpack path's "1", and then dismisses the controller's gift dialog.
 */
package app.room.video.presenter;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.List;

public class RoomVideoGiftListener implements RoomGiftDialog.GiftListener {
  public final RoomVideoController controller;

  @Override
  public void onSend(List<RoomGiftUserBean> list, GiftBean gift, int count) {
    RoomVideoController.sendGift(controller,list,gift,count,null);
    RoomVideoController.getGiftDialog(controller).dismiss();
  }

  public RoomVideoGiftListener(RoomVideoController controller){
    this.controller = controller;
  }
}
