/*
 * Runs the video room screen's logic on top of its activity. It builds the horizontal online-user
 * strip and keeps a deduplicated user list in step with that strip as users are paged in, join or
 * leave. It also shows the shared message, input and gift dialogs. Gift sending calls the server
 * first and posts chat messages only after success. A one-second timer exits the room after twelve
 * hours with no more than one user online.
 */
package app.room.video.presenter;

import app.image.request.ImageLoader;
import app.callback.ActionCallback;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.repository.transform.UserRepository;
import app.room.socket.RoomRepository;
import app.ui.widget.anim.HeaderFooterAdapter;
import ui.toast.ToastUtils;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.log.util.LogUtil;

import io.reactivex.Observable;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdOnlineUsersBean;
import com.renverio.renverio.module.room.adapter.RvRoomVideoUserAdapter;
import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;
import com.renverio.renverio.module.room.video.RoomVideoActivity;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RoomVideoController extends BaseRoomVideoController {
  public RoomVideoController(RoomVideoActivity activity) {
    super(activity);
  }

  @Override
  public void initView() {
    super.initView();
    activity.mRvUser.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    userAdapter = new RvRoomVideoUserAdapter(activity);
    HeaderFooterAdapter headerAdapter = new HeaderFooterAdapter(userAdapter);
    View view = LayoutInflater.from(activity).inflate(R.layout.header_room_video_user_invite, null);
    view.setOnClickListener((View v) -> {
          activity.openUserSelect();
        });
    headerAdapter.addHeaderView(view);
    userAdapter.setOnItemClickListener((RoomUserInfoBean item, int position) -> {
          activity.showUserInfoDialog(item.get_id());
        });
    activity.mRvUser.setAdapter(headerAdapter);
  }

  /**
   * Clears the list, the id map and the counter first, so deduplication and paging restart from
   * page 1. The adapter is reset only once, after the last page arrives.
   */
  public void refreshUsers() {
    users.clear();
    userById.clear();
    loadedCount = 0;
    loadOnlineUsers(1, 100, ()->{
      userAdapter.resetData(users);
      updateOnlineCount();
    });
  }

  @Override
  public void release() {
    super.release();
    enteredUsers.clear();
    users.clear();
    userById.clear();
    if (alertDialog != null && alertDialog.isShowing()) {
      alertDialog.dismiss();
    }
    if (msgDialog != null && msgDialog.isShowing()) {
      msgDialog.dismiss();
    }
  }

  /**
   * Ordered copy of userById's values, kept in step with it by refreshUsers, loadOnlineUsers,
   * addUser and removeUser.
   */
  public List<RoomUserInfoBean> users = new ArrayList<>();
  public Map<String, RoomUserInfoBean> userById = new ArrayMap<>();
  /**
   * Every non-developer passed to addUser, including ones already listed. removeUser does not take
   * entries out of it.
   */
  public Map<String, RoomUserInfoBean> enteredUsers = new ArrayMap<>();
  /**
   * Raw count of listed items across pages, including skipped developers and duplicates, compared
   * with the server's total to stop paging.
   */
  public int loadedCount = 0;
  public CustomAlertDialog alertDialog;
  public long lastActiveTime;
  public CommonMsgDialog msgDialog;
  public RvRoomVideoUserAdapter userAdapter;
  /**
   * Zero means the idle timer has not started yet; startOnlineTimer uses it as a once-only guard.
   */
  public long onlineTimerStart;

  /**
   * Fetches pages recursively until one comes back empty or loadedCount reaches the reported
   * total, then runs cb once. Example: total 250 and pageSize 100 give counts of 100, 200 and then
   * 250, so cb runs after page 3. Developers and ids already present are skipped but still
   * counted.
   */
  public final void loadOnlineUsers(final int page, final int pageSize, ActionCallback cb) {
    activity.roomVideoController.requestOnlineUsers(page, pageSize, (RoomCmdOnlineUsersBean result)->{
      for (RoomUserInfoBean user : result.getList()) {
        if (user.isDeveloper() || userById.containsKey(user.get_id())) {
          continue;
        }
        userById.put(user.get_id(), user);
        users.add(user);
      }
      loadedCount += result.getList().size();
      if (result.getList().isEmpty() || loadedCount >= result.getTotalCount()) {
        cb.run();
      } else {
        loadOnlineUsers(page + 1, pageSize, cb);
      }
    });
  }

  /**
   * Builds a one-entry recipient list for the given user and opens the shared gift dialog with it.
   */
  public void showGiftDialogForUser(BasicUserInfoBean user) {
    List<RoomGiftUserBean> userList = new ArrayList<>();
    RoomGiftUserBean roomGiftBean = new RoomGiftUserBean();
    roomGiftBean.setUser(user);
    roomGiftBean.setPosition(-2);//赠送给某个人
    userList.add(roomGiftBean);
    showGiftDialog(userList);
  }

  /**
   * Every user in roomProxy's users list becomes a recipient with the same position marker used
   * for a single user.
   */
  public void showGiftDialogForAllUsers() {
    List<RoomGiftUserBean> userList = new ArrayList<>();
    for (RoomUserInfoBean bean : activity.roomProxies.roomProxy.users) {
      RoomGiftUserBean roomGiftBean = new RoomGiftUserBean();
      roomGiftBean.setUser(bean);
      roomGiftBean.setPosition(-2);//赠送给某个人
      userList.add(roomGiftBean);
    }
    showGiftDialog(userList);
  }

  /**
   * Sizes the theme image to the full screen. A stored value not starting with "http" is treated
   * as a theme name and resolved through CdnUrl. Only if that result is empty is "theme_17" used.
   */
  public void loadThemeImage() {
    int dw = DisplayUtils.getScreenSize(activity).x;
    int dh = DisplayUtils.getScreenSize(activity).y;

    String themeUrl = AppPrefs.getInstance().getLastRoomTheme();
    if (!themeUrl.startsWith("http")) {
      themeUrl = CdnUrl.getThemeUrl(themeUrl);
    }
    if (TextUtils.isEmpty(themeUrl)) {
      themeUrl = CdnUrl.getThemeUrl("theme_17");
    }

    ImageLoader.with(activity).asDrawable().load(themeUrl).centerInside().override(dw, dh).into(activity.mIvTheme);
  }

  /**
   * Example: title "Room" with video "X" gives "Room 正在侃：X". With no video name, the result is
   * "Room " with a trailing space.
   */
  public void updateTitle() {
    String videoName = activity.roomInfo.getVideoName();
    String videoNameText = "";
    if (!TextUtils.isEmpty(videoName)) {
      videoNameText = String.format("正在侃：%s", videoName);
    }
    activity.mTvBarTitle.setTextWithDelay(String.format("%s %s", activity.roomInfo.getTitle(), videoNameText));
  }

  public void showMsg(String msg, final boolean finish) {
    showMsgDialog(msg, "", finish);
  }

  /**
   * One dialog is reused and dismissed before being set up again. With finish set, OK exits the
   * room, and back or outside taps cannot close the dialog. Without finish, the OK listener is
   * cleared, so an earlier exit action cannot carry over.
   */
  public void showMsgDialog(String msg, String title, boolean finish) {

    if (msgDialog == null) {
      msgDialog = new CommonMsgDialog(activity);
    } else {
      msgDialog.dismiss();
    }
    
    if (finish) {
      msgDialog.setOnOkListener(()->{
        activity.exitAndFinish();
      });
    } else {
      msgDialog.setOnOkListener(null);
    }

    msgDialog.setCancelable(!finish);
    msgDialog.setCanceledOnTouchOutside(!finish);

    msgDialog.setContent(msg);
    msgDialog.setTitle(title);
    msgDialog.show();
  }

  public void showInputWindow(String hint, boolean toIm) {
    // The window and its VideoInputListener are created once and reused for every later hint.
    if (inputWindow == null) {
      inputWindow = new RoomVideoInputWindow(activity, false, new VideoInputListener(this));
    }
    inputWindow.showInput(hint, toIm, false);
  }

  public RoomVideoInputWindow inputWindow;

  public RoomGiftDialog giftDialog;

  public void addUser(RoomUserInfoBean user) {
    // Developers never appear in the strip. A known id only refreshes enteredUsers and the count,
    // so repeated joins do not duplicate rows.
    if (user.isDeveloper()) {
      return;
    }

    if (!userById.containsKey(user.get_id())) {
      userById.put(user.get_id(), user);
      users.add(user);
      userAdapter.addData(user);
    }
    enteredUsers.put(user.get_id(), user);
    updateOnlineCount();
  }

  /**
   * The count is read from userAdapter's item count, not from the users list.
   */
  public void updateOnlineCount() {
    activity.mTvOnlineCount.setText(String.valueOf(userAdapter.getItemCount()));
  }

  public void removeUser(String userId) {
    // The user is looked up before removal so the same object can be taken out of the list and the
    // adapter.
    RoomUserInfoBean user = userById.get(userId);

    userById.remove(userId);
    users.remove(user);
    userAdapter.removeItem(user);
    updateOnlineCount();
  }

  public void startOnlineTimer() {
    // A non-zero start time means the timer is already running, so a second call does not add
    // another interval.
    if (onlineTimerStart != 0) {
      return;
    }
    onlineTimerStart = System.currentTimeMillis();
    lastActiveTime = onlineTimerStart;
    //除了开播主，12小时内没有其他主播上线，直接退
    activity.disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribe((Long aLong) -> {
          checkIdleTimeout();
        }, LogUtil::log));
  }

  public final void checkIdleTimeout() {
    // The online count is read from roomInfo on every tick.
    int onlineCount = activity.roomInfo.getOnlineCount();

    //在线至少2人
    long now = System.currentTimeMillis();
    if (onlineCount > 1) {
      lastActiveTime = now;
      return;
    }
    //12小时
    if (now - lastActiveTime > 12 * 60 * 60 * 1000) {
      LogUtil.log("超过12个小时只有自己在线，退出房间");
      lastActiveTime = now;
      activity.exitAndFinish();
    }
  }

  public final void showGiftDialog(List<RoomGiftUserBean> giftUserList) {
    // The dialog and its three listeners are built on first use only. Later calls just swap in the
    // recipients. Card picks go to sendCardGiftRequest, backpack picks go to sendGiftRequest with
    // "1", and normal gifts go through RoomVideoGiftListener.
    if (giftDialog == null) {
      giftDialog = new RoomGiftDialog(activity, true, true);
      giftDialog.setGiftListener(new RoomVideoGiftListener(this));
      giftDialog.setCardListener((List<RoomGiftUserBean> giftUserList1, CardConfigBean giftBackpack, int number) -> {
            sendCardGiftRequest(giftUserList1, giftBackpack, number);
            giftDialog.dismiss();
          });
      giftDialog.setBackpackListener((List<RoomGiftUserBean> giftUserList12, GiftBean giftBackpackBean, int giftNumber) -> {
            sendGiftRequest(giftUserList12, giftBackpackBean, giftNumber, "1");
            giftDialog.dismiss();
      });
    }
    giftDialog.setRoomGiftUsers(giftUserList);
    giftDialog.setShowMic(true);
    giftDialog.show();
  }

  /**
   * Static access used by RoomVideoGiftListener to send a gift and close the dialog.
   */
  public static void sendGift(RoomVideoController roomVideoController,List<RoomGiftUserBean> list, GiftBean giftBean, int num, String isBackpackGift) {
    roomVideoController.sendGiftRequest(list,giftBean,num,isBackpackGift);
  }

  public static RoomGiftDialog getGiftDialog(RoomVideoController roomVideoController) {
    return roomVideoController.giftDialog;
  }

  /**
   * One gift message is sent per recipient. A gift visible to the whole room also sends a room
   * message with the total count, for example 3 gifts to 4 users giving 12. Other gifts are passed
   * to loadAndShowGift by id and count.
   */
  public final void sendRoomGiftMsg(List<RoomGiftUserBean> list, GiftBean gift, int gifNum) {
    for (RoomGiftUserBean bean : list) {
      activity.roomProxies.chatProxy.sendGiftMsg(gift, gifNum, bean.getUser());
    }
    //如果是全麦礼物，就通过sendMsg方式发送msg
    if (gift.isAllRoomUsersVisible()) {
      activity.roomProxies.chatProxy.sendMsg(RoomMsgBean.createRoomGiftMsg(gift, gifNum * list.size(), activity.roomUser), false);
    } else {
      BaseActivity baseActivity = activity;
      if (baseActivity != null) {
        baseActivity.loadAndShowGift(gift.get_id(), "", gifNum, null);
      }
    }
  }

  public final void sendGiftRequest(List<RoomGiftUserBean> list, GiftBean gift, int gifNum, String isBackpackGift) {
    // Recipient ids are joined with commas, for example "a,b". A recipient without a user leaves
    // an empty slot such as "a,,c". Chat messages go out only after the server call succeeds; a
    // failure is logged and its message toasted.
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < list.size(); i++) {
      if (i != 0) {
        sb.append(",");
      }
      BasicUserInfoBean user = list.get(i).getUser();
      if (user != null) {
        sb.append(user.get_id());
      }
    }
    activity.disposables.add(RoomRepository.getInstance().sendRoomGift(gift.get_id(), gifNum, sb.toString(), activity.roomId, isBackpackGift).subscribe((ResponseBean bean) -> {
          sendRoomGiftMsg(list, gift, gifNum);
        }, (Throwable e) -> {
          LogUtil.log(e);
          activity.showToast(e.getMessage());
        })
    );
  }

  /**
   * Sends one props message per recipient, carrying the target's nickname and id.
   */
  public final void sendPropsGiftMsgs(List<RoomGiftUserBean> list, CardConfigBean gift, int gifNum) {
    for (RoomGiftUserBean bean : list) {
      BasicUserInfoBean targetUser = bean.getUser();
      //自己发给自己 同时自己在开发者模式的时候直接忽略
      if (TextUtils.equals(targetUser.get_id(), UserDataManager.getInstance().getUserInfo().get_id()) && UserDataManager.getInstance().getUserInfo().isDeveloper()) {
        continue;
      }
      RoomMsgBean propsGiftMsg = RoomMsgBean.createPropsGiftMsg(gift, gifNum, targetUser.getNickname(), activity.roomUser, targetUser.get_id());
      activity.roomProxies.chatProxy.sendMsg(propsGiftMsg, false);
    }
  }

  /**
   * Buys the card for the comma-joined recipients with the "coin" payment type. On success it
   * posts the props messages; any failure goes to ToastUtils.toastThrowable.
   */
  public final void sendCardGiftRequest(List<RoomGiftUserBean> list, CardConfigBean giftBackpack, int giftNumber) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < list.size(); i++) {
      if (i != 0) {
        sb.append(",");
      }
      BasicUserInfoBean user = list.get(i).getUser();
      if (user != null) {
        sb.append(user.get_id());
      }
    }
    activity.disposables.add(UserRepository.getInstance().buyCard(giftBackpack, activity.roomId, sb.toString(), "coin", giftNumber).subscribe((ResponseBean bean) -> {
          sendPropsGiftMsgs(list, giftBackpack, giftNumber);
        }, ToastUtils::toastThrowable));
  }
}
