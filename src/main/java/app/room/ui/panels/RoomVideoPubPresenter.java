/*
 * Runs the people, moderation, chat-extra and menu logic of the video room screen on top of
 * VideoPubPageBase, mostly by reading and writing state on the activity: roomInfo, isOwner,
 * manager, proxies, disposables and videoHelper. Join, leave and paged online-user results flow
 * into userMap, userList and userAdapter, and the online-count label is refreshed from roomInfo.
 * Action sheets are built from lists of Chinese labels, and the handlers switch on those same
 * strings, so a label has to match exactly in both places. Most moderation choices end in a
 * videoHelper call, and the local bean flag is usually updated straight after the call. onEnter
 * must run before any join event because it creates userAdapter, and startTicker starts a
 * one-second loop for the idle exit, the big-emoji auto-send and the mute expiry.
 */
package app.room.ui.panels;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import app.callback.ActionCallback;
import app.callback.ResultCallback;
import room.model.LuckyNumMessage;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomRepository;
import app.repository.transform.UserRepository;
import app.common.manager.UserDataManager;
import app.ui.widget.anim.HeaderFooterAdapter;
import ui.toast.ToastUtils;
import app.common.util.AppLogger;
import app.common.util.AppUtils;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.cloud.storage.CosStorageManager;
import app.log.util.LogUtil;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.tencent.cos.xml.model.CosXmlResult;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomSettingItem;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.bean.room.RoomCmdLottery;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomLuckyNumSetting;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.ralnedex.ui.RalneDexDialog;
import com.renverio.renverio.module.room.adapter.RvRoomVideoUserAdapter;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;
import com.renverio.renverio.module.room.ui.RoomLuckyNumView;
import com.renverio.renverio.module.room.ui.RoomPushMsgDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAdminDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBigEmojiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDrawPanelDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomPrivateMsgDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomShutupBlackDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserOnlineDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Every member works through the activity handed to the base class in the constructor, so this
 * presenter has no life apart from that screen.
 */
public class RoomVideoPubPresenter extends VideoPubPageBase {

    /**
     * Created lazily by showAlertWithCancel and reused for every alert, so only one alert shows at
     * a time; onExit dismisses it if it is still showing.
     */
    public CustomAlertDialog alertDialog;
    /**
     * Created lazily and reused by showCommonMsg; each new message first dismisses the previous
     * one and then reconfigures the same instance.
     */
    public CommonMsgDialog msgDialog;
    /**
     * Ordered list of online users that backs the horizontal avatar strip; it is kept in step with
     * userMap, which prevents duplicate ids from being added to it.
     */
    public List<RoomUserInfoBean> userList = new ArrayList<>();
    /**
     * Online users keyed by id, used as the duplicate check for userList; entries are removed in
     * onUserLeave and the whole map is cleared in reloadUsers and onExit.
     */
    public Map<String, RoomUserInfoBean> userMap = new ArrayMap<>();
    /**
     * Every user seen through onUserJoin, keyed by id and overwritten with the newest bean on a
     * rejoin; onUserLeave does not remove entries, and only onExit clears the map.
     */
    public Map<String, RoomUserInfoBean> allUserMap = new ArrayMap<>();

    /**
     * Created in onEnter and wrapped in a HeaderFooterAdapter, so any join or leave handled before
     * onEnter would find it null.
     */
    public RvRoomVideoUserAdapter userAdapter;
    /**
     * Built once on the first showGiftDialog call; its listeners are attached only at that point,
     * and later calls only swap the receivers.
     */
    public RoomGiftDialog giftDialog;
    /**
     * Running total of list items received across the pages of loadOnlineUsers; it must be zero
     * before page 1 is requested, which reloadUsers ensures.
     */
    public int userCount = 0;
    /**
     * Toggled by setting item 3 and passed to buildItems, so the settings sheet shows the current
     * state the next time it opens.
     */
    public boolean privateMsgEnabled;
    /**
     * The sheet most recently built by showSettingItemDialog, kept so onAdminChanged can close it
     * when the local user's role changes.
     */
    public RoomSettingItemDialog settingItemDialog;
    /**
     * Compared in seconds against server time in isIdleTimeout; while it stays 0, any positive
     * server time counts as past the timeout for a non-owner.
     */
    public int timeoutSeconds;
    /**
     * Wall-clock start of the ticker; a nonzero value makes startTicker return early, so only one
     * interval subscription is ever created.
     */
    public long startTime;
    /**
     * Wall-clock time in ms when the local user's own lucky number was last shown; rollLuckyNumber
     * refuses a new roll within 6 seconds of it.
     */
    public long lastLuckyNumTime;
    /**
     * Wall-clock time of the last tick that saw more than one user online, or the ticker start;
     * checkIdleRoom measures the 12-hour limit from it.
     */
    public long lastActiveTime;
    /**
     * Created on first use by showInputWindow and then reused.
     */
    public RoomVideoInputWindow inputWindow;
    /**
     * Derived in setShutUpState as muteStatus != 0 and returned by isInputMuted.
     */
    public boolean muted;
    /**
     * Number of ticks since auto-send began; it decides on which ticks an emoji goes out and when
     * auto-send stops.
     */
    public int emojiSentCount;
    /**
     * The emoji being auto-sent on ticks; null means auto-send is off, and resetBigEmoji,
     * onSeatClick and the emoji dialog clear it.
     */
    public BigEmojiBean pendingEmoji;

    /**
     * Mute expiry in server epoch seconds for the local user, 0 when not muted; checkShutUpExpire
     * clears it once server time passes it.
     */
    public int muteStatus;
    /**
     * Created lazily by showBigEmojiDialog; its click and send listeners are attached only once.
     */
    public RoomBigEmojiDialog bigEmojiDialog;


    public RoomVideoPubPresenter(RoomVideoPubActivity activity) {
        super(activity);
    }

    /**
     * Static forwarders take the presenter explicitly and call the matching instance member, so
     * code holding only a presenter reference can reach these calls.
     */
    public static void showUserActions(RoomVideoPubPresenter presenter, RoomUserInfoDialog dialog, RoomUserInfoBean bean) {
        presenter.showUserActions(dialog, bean);
    }

    /**
     * The untyped list is passed straight to the typed sendGiftWithPay, so its elements must be
     * RoomGiftUserBean.
     */
    public static void sendGiftWithPay(RoomVideoPubPresenter presenter, List list, GiftBean gift, int count, String rechargeType) {
        presenter.sendGiftWithPay(list, gift, count, rechargeType);
    }

    public static RoomGiftDialog getGiftDialog(RoomVideoPubPresenter presenter) {
        return presenter.giftDialog;
    }

    public static void setUserImgAuth(RoomVideoPubPresenter presenter, String userId, boolean enable) {
        presenter.setUserImgAuth(userId, enable);
    }

    /**
     * Sets up the user strip as a horizontal list whose first cell is an inflated invite header
     * that calls shareRoom; the real adapter sits behind HeaderFooterAdapter, and tapping a user
     * opens showUserInfo for that id.
     */
    @Override
    public void onEnter() {
        super.onEnter();
        activity.mRvUser.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        userAdapter = new RvRoomVideoUserAdapter(activity);
        HeaderFooterAdapter headerFooterAdapter = new HeaderFooterAdapter(userAdapter);
        // Inflated with a null parent, so layout parameters declared on the XML root are not
        // applied to the header.
        View header = LayoutInflater.from(activity).inflate(R.layout.header_room_video_user_invite, null);
        header.setOnClickListener(view -> activity.shareRoom());
        headerFooterAdapter.addHeaderView(header);
        userAdapter.setOnItemClickListener((bean, position) -> showUserInfo(bean.get_id()));
        activity.mRvUser.setAdapter(headerFooterAdapter);
    }

    /**
     * Clears all three user collections so a later enter starts from an empty list, and dismisses
     * the shared dialogs that are still showing so they do not outlive the window.
     */
    @Override
    public void onExit() {
        super.onExit();
        allUserMap.clear();
        userList.clear();
        userMap.clear();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if (msgDialog != null && msgDialog.isShowing()) {
            msgDialog.dismiss();
        }
    }

    /**
     * Loads the room background at most screen size: a custom background image is resolved through
     * CdnUrl, and when there is none, or resolving gives an empty string, a fixed theme URL is
     * used instead.
     */
    public void refreshBackground() {
        int width = DisplayUtils.getScreenSize(activity).x;
        int height = DisplayUtils.getScreenSize(activity).y;

        String url = "";
        String bgImg = activity.roomInfo.getCustomBgImg();
        if (!TextUtils.isEmpty(bgImg)) {
            url = CdnUrl.resolveUrl(bgImg);
        }

        // Checked again after resolving, so an empty result from resolveUrl also falls back to the
        // theme image.
        if (TextUtils.isEmpty(url)) {
            url = CdnUrl.getThemeUrl("theme_17");
        }
        // centerInside with override(width, height) caps the decoded size at the screen size while
        // keeping the image's aspect ratio.
        Glide.with(activity)
                .asDrawable()
                .load(url)
                .centerInside()
                .override(width, height)
                .into(activity.mIvTheme);
    }

    /**
     * Confirmation with the stock cancel label; the second argument becomes the confirm button
     * text further down the chain.
     */
    public void showWarningDefault(String title, String canRetry, CustomAlertDialog.OnRightClickListener listener) {
        showWarningWithCancel(title, canRetry, listener, "取消");
    }

    /**
     * Adds the user to the server blacklist; the shutup flag only changes the toast text. After
     * success, an owner or manager also bans the user in the room with flag 1, and a manager
     * notifies the owner through sendTargetUser. On failure, only a toast is shown.
     */
    public void addToBlacklist(RoomUserInfoBean bean, boolean shutup) {
        activity.disposables.add(UserRepository.getInstance().addBlack(bean.get_id())
                .subscribe(s -> {
                    activity.showToast(shutup ? "成功踢出房间" : "已加入黑名单");
                    if (activity.isOwner || activity.manager) {
                        activity.videoHelper.blackUser(
                                bean.get_id(),
                                1
                        );
                    }
                    // The local flag changes only after the server accepted the request, so
                    // showUserActions then offers the matching opposite choice.
                    bean.setBlack(true);
                    // Only a manager sends this notice; when the owner acts, nothing is sent, and
                    // a missing roomOwner skips it without error.
                    if (activity.manager) {
                        BasicUserInfoBean roomOwner = activity.roomOwner;
                        if (roomOwner != null) {
                            RoomCommandSender.sendTargetUser(
                                    roomOwner.get_id(),
                                    bean.getNickname(),
                                    bean.get_id()
                            );
                        }
                    }
                }, throwable -> activity.showToast(shutup ? "踢出房间失败" : "加入黑名单失败")));
    }

    /**
     * Mirror of addToBlacklist: after server success, an owner or manager lifts the room ban with
     * flag 0 and the local flag is cleared; failure only shows a toast.
     */
    public void removeFromBlacklist(RoomUserInfoBean bean) {
        activity.disposables.add(UserRepository.getInstance().removeBlack(bean.get_id())
                .subscribe(s -> {
                    activity.showToast("已移出黑名单");
                    if (activity.isOwner || activity.manager) {
                        activity.videoHelper.blackUser(
                                bean.get_id(),
                                0
                        );
                    }
                    bean.setBlack(false);

                }, throwable -> activity.showToast("移出黑名单失败")));
    }

    /**
     * Turns the boolean into "1" or "0" and passes it with the id to updateRoomPassword; setting
     * item 4 calls this with an empty id and false.
     */
    public final void setUserImgAuth(String userId, boolean enable) {
        activity.videoHelper.updateRoomPassword(userId, enable ? "1" : "0");
    }


    /**
     * The toast appears right after forceLeaveRoom is called, not after any confirmation. A
     * manager also notifies the owner, as in addToBlacklist.
     */
    public void kickUser(RoomUserInfoBean bean) {
        activity.videoHelper.forceLeaveRoom(bean.get_id());
        activity.showToast("成功踢出房间");
        if (activity.manager) {
            BasicUserInfoBean roomOwner = activity.roomOwner;
            if (roomOwner != null) {
                RoomCommandSender.sendTargetUser(
                        roomOwner.get_id(),
                        bean.getNickname(),
                        bean.get_id()
                );
            }
        }
    }

    /**
     * Silently ignored unless the local user is the owner and a user is given; the bean's admin
     * flag and the toast follow the call without waiting for a reply.
     */
    public void setAdmin(RoomUserInfoBean bean) {
        if (!activity.isOwner || bean == null) {
            return;
        }
        activity.videoHelper.setManager(bean.get_id(), true);
        bean.setRoomAdmin(true);
        activity.showToast("设置管理员成功");
    }

    public void cancelAdmin(RoomUserInfoBean bean) {
        if (!activity.isOwner || bean == null) {
            return;
        }
        activity.videoHelper.setManager(bean.get_id(), false);
        bean.setRoomAdmin(false);
        activity.showToast("取消管理员成功");
    }

    /**
     * Caches the user's info and, when the id is not yet in roomInfo's recent-join list, appends
     * it and raises the online count by one. It returns true only in that case, so a duplicate id
     * leaves the count unchanged and returns false. Developer accounts return false before
     * anything is cached.
     */
    public final boolean addRecentJoinUser(RoomUserInfoBean bean) {
        if (bean.isDeveloper()) {
            return false;
        }

        // Runs before the duplicate check, so a rejoining user's cached info is refreshed even
        // though the list does not change.
        RoomRepository.getInstance().cacheUserInfo(bean);
        for (BasicUserInfoBean item : activity.roomInfo.getRecentJoinUsers()) {
            if (TextUtils.equals(item.get_id(), bean.get_id())) {
                return false;
            }
        }
        activity.roomInfo.getRecentJoinUsers().add(bean);
        int onlineCount = activity.roomInfo.getOnlineCount();
        activity.roomInfo.setOnlineCount(onlineCount + 1);
        return true;
    }


    /**
     * Developer accounts are never shown. A new id goes into userMap, userList and the adapter; a
     * known id is left in place. allUserMap always takes the newest bean, and the count label is
     * redrawn only when addRecentJoinUser grew the list.
     */
    public void onUserJoin(RoomUserInfoBean bean) {
        if (bean.isDeveloper()) {
            return;
        }
        if (!userMap.containsKey(bean.get_id())) {
            userMap.put(bean.get_id(), bean);
            userList.add(bean);
            userAdapter.addData(bean);
        }

        allUserMap.put(bean.get_id(), bean);

        if (addRecentJoinUser(bean)) {
            refreshOnlineCount();
        }
    }

    /**
     * Drops the user from the map, list and adapter and redraws the label from roomInfo's online
     * count, which this method does not change. When the leaving id is the local user, the audio
     * room is also exited.
     */
    public void onUserLeave(String userId) {
        RoomUserInfoBean user = userMap.get(userId);
        userMap.remove(userId);
        userList.remove(user);
        userAdapter.removeItem(user);
        refreshOnlineCount();
        if (TextUtils.equals(userId, UserDataManager.getInstance().getUserInfo().get_id())) {
            activity.proxies.micProxy.exitAudioRoom();
        }
    }

    /**
     * Requests one page of online users and adds each non-developer id not yet in userMap. It then
     * recurses with page + 1 until a page comes back empty or userCount reaches the server's
     * total, and only then runs onDone, once. Example with a total of 250 and count 100: pages 1,
     * 2 and 3 give userCount 100, 200 and 250, and the stop happens after page 3.
     */
    public final void loadOnlineUsers(int page, int count, ActionCallback onDone) {
        activity.videoHelper.requestOnlineUsers(page,
                count,
                l -> {
                    for (RoomUserInfoBean item : l.getList()) {
                        if (item.isDeveloper()) {
                            continue;
                        }
                        if (!userMap.containsKey(item.get_id())) {
                            userMap.put(item.get_id(), item);
                            userList.add(item);
                        }
                    }
                    // Adds the raw page size, including skipped developers and ids already known,
                    // so the total tracks items consumed from the server and can be compared with
                    // getTotalCount.
                    userCount += l.getList().size();
                    if (l.getList().isEmpty() || userCount >= l.getTotalCount()) {
                        onDone.run();
                    } else {
                        loadOnlineUsers(page + 1, count, onDone);
                    }
                });
    }

    /**
     * The expiry is server time in seconds plus the duration, cast to int. For example, server
     * time 9,000,000 ms with 600 s gives 9000 + 600 = 9600. The bean keeps the same value right
     * away, so the menu switches to the unmute option.
     */
    public void shutUpUser(long duration, RoomUserInfoBean user) {
        int endAt = (int) (UserDataManager.getInstance().getServerTime() / 1000L + duration);
        activity.videoHelper.shutUpUser(user.get_id(),
                endAt
        );
        activity.showToast("禁言成功");
        user.setShutUpExpireAt(endAt);
    }

    /**
     * Expiry 0 stands for not muted, the same sentinel that setShutUpState and checkShutUpExpire
     * use for muteStatus.
     */
    public void cancelShutUp(RoomUserInfoBean user) {
        activity.videoHelper.shutUpUser(user.get_id(), 0);
        activity.showToast("取消禁言成功");
        user.setShutUpExpireAt(0);
    }

    /**
     * The chosen position indexes a duration array in seconds (600, 1800, 3600 and 86400), so the
     * labels and durations must stay in the same order and have the same length.
     */
    public final void showShutUpDialog(RoomUserInfoBean user) {
        String[] items = new String[]{"禁言10分钟", "禁言30分钟", "禁言60分钟", "禁言24小时"};
        new ActionSheetDialog(activity)
                .setItems(items)
                .setDismissListener((dialog, position, item) -> shutUpUser(new long[]{10 * 60, 30 * 60, 60 * 60, 24 * 60 * 60}[position], user))
                .show();
    }

    /**
     * Builds the option labels from the local role and the target's state. Mute and image toggles
     * are offered only to an owner or manager, and never against the owner. Follow and report are
     * always present. Blacklist needs a known owner other than the target. The admin toggle is for
     * the owner only. Both kick options need owner or manager rights and a non-owner target. The
     * chosen label is passed to onUserAction, whose cases must match these strings.
     */
    public final void showUserActions(RoomUserInfoDialog parent, RoomUserInfoBean user) {
        List<String> options = new ArrayList<>();
        // 禁言
        if (activity.isOwner || activity.manager) {
            if (!TextUtils.equals(user.get_id(), activity.roomOwner.get_id())) {
                if (user.isShutUp()) {
                    options.add("取消禁言");
                } else {
                    options.add("禁言");
                }
            }
        }
        //  设置图片权限
        if (activity.isOwner || activity.manager) {
            if (!TextUtils.equals(user.get_id(), activity.roomOwner.get_id())) {
                if (user.isAuthImg()) {
                    options.add("关闭发送图片");
                } else {
                    options.add("允许发送图片5分钟");
                }
            }
        }
        // 关注
        if (user.isFollow()) {
            options.add("取关");
        } else {
            options.add("关注");
        }
        // 拉黑
        if (activity.roomOwner != null
                && !TextUtils.equals(user.get_id(), activity.roomOwner.get_id())) {
            if (user.getBlack() != null && user.getBlack()) {
                options.add("取消黑名单");
            } else {
                options.add("拉黑");
            }
        }
        // 举报
        options.add("举报");
        // 设为管理员
        if (activity.isOwner) {
            if (user.isRoomAdmin()) {
                options.add("取消管理员");
            } else {
                options.add("设为管理员");
            }
        }
        // 踢出
        if (activity.roomOwner != null
                && !TextUtils.equals(user.get_id(), activity.roomOwner.get_id())) {
            if (activity.isOwner || activity.manager) {
                options.add("踢出");
                options.add("踢出并拉黑");
            }
        }

        // The dialog shows the labels in the order they were added, and onUserAction receives the
        // chosen label itself, not its position.
        new ActionSheetDialog(activity)
                .setItems(options.toArray(new String[options.size()]))
                .setDismissListener((dialog, position, item) -> onUserAction(parent, user, item))
                .show();
    }

    /**
     * Dispatches a seat menu label. Most cases first call checkUserMissing so that nothing happens
     * if the seat was emptied after the menu opened. Any exception is caught and printed, so a
     * failing action does not escape the dialog callback.
     */
    public final void onSeatMenuAction(String item, RoomSeatBean seat) {
        RoomUserInfoBean user = seat.getUser();
        try {
            switch (item) {
                // Needs an empty seat, because checkSeatTaken returns true when someone sits
                // there; leaveSeat then asks videoHelper to takeSeat at this position.
                case "上麦":
                    if (checkSeatTaken(user)) {
                        return;
                    }
                    activity.proxies.roomManager.leaveSeat(seat);
                    break;

                case "禁麦":
                    if (checkUserMissing(user)) {
                        return;
                    }
                    // Muting another user asks for confirmation first; the position, the result of
                    // changeMute(true) and the user id are sent only after the user confirms.
                    activity.proxies.roomManager.showWarningDefault("确定将Ta禁麦？", "禁麦", () -> activity.videoHelper.muteUser(
                            seat.getPos(),
                            seat.changeMute(true),
                            user.get_id()
                    ));
                    break;

                case "解除禁麦":
                    if (checkUserMissing(user)) {
                        return;
                    }
                    // This label sends the same muteUser call straight away, without a
                    // confirmation step.
                    activity.videoHelper.muteUser(
                            seat.getPos(),
                            seat.changeMute(true),
                            user.get_id()
                    );
                    break;

                case "抱麦":
                case "换人上麦":
                    // For the auction seat, the occupancy check is skipped, so the pick-a-user
                    // dialog opens even when someone is seated.
                    if (!TextUtils.equals(seat.getPos(), "auction")) {
                        if (checkSeatTaken(user)) {
                            return;
                        }
                    }
                    showHoldUserDialog(seat);
                    break;

                case "下麦":
                case "强制下麦":
                    if (checkUserMissing(user)) {
                        return;
                    }

                    // On the local user's own seat, confirming runs refreshEmojiEnable, which
                    // leaves the seat if the user holds one; on someone else's seat, confirming
                    // runs inviteSeatUser with manual true, which forces that user off.
                    if (RoomSeatBean.equalsUser(seat, UserDataManager.getInstance().getUserInfo().get_id())) {
                        activity.proxies.roomManager.showWarningDefault(
                                "是否下麦",
                                "下麦",
                                () -> activity.proxies.roomManager.refreshEmojiEnable()

                        );

                    } else {
                        activity.proxies.roomManager.showWarningDefault(
                                "确定将Ta踢下麦位？",
                                "踢下",
                                () -> activity.proxies.roomManager.inviteSeatUser(
                                        seat,
                                        true
                                )
                        );
                    }
                    break;

                case "个人资料":
                    if (checkUserMissing(user)) {
                        return;
                    }
                    activity.proxies.roomManager.showUserInfo(user.get_id());
                    break;

                case "@Ta":
                    if (checkUserMissing(user)) {
                        return;
                    }
                    activity.proxies.chatProxy.replyToUser(user);
                    break;

                case "送礼":
                    if (checkUserMissing(user)) {
                        return;
                    }
                    activity.proxies.roomManager.giveGiftToUser(user);
                    break;

                case "关闭发送图片":
                    if (checkUserMissing(user)) {
                        return;
                    }
                    activity.videoHelper.imageAuth(
                            0L,
                            user.get_id()
                    );
                    break;

                case "允许发送图片5分钟":
                    if (checkUserMissing(user)) {
                        return;
                    }
                    // Grants images until five minutes from now in server epoch seconds: for
                    // example, (2,000,000 + 300,000) / 1000 = 2300.
                    long date = (UserDataManager.getInstance().getServerTime() + 300000L) / 1000L;
                    activity.videoHelper.imageAuth(
                            date,
                            user.get_id()
                    );
                    break;

                case "锁麦":
                    if (checkSeatTaken(user)) {
                        return;
                    }
                    // Locking is only offered on an empty seat, with "1" to lock and "0" to
                    // unlock; unlocking skips the occupancy check.
                    activity.videoHelper.lockSeat(
                            seat.getPos(),
                            "1"
                    );
                    break;

                case "解锁麦位":
                    activity.videoHelper.lockSeat(
                            seat.getPos(),
                            "0"
                    );
                    break;

                case "设为管理员":
                    if (checkUserMissing(user)) {
                        return;
                    }
                    activity.proxies.roomManager.setAdmin(user);
                    break;

                case "取消管理员":
                    if (checkUserMissing(user)) {
                        return;
                    }
                    activity.proxies.roomManager.cancelAdmin(user);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clamps a negative count to zero, so -1 shows as "0人 ", then hands roomInfo's recent-join
     * list to the avatar row.
     */
    public void refreshOnlineCount() {
        int count = activity.roomInfo.getOnlineCount();
        if (count < 0) {
            count = 0;
        }
        activity.mTvOnlineCount.setText(String.format("%d人 ", count));
        activity.mOnlineUserAvatarView.setOnlineUser(activity.roomInfo.getRecentJoinUsers());
    }

    /**
     * Clears the list, map and counter first, so the duplicate check and the stop condition in
     * loadOnlineUsers start fresh; pages of 100 are loaded, and the adapter is reset once, with
     * the whole list, after the last page.
     */
    public void reloadUsers() {
        userList.clear();
        userMap.clear();
        userCount = 0;
        loadOnlineUsers(1,
                100,
                () -> userAdapter.resetData(userList));
    }

    /**
     * Leaves the current room first. The owner opens the live room route at once, and everyone
     * else opens it after 1000 ms on the main thread. The delayed subscription is not added to
     * activity.disposables, so the exit does not cancel it.
     */
    public void enterLiveRoom(String type) {
        activity.exitRoomFromEvent();
        if (activity.isOwner) {
            ARouter.getInstance().build("/room/live")
                    .withString("EXTRA_ROOM_ID", activity.roomId)
                    .withString("EXTRA_ROOM_TYPE", type)
                    .withBoolean("EXTRA_ROOM_IS_INPUT_PASSWORD", true)
                    .withBoolean("EXTRA_GAME_SWITCH", true)
                    .navigation();
        } else {
            Observable.just((Runnable) () -> ARouter.getInstance().build("/room/live")
                    .withString("EXTRA_ROOM_ID", activity.roomId)
                    .withString("EXTRA_ROOM_TYPE", type)
                    .withBoolean("EXTRA_ROOM_IS_INPUT_PASSWORD", true)
                    .withBoolean("EXTRA_GAME_SWITCH", true)
                    .navigation()
            ).delay(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(Runnable::run, Throwable::printStackTrace);
        }
    }

    /**
     * Both wrappers pass an empty title; only showMessageDialog can make the dialog end the room.
     */
    public void showMessageDialog(String message, boolean shouldFinish) {
        showCommonMsg(message, "", shouldFinish);
    }

    public void showMessage(String message) {
        showCommonMsg(message, "", false);
    }

    /**
     * Empty ids and the local user's own id are ignored, so tapping yourself opens nothing.
     * Choices made in the dialog go to UserInfoDialogCallback with this presenter.
     */
    public void showUserInfo(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (TextUtils.equals(userId, UserDataManager.getInstance().getUserInfo().get_id())) {
            return;
        }
        RoomUserInfoDialog dialog = new RoomUserInfoDialog(activity, false);
        dialog.setOnUserActionListener(new UserInfoDialogCallback(this, dialog));
        dialog.setArgs(
                userId,
                activity.roomId,
                activity.isOwner
        );
        dialog.show();
    }

    /**
     * Does nothing unless the local user holds a seat, and otherwise asks videoHelper to leave the
     * seat.
     */
    public void refreshEmojiEnable() {
        if (!activity.proxies.seatProxy.isMeOnSeat()) {
            return;
        }
        activity.videoHelper.leaveSeat();
    }

    /**
     * Clearing pendingEmoji stops the ticker from auto-sending, and resetting the counter makes
     * the next start begin again at tick 1.
     */
    public void resetBigEmoji() {
        pendingEmoji = null;
        emojiSentCount = 0;
    }// 发送 图片 消息

    /**
     * Shows the picture in chat before it is uploaded. The name is a fresh upload name plus the
     * file's extension, and the decoded bounds give the width and height carried in the message.
     * The local path lets the chat draw the image from disk, and an 8-character random id labels
     * the message. The upload then runs with the same fileName.
     */
    public void sendPictureMsg(String path) {
        String ext = FileUtil.getExtensionName(path);
        String fileName = CdnUrl.buildUploadName() + "." + ext;

        // 获取图片宽高
        int[] size = BitmapDecoder.decodeBound(path);
        // decodeBound is expected to return width at index 0 and height at index 1, which are
        // copied into the message in that order.
        RoomMsgBean msg = RoomMsgBean.createPictureMsg(fileName, size[0], size[1], activity.selfRoomUser);
        msg.setLocalImagePath(path);
        msg.setMessageId(UUID.randomUUID().toString().substring(0, 8));
        activity.proxies.chatProxy.appendChatMsg(msg);
        uploadPicture(path, fileName, msg);
    }

    /**
     * 上传图片
     */
    public final void uploadPicture(String localPath, String fileName, RoomMsgBean msg) {
        //非法文件
        if (TextUtils.isEmpty(localPath)) {
            return;
        }
        //开启异步线程上传文件
        activity.disposables.add(Single.create((SingleOnSubscribe<Object>) emitter -> {
            // The object key is this fixed folder plus the fileName already embedded in the
            // message; the success handler does not copy accessUrl into the message, so this
            // shared name is what links the two.
            String cosPath = "/chatRoomCaches/" + fileName;
            // Runs on the io scheduler set below, so the blocking upload with retries stays off
            // the main thread.
            CosXmlResult result = CosStorageManager.getInstance().uploadWithRetry(localPath, cosPath);
            // Only HTTP 200 counts as success. Any other code fails with "code message", which is
            // logged and shown to the user.
            if (result.httpCode == 200) {
                emitter.onSuccess(result.accessUrl);
            } else {
                emitter.onError(new Exception(result.httpCode + " " + result.httpMessage));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(accessUrl -> {
            // The result arrives on the main thread. Clearing the local path before sending means
            // the sent message carries only the uploaded file name.
            LogUtil.d("pic:上传图片成功:" + accessUrl);
            msg.setLocalImagePath("");
            activity.videoHelper.sendRoomMsg(msg, null);
        }, throwable -> {
            // On failure, the message stays in the local chat with its local path, and nothing is
            // sent to the room.
            LogUtil.d("pic:上传图片失败" + throwable.getMessage());
            activity.showToast("图片发送失败");
        }));
    }

    /**
     * Choices made in the lock dialog are handled by LockDialogCallback with this presenter.
     */
    public final void showSetLockDialog() {
        RoomSetLockDialog dialog = new RoomSetLockDialog(activity);
        dialog.setOnLockSetListener(new LockDialogCallback(this, dialog)).show();
    }

    public final void showPushMsgDialog() {
        new RoomPushMsgDialog(activity)
                .setConfirmListener(content -> {
                    // The notice text is the entered content followed by " @" and the current
                    // user's nickname, for example "hello @Amy".
                    RoomMsgBean msg = RoomMsgBean.createNoticeMsg(
                            String.format(
                                    "%s @%s",
                                    content,
                                    activity.currentUser.getNickname()
                            ),
                            activity.selfRoomUser
                    );
                    activity.proxies.chatProxy.sendMsg(msg, false);
                }).show();
    }

    /**
     * Returns true and shows a toast when the seat has no user or the user has no id; callers stop
     * on true. Its result is the opposite of checkSeatTaken's for the same user.
     */
    public final boolean checkUserMissing(RoomUserInfoBean user) {
        if (user == null || TextUtils.isEmpty(user.get_id())) {
            activity.showToast("对方已经下麦了哦");
            return true;
        }

        return false;
    }

    /**
     * A seat-banned user is ignored without a message; otherwise videoHelper is asked to takeSeat
     * at this seat's position.
     */
    public void leaveSeat(RoomSeatBean seat) {
        if (UserDataManager.getInstance().isSeatBanned()) {
            return;
        }
        activity.videoHelper.takeSeat(seat.getPos());
    }

    /**
     * The window is created once. The third argument lets an owner or manager always send and
     * other users only until isIdleTimeout turns true.
     */
    public void showInputWindow(String text, boolean invokeWeChat) {
        if (inputWindow == null) {
            inputWindow = new RoomVideoInputWindow(activity, true,
                    new VideoInputCallback(
                            this
                    ));
        }
        inputWindow.showInput(text,
                invokeWeChat,
                activity.isOwner || activity.manager || !isIdleTimeout());
    }

    public boolean isInputMuted() {
        return muted;
    }

    /**
     * The owner is never timed out. For others, server time in ms is compared with timeoutSeconds
     * times 1000L; the long literal keeps the multiplication from overflowing int, and for example
     * 5000 s becomes 5,000,000 ms.
     */
    public boolean isIdleTimeout() {
        if (activity.isOwner) {
            return false;
        }
        return UserDataManager.getInstance().getServerTime() > timeoutSeconds * 1000L;
    }

    /**
     * Reuses one dialog and dismisses it before reconfiguring. With shouldFinish, OK exits the
     * room, and back or an outside tap no longer closes the dialog; otherwise the OK listener is
     * cleared and the dialog can be cancelled normally. The title is set each time, so an empty
     * title replaces an earlier one.
     */
    public void showCommonMsg(String message, String title, boolean shouldFinish) {
        if (msgDialog == null) {
            msgDialog = new CommonMsgDialog(activity);
        } else {
            msgDialog.dismiss();
        }

        if (shouldFinish) {
            msgDialog.setOnOkListener(() -> activity.exitRoomFromEvent());
        } else {
            msgDialog.setOnOkListener(null);
        }
        msgDialog.setCancelable(!shouldFinish);
        msgDialog.setCanceledOnTouchOutside(!shouldFinish);
        msgDialog.setContent(message);
        msgDialog.setTitle(title);
        msgDialog.show();
    }


    /**
     * Starts only once, guarded by startTime, and sets lastActiveTime to the same instant. The
     * interval fires at once and then every second on the main thread, running the idle check, the
     * emoji tick and the mute expiry check in that order. An error is logged and ends the stream,
     * and the subscription is disposed with activity.disposables.
     */
    public void startTicker() {
        if (startTime != 0L) {
            return;
        }
        startTime = System.currentTimeMillis();
        lastActiveTime = startTime;
        activity.disposables.add(Observable.interval(0L,
                1L,
                TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        t -> {
                            checkIdleRoom();
                            sendBigEmojiTick();
                            checkShutUpExpire();
                        },
                        LogUtil::e
                ));
    }


    /**
     * Counts ticks while an emoji is pending and sends only on odd counts, so ticks 1, 3 and so on
     * up to 59 send 30 messages over about a minute. Tick 60 calls resetBigEmoji, which ends
     * auto-send.
     */
    public final void sendBigEmojiTick() {
        if (pendingEmoji == null) {
            return;
        }
        emojiSentCount++;
        if (emojiSentCount % 2 != 0) {
            sendBigEmojiMsg(
                    pendingEmoji.getId(),
                    pendingEmoji.getEmojiId()
            );
        }

        if (emojiSentCount == 60) {
            resetBigEmoji();
        }
    }

    /**
     * When the online count is at most 1 for more than 12 hours, the room is exited.
     * lastActiveTime is reset first so the exit is not triggered again on the next tick. Any tick
     * with two or more users online restarts the 12-hour window.
     */
    public final void checkIdleRoom() {
        int count = activity.roomInfo
                .getOnlineCount();
        long now = System.currentTimeMillis();
        if (count <= 1) {
            if ((now - lastActiveTime) > 12 * 60 * 60 * 1000L) {
                LogUtil.d("超过12个小时只有自己在线，退出房间");
                lastActiveTime = now;
                activity.exitRoomFromEvent();
            }
        } else {
            lastActiveTime = now;
        }
    }

    /**
     * Skipped for the owner and when not muted. The mute ends once server seconds strictly exceed
     * muteStatus: with muteStatus 9600, server time 9,600,999 ms gives 9600 - 9600 = 0 and stays
     * muted, while 9,601,000 ms gives 1 and unmutes.
     */
    public final void checkShutUpExpire() {
        if (activity.isOwner) {
            return;
        }
        if (muteStatus == 0) {
            return;
        }

        if (UserDataManager.getInstance().getServerTime() / 1000L - muteStatus > 0L) {
            activity.postOnUiThread(() -> {
                setShutUpState(0);
            });
        }
    }

    /**
     * Any nonzero expiry means muted. The input bar is disabled and its hint changed while muted,
     * and an open input window is closed so no typing can continue.
     */
    public void setShutUpState(int expireAt) {
        this.muteStatus = expireAt;
        this.muted = expireAt != 0;
        activity.mTvInput.setEnabled(!muted);
        activity.mTvInput.setHint(muted ? "您被禁言中~" : "说点什么吧~");
        if (muted) {
            hideInputWindow();
        }
    }

    public void hideInputWindow() {
        if (inputWindow != null) {
            inputWindow.dismiss();
        }
    }

    public void hideUserList(boolean hide) {
        activity.mRvUser.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public final void sendBigEmojiMsg(String roomId, String emojiId) {
        // Creation and send failures are only logged, so a failing emoji does not interrupt the
        // ticker that calls this each second.
        try {
            RoomMsgBean msgBean = RoomMsgBean.createBigEmojiMsg(roomId, emojiId, activity.selfRoomUser);
            activity.proxies.chatProxy.sendMsg(msgBean, false);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    /**
     * The listeners are attached only when the dialog is first built. The card, backpack and share
     * listeners each dismiss the dialog after passing the choice on, and backpack gifts use
     * recharge type "1". Every call then sets the receivers, turns the mic option on and shows the
     * dialog.
     */
    public final void showGiftDialog(List<RoomGiftUserBean> userList) {
        if (giftDialog == null) {
            giftDialog = new RoomGiftDialog(activity,
                    true,
                    true
            );
            giftDialog.setGiftListener(new GiftSendCallback(this));
            giftDialog.setCardListener(((users, giftBean, count) -> {
                sendCardGift(users, giftBean, count);
                giftDialog.dismiss();
            }));

            giftDialog.setBackpackListener(((users, gift, sum) -> {
                sendGiftWithPay(users, gift, sum, "1");
                giftDialog.dismiss();
            }));

            giftDialog.setLiaTaListener((users, liaoTaBean, roomType) -> {
                shareToUsers(users, liaoTaBean);
                giftDialog.dismiss();
            });

        }

        giftDialog.setRoomGiftUsers(userList);
        giftDialog.setShowMic(true);
        giftDialog.show();
    }

    /**
     * Collects the receiver ids plus a map of _id and nickname per receiver, and sends them with
     * the gift's id, its name and the local user as the built sender.
     */
    public final void shareToUsers(List<RoomGiftUserBean> users, LiaoTaBean liaoTaBean) {
        List<String> userIds = new ArrayList<>();
        List<Map<String, String>> proxyUsers = new ArrayList<>();
        for (RoomGiftUserBean item : users) {
            BasicUserInfoBean user = item.getUser();
            userIds.add(user.get_id());
            Map<String, String> map = new ArrayMap<>();
            map.put("_id", user.get_id());
            map.put("nickname", user.getNickname());
            proxyUsers.add(map);
        }

        activity.videoHelper.sendLiaota(liaoTaBean.get_id(),
                liaoTaBean.getName(),
                userIds,
                proxyUsers,
                RoomMsgBean.buildSender(activity.selfRoomUser)
        );
    }

    /**
     * Offers every user in the room manager's userList as a receiver, each with position -2.
     */
    public void showAllUsersGiftDialog() {
        List<RoomGiftUserBean> users = new ArrayList<>();
        for (RoomUserInfoBean bean : activity.proxies.roomManager.userList) {
            RoomGiftUserBean user = new RoomGiftUserBean();
            user.setUser(bean);
            user.setPosition(-2);
            users.add(user);
        }
        showGiftDialog(users);
    }

    /**
     * Joins the receiver ids with commas. The separator is added before the null check, so the
     * users A, null and B give "A,,B". After the server accepts the gift, the chat messages go out
     * through sendGiftToUsers; on error, the throwable's message is shown.
     */
    public final void sendGiftWithPay(List<RoomGiftUserBean> users, GiftBean giftBean, int count, String rechargeType) {
        StringBuilder receivers = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            if (i != 0) {
                receivers.append(",");
            }
            BasicUserInfoBean user = users.get(i).getUser();
            if (user == null) {
                continue;
            }
            receivers.append(user.get_id());
        }

        activity.disposables.add(RoomRepository.getInstance().sendRoomGift(
                giftBean.get_id(),
                count,
                receivers.toString(),
                activity.roomId,
                rechargeType
        ).subscribe(
                r -> sendGiftToUsers(users, giftBean, count),
                throwable -> {
                    LogUtil.e(throwable);
                    activity.showToast(throwable.getMessage());
                }));
    }

    /**
     * Joins the receivers the same way as sendGiftWithPay and buys the card with "coin" and the
     * given count; after success, sendPropsGift posts the chat messages, and errors go to
     * ToastUtils.
     */
    public final void sendCardGift(List<RoomGiftUserBean> users, CardConfigBean cardBean, int count) {
        StringBuilder receivers = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            if (i != 0) {
                receivers.append(",");
            }
            BasicUserInfoBean user = users.get(i).getUser();
            if (user == null) {
                continue;
            }
            receivers.append(user.get_id());
        }

        activity.disposables.add(UserRepository.getInstance().buyCard(
                cardBean,
                activity.roomId,
                receivers.toString(),
                "coin",
                count
        ).subscribe(
                r -> sendPropsGift(users, cardBean, count),
                ToastUtils::showErrorThrowable
        ));
    }

    /**
     * Posts one props message per receiver. The only receiver skipped is the local user, and only
     * when the local user is a developer account.
     */
    public final void sendPropsGift(List<RoomGiftUserBean> users, CardConfigBean cardBean, int count) {
        for (RoomGiftUserBean item : users) {
            BasicUserInfoBean user = item.getUser();
            if (TextUtils.equals(user.get_id(), UserDataManager.getInstance().getUserInfo().get_id()) &&
                    UserDataManager.getInstance().getUserInfo().isDeveloper()) {
                continue;
            }
            RoomMsgBean msg = RoomMsgBean.createPropsGiftMsg(
                    cardBean,
                    count,
                    user.getNickname(),
                    activity.selfRoomUser,
                    user.get_id()
            );
            activity.proxies.chatProxy.sendMsg(msg, false);
        }
    }

    /**
     * Sends one gift message per receiver. If the gift is visible to the whole room, one room
     * message follows with count times the number of receivers, so 5 gifts to 3 users give 15;
     * otherwise the gift animation is only played locally.
     */
    public final void sendGiftToUsers(List<RoomGiftUserBean> users, GiftBean gift, int count) {
        for (RoomGiftUserBean item : users) {
            activity.proxies.chatProxy.sendGiftMsg(gift, count, item.getUser());
        }
        if (gift.isAllRoomUsersVisible()) {
            RoomMsgBean msg = RoomMsgBean.createRoomGiftMsg(gift, count * users.size(), activity.selfRoomUser);
            activity.proxies.chatProxy.sendMsg(msg, false);
        } else {
            if (activity != null) {
                activity.loadAndShowGift(
                        gift.get_id(),
                        "",
                        count,
                        null
                );
            }
        }
    }

    /**
     * Returns true and shows a toast when someone already sits on the seat; callers that need an
     * empty seat stop on true.
     */
    public final boolean checkSeatTaken(RoomUserInfoBean user) {
        if (user == null || TextUtils.isEmpty(user.get_id())) {
            return false;
        }

        activity.showToast("该麦位已经有人上麦哦");
        return true;
    }


    /**
     * Carries out a label chosen in showUserActions; labels that match no case are ignored.
     */
    public final void onUserAction(RoomUserInfoDialog parent, RoomUserInfoBean user, String item) {
        switch (item) {
            case "禁言":
                showShutUpDialog(user);
                break;
            case "取消禁言":
                cancelShutUp(user);
                break;
            case "关注":
                // Follow goes through getFollowStatus. On success, the bean is marked followed,
                // also as a friend when the reply says isEachOther, and an open profile dialog is
                // refreshed with the bean.
                activity.disposables.add(
                        UserRepository.getInstance()
                                .getFollowStatus(user
                                        .get_id())
                                .subscribe(f -> {
                                    activity.showToast("关注成功");
                                    Boolean followed = true;
                                    user.setFollow(followed);
                                    if (f.isEachOther()) {
                                        user.setFriend(followed);
                                    }
                                    if (parent != null) {
                                        parent.updateUserInfo(user);
                                    }
                                }, th -> {
                                    activity.handleError(th);
                                }));

                break;
            case "取关":
                // Unfollow goes through followRoomUser and only clears the follow flag; any friend
                // flag on the bean is left as it was.
                activity.disposables.add(UserRepository.getInstance().followRoomUser(user.get_id())
                        .subscribe(f -> {
                            activity.showToast("取消关注成功");
                            user.setFollow(false);
                            if (parent != null) {
                                parent.updateUserInfo(user);
                            }
                        }, th -> {
                            activity.showToast("取消关注失败");
                        }));
                break;
            case "拉黑":
                addToBlacklist(user, false);
                break;
            case "取消黑名单":
                removeFromBlacklist(user);
                break;
            case "举报":
                App.getInstance().reportTarget(
                        "房间",
                        user.get_id(),
                        user.getNickname()
                );
                break;
            case "踢出":
                kickUser(user);
                break;
            case "踢出并拉黑":
                // Kick-and-block goes only through addToBlacklist with shutup true, which changes
                // its toast text; kickUser is not called here.
                addToBlacklist(user, true);
                break;
            case "设为管理员":
                setAdmin(user);
                break;
            case "取消管理员":
                cancelAdmin(user);
                break;
            case "允许发送图片5分钟":
                // Unlike the same label in the seat menu, this path also stores the expiry, five
                // minutes ahead in seconds, on the bean, so the next sheet shows the right toggle.
                long date = (UserDataManager.getInstance().getServerTime() + 300000L) / 1000L;
                user.setImgAuthExpireAt((int) date);
                activity.videoHelper.imageAuth(date, user.get_id());
                break;
            case "关闭发送图片":
                activity.videoHelper.imageAuth(
                        0L,
                        user.get_id()
                );
                user.setImgAuthExpireAt(0);
                break;
        }
    }


    /**
     * Opens the gift dialog with this one user as the only receiver, at position -2.
     */
    public void giveGiftToUser(BasicUserInfoBean user) {
        List<RoomGiftUserBean> users = new ArrayList<>();
        RoomGiftUserBean item = new RoomGiftUserBean();
        item.setUser(user);
        item.setPosition(-2);
        users.add(item);
        showGiftDialog(users);
    }

    /**
     * Only a non-null big reward is announced in chat, and its gift animation plays once when a
     * gift id is present; any other result is dropped.
     */
    public final void showGoldenEggDialog(String activityId) {
        new RoomGoldenEggDialog(activity, activityId)
                .setTargetUserId(activity.roomId)
                .setResultCallback((result) -> {
                    if (result == null || !result.isBigReward()) {
                        return;
                    }

                    activity.proxies.chatProxy.sendMsg(RoomMsgBean.createEggMsg(result, activity.selfRoomUser), false);

                    if (!TextUtils.isEmpty(result.getGiftId())) {
                        activity.showGift(result.getGiftId(), "", 1);
                    }
                }).show();
    }

    /**
     * Gives the view's centre in window coordinates, for example a view at (100, 200) measuring 64
     * by 48 gives (132, 224). A null view gives (0, 0), and an unmeasured view gives its top-left
     * corner.
     */
    public final Point getViewCenter(View v) {
        Point p = new Point();
        if (v != null) {
            int[] array = new int[2];
            v.getLocationInWindow(array);
            p.x = array[0] + v.getMeasuredWidth() / 2;
            p.y = array[1] + v.getMeasuredHeight() / 2;
        }

        return p;
    }

    /**
     * Plays the rolling number over the roller's seat avatar. When the roller is the local user,
     * the time is recorded for the cooldown. If the avatar is not found, the method returns, so
     * neither the animation nor the chat line appears. The owner's avatar in a chat-type room gets
     * a 1.2 scale. Any exception is written to the app log instead of being thrown.
     */
    public void showLuckyNum(int luckyNumber, RoomUserInfoBean user) {
        try {
            if (TextUtils.equals(user.get_id(),
                    UserDataManager.getInstance().getUserInfo().get_id())) {
                this.lastLuckyNumTime = System.currentTimeMillis();
            }
            ImageView userAvatar = this.activity.proxies.seatProxy.findBigEmojiView(user.get_id());
            if (userAvatar == null) {
                return;
            }
            Point p = getViewCenter(userAvatar);
            RoomLuckyNumView v = new RoomLuckyNumView(activity);
            if (TextUtils.equals(user.get_id(), activity.roomOwner.get_id()) &&
                    TextUtils.equals(
                            activity.roomInfo.getType(),
                            "chat")) {
                v.setScaleX(1.2f);
                v.setScaleY(1.2f);
            }

            // The chat line is appended locally through this callback on the view, not sent to the
            // room.
            v.setCallback(() -> {
                LuckyNumMessage message = new LuckyNumMessage(
                        user.getNickname(),
                        "摇到的幸运号码是",
                        String.valueOf(luckyNumber)
                );
                activity.proxies.chatProxy.appendChatMsg(RoomMsgBean.createLocalLuckyMunMsg(message));
            });

            RoomLuckyNumSetting setting = activity.roomInfo.getLuckyNumSetting();
            int a = setting.getMinNum();
            int b = setting.getMaxNum();
            // Sorting the bounds keeps the roll range valid when the settings are reversed: a
            // minimum of 10 and a maximum of 1 roll over 1 to 10.
            int min = Math.min(a, b);
            int max = Math.max(a, b);
            v.startRolling(min, max, luckyNumber);
            int width = activity.getResources().getDimensionPixelOffset(R.dimen.dp_32);
            int height = activity.getResources().getDimensionPixelOffset(R.dimen.dp_36);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            // Margins centre the view on the avatar: with a centre of (132, 224) and a view of 64
            // by 72 px, the top is 224 - 36 = 188 and the left is 132 - 32 = 100.
            params.topMargin = p.y - height / 2;
            params.leftMargin = p.x - width / 2;
            v.setLayoutParams(params);
            activity.mLayoutEffects.addView(v);
        } catch (Exception e) {
            AppLogger.getInstance().writeLog("Live", "handleLuckyNumMsg", e);
        }
    }

    /**
     * Routes a settings-sheet item by its numeric id; id 7 and any unknown id do nothing. Item 3
     * flips privateMsgEnabled and shows its dialog only when turned on. Item 4 calls
     * setUserImgAuth with an empty id and false when the room has a password; otherwise it opens
     * the lock dialog, which is refused for VIP-marked items unless the owner is VIP.
     */
    public ResultCallback<RoomSettingItem> settingItemListener = item -> {
        switch (item.getId()) {
            case 2:
                showPushMsgDialog();
                break;
            case 3:
                privateMsgEnabled = !privateMsgEnabled;
                if (privateMsgEnabled) {
                    new RoomPrivateMsgDialog(activity).show();
                }
                break;
            case 4:
                if (activity.roomInfo.isPassword()) {
                    // 取消 密码 房间
                    setUserImgAuth("", false);
                } else {
                    if (item.isVip() && activity.roomOwner.getVip() <= 0) {
                        activity.showToast("需要房主为vip才可以使用");
                    } else {
                        showSetLockDialog();
                    }
                }
                break;
            case 5:
                showShutupBlackDialog();
                break;
            case 6:
                showRoomSetting();
                break;
            case 7:
                break;
            case 9:
                RoomAdminDialog roomAdminDialog = new RoomAdminDialog(activity);
                roomAdminDialog.setRoomId(activity.roomId);
                roomAdminDialog.show();
                break;
            case 10:
                ARouter.getInstance()
                        .build("/user/gift/history")
                        .navigation(activity, 0);
                break;
            case 18:
                ARouter.getInstance()
                        .build("/user/room_stat")
                        .navigation(activity, 0);
                break;
            case 50:
                showSwitchDialog();
                break;
            case 106:
                showGoldenEggDialog(null);
                break;
            case 107:
                activity.videoHelper.randomValue("dice");
                break;
            case 108:
                activity.videoHelper.randomValue("fingerGuess");
                break;
            case 105:
                showLotteryDialog();
                break;
            case 112:
                showRalneDexDialog();
                break;
            case 111:
                showWishDialog();
                break;
            case 113:
                // Ordinary users roll at once; an owner or manager first sees the settings dialog,
                // and cancelling it also rolls.
                if (!activity.isOwner && !activity.manager) {
                    rollLuckyNumber();
                } else {
                    showLuckyNumDialog();
                }
                break;
            case 109:
                new RoomDrawPanelDialog(activity)
                        .setResultCallback(path -> {
                            if (!TextUtils.isEmpty(path)) {
                                sendPictureMsg(path);
                            }
                        }).show();
                break;
            case 150:
                ARouter.getInstance()
                        .build("/setting/room")
                        .navigation(activity, 0);
                break;
        }
    };

    /**
     * The first message goes out on the next tick, when the count becomes 1, not immediately.
     */
    public final void startAutoEmoji(BigEmojiBean bean) {
        activity.showToast("已进入自动发送");
        pendingEmoji = bean;
        emojiSentCount = 0;
    }

    public final void showSwitchDialog() {
        new RoomSwitchDialog(activity)
                .setSelectedValue(activity.roomInfo.getType())
                .setCallback((type) -> {
                    // Picking the current type does nothing; the three game types go to switchGame
                    // and every other type to createRoomByType.
                    if (TextUtils.equals(activity.roomInfo.getType(), type)) {
                        return;
                    }

                    //游戏房切换房间类型
                    if (TextUtils.equals(type, "drawGame")
                            || TextUtils.equals(type, "spyGame")
                            || TextUtils.equals(type, "wolfGame")) {
                        switchGame(type);
                    } else {
                        createRoomByType(type);
                    }
                }).show();
    }

    /**
     * The display name is only used in the wolf-game confirmation; an unknown type returns before
     * any dialog. Drawing and spy games gather their settings in their own dialogs, and wolf games
     * only need a confirmation.
     */
    public final void switchGame(String type) {
        String gameName;
        switch (type) {
            case "drawGame":
                gameName = "你画我猜";
                break;

            case "spyGame":
                gameName = "谁是卧底";
                break;

            case "wolfGame":
                gameName = "狼人杀";
                break;

            default:
                return;
        }

        if (TextUtils.equals(type, "drawGame")) {
            new GameDrawSettingDialog(activity)
                    .setSettingListener(($, seconds, count) -> {
                        activity.videoHelper.createDrawGameRoom($,
                                seconds,
                                count
                        );
                    }).show();

        } else if (TextUtils.equals(type, "spyGame")) {
            new GameSpySettingDialog(activity)
                    .setOnConfirmListener((spyCount, seconds) -> {
                        activity.videoHelper.createSpyGameRoom(spyCount, seconds);
                    }).show();
        } else if (TextUtils.equals(type, "wolfGame")) {
            showWarningDefault(String.format("确定切换到%s吗", gameName), "确定", () -> {
                activity.videoHelper.createWolfGameRoom();
            });
        }
    }

    /**
     * Starts from an empty RoomInfo and sets the type plus only the fields each type needs before
     * calling updateRoomSetting. Marry uses 6 seats; iyato and sing use 8 seats; radio uses 0
     * seats; chat uses 8 seats and an empty bed mode. Types not listed send only the type.
     */
    public final void createRoomByType(String type) {
        RoomInfo info = new RoomInfo();
        info.setType(type);

        if (TextUtils.equals(info.getType(), "marry")) {
            new RoomMiaiSettingDialog(activity, aFloat -> {
                info.setSweetValueLimit(aFloat);
                info.setSmallSeat(0);
                info.setSeatCount(6);

                activity.updateRoomSetting(info);
            }).show();
        } else if (TextUtils.equals(info.getType(), "iyato")) {
            new RoomIyatoSettingDialog(activity, (aFloat, isVisible) -> {
                info.setSweetValueLimit(aFloat);
                info.setSmallSeat(0);
                info.setSeatCount(8);
                // A visible choice maps to blind-date mode 0 and a hidden one to 1.
                info.setBlindDateMode(isVisible ? 0 : 1);

                activity.updateRoomSetting(info);
            }).show();
        } else if (TextUtils.equals(info.getType(), "sing")) {
            new RoomSingSettingDialog(activity, (singerType, timelast, isVoteable) -> {
                info.setTheme("light");
                info.setSmallSeat(0);
                info.setSeatCount(8);
                info.setSingerType(singerType);
                info.setSingerCount(timelast);
                info.setSingVoteAble(isVoteable);

                activity.updateRoomSetting(info);
            }).show();
        } else if (TextUtils.equals(info.getType(), "auction")) {
            // When small seats are on, switching to auction asks first and turns them off only
            // after the user confirms; otherwise it just sets 8 seats.
            if (activity.roomInfo.getSmallSeatCount() > 0) {
                showWarningDefault("开启拍卖模式将强制关闭坐席模式", "确认", () -> {
                    info.setSmallSeat(0);
                    info.setSeatCount(8);
                    activity.updateRoomSetting(info);
                });
            } else {
                info.setSeatCount(8);
                activity.updateRoomSetting(info);
            }
        } else if (TextUtils.equals(info.getType(), "dice")) {
            info.setTheme("light");
            info.setSmallSeat(0);
            activity.updateRoomSetting(info);
        } else if (TextUtils.equals(info.getType(), "wedding")) {
            info.setTheme("light");
            activity.updateRoomSetting(info);
        } else if (TextUtils.equals(info.getType(), "radio")) {
            info.setSeatCount(0);
            info.setSmallSeat(0);
            activity.updateRoomSetting(info);
        } else if (TextUtils.equals(info.getType(), "chat")) {
            info.setSeatCount(8);
            info.setBedMode("");
            activity.updateRoomSetting(info);
        } else {
            activity.updateRoomSetting(info);
        }
    }

    /**
     * Maps the game type to its route and ignores unknown types. The seat state is read before
     * exitRoomFromEvent runs, so the game room learns whether the user held a seat here.
     */
    public void enterGameRoom(GameRoomBean roomBean, String type) {
        String route = null;
        switch (type) {
            case "drawGame":
                route = "/game/draw";
                break;

            case "spyGame":
                route = "/game/spy";
                break;

            case "wolfGame":
                route = "/game/wolf";
                break;
        }

        if (route == null) {
            return;
        }

        final boolean autoSeat = activity.proxies.seatProxy.isMeOnSeat();

        activity.exitRoomFromEvent();
        ARouter.getInstance()
                .build(route)
                .withParcelable("EXTRA_GAME_ROOM", roomBean)
                .withBoolean("EXTRA_AUTO_SEAT", autoSeat)
                .navigation();
    }

    /**
     * The dialog title is fixed to "温馨提示": the caller's title becomes the message body and hint
     * becomes the confirm text.
     */
    public void showWarning(String title, String hint,
                            CustomAlertDialog.OnRightClickListener onConfirm,
                            String cancelTxt,
                            CustomAlertDialog.OnLeftClickListener onCancel) {
        showAlertWithCancel("温馨提示", title, hint, onConfirm, cancelTxt, onCancel);
    }

    public void showWarningWithCancel(String title, String canRetry,
                                      CustomAlertDialog.OnRightClickListener listener,
                                      String cancelTxt) {
        showWarning(title, canRetry, listener, cancelTxt, null);
    }

    public final void showShutupBlackDialog() {
        RoomShutupBlackDialog dialog = new RoomShutupBlackDialog(activity);
        dialog.setRoomId(activity.roomId);
        dialog.show();
    }

    /**
     * Every call overwrites the shared dialog's texts and both listeners, so a newer alert
     * replaces the callbacks of one still open.
     */
    public void showAlertWithCancel(String title, String msg, String okText,
                                    CustomAlertDialog.OnRightClickListener onConfirm,
                                    String cancelText,
                                    CustomAlertDialog.OnLeftClickListener onCancel) {
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(activity);
        }
        alertDialog.setTitle(title)
                .setContent(msg)
                .setRightText(okText)
                .setLeftText(cancelText);
        alertDialog.setDismissListener(onConfirm);
        alertDialog.setOnLeftClickListener(onCancel);
        alertDialog.show();
    }

    public void showAlert(String title, String msg, String okText,
                          CustomAlertDialog.OnRightClickListener onConfirm) {
        // The standard cancel label with no cancel callback.
        showAlertWithCancel(title, msg, okText, onConfirm, "取消", null);
    }

    /**
     * Ignored unless the change concerns the local user. With notify, the open settings sheet is
     * closed, since its items depend on the role, and a message is shown. The role flags are then
     * updated and the input seat icon is shown or hidden.
     */
    public void onAdminChanged(String userId, boolean isAdmin, boolean notify) {
        if (!TextUtils.equals(userId, UserDataManager.getInstance().getUserInfo().get_id())) {
            return;
        }

        if (notify) {
            if (settingItemDialog != null) {
                settingItemDialog.dismiss();
            }
            activity.proxies.roomManager.showMessage(isAdmin ? "您已被房主设为管理员" : "您已被房主取消管理员");
        }

        activity.manager = isAdmin;
        activity.selfRoomUser.setRoomAdmin(isAdmin);
        updateInputSeatVisibility();
    }

    public final void updateInputSeatVisibility() {
        // Visible only to the owner and managers.
        activity.mIvInputSeat.setVisibility((activity.isOwner || activity.manager) ? View.VISIBLE : View.GONE);
    }


    /**
     * Logs the kick and, on the UI thread and only if the activity still exists, exits the audio
     * room and shows a notice. Closing that notice in any way exits the room.
     */
    public void onKickedOut() {
        AppLogger.getInstance()
                .log("Live", "kickOutObserver：被踢出房间：" + activity.roomId);
        activity.postOnUiThread(() -> {
            if (activity.isDestroyed()) {
                return;
            }

            activity.proxies.micProxy.exitAudioRoom();

            CommonMsgDialog dialog = new CommonMsgDialog(activity);
            dialog.setContent("您已被踢出房间");
            dialog.setOnDismissListener(dialog1 -> activity.exitRoomFromEvent());
            dialog.show();
        });
    }

    public final void showLotteryDialog() {
        // The lottery dialog's result goes to setSeatState, which passes both values to
        // runLottery.
        new RoomLotteryDialog(activity, this::setSeatState).show();
    }

    /**
     * Shows winners and all shown users at once, but the chat result line is added only after the
     * countdown, at getCd() seconds times 1000, so a countdown of 5 posts it after 5000 ms.
     */
    public void showLotteryResult(RoomCmdLottery lottery) {
        RoomLotteryResultDialog dialog = new RoomLotteryResultDialog(activity, this::giveGiftToUser, bean -> {
            showUserInfo(bean.get_id());
        });
        dialog.setLotteryCount(lottery.getCd());
        List luckUsers = lottery.getLuckUsers();
        dialog.setWinners(luckUsers);
        dialog.setAllUsers(lottery.getShowUsers());
        dialog.setTotalCount(lottery.getTotalUser());
        dialog.show();
        activity.runOnUiThreadDelayed(() -> {
            BasicUserInfoBean creator = lottery.getCreator();
            activity.proxies.chatProxy.appendChatMsg(RoomMsgBean.createLotteryResultMsg(creator.getNickname(), luckUsers));
        }, lottery.getCd() * 1000);
    }

    public void showRalneDexDialog() {
        new RalneDexDialog(activity)
                .setTargetUserId(activity.roomId)
                .setResultListener((buyCount) -> {
                    // The purchase callback can arrive after the screen is gone, so a destroyed
                    // activity skips the chat message.
                    if (activity.isDestroyed()) {
                        return;
                    }

                    RoomMsgBean msg = RoomMsgBean.createRalneDexBuyMsg(buyCount, activity.selfRoomUser);
                    activity.proxies.chatProxy.sendMsg(msg, false);
                }).show();
    }

    public void showWishDialog() {
        new WishMainDialog(activity)
                .setTargetUserId(activity.roomId)
                .setBuyCallback((buyCount) -> {
                    if (activity.isDestroyed()) {
                        return;
                    }

                    RoomMsgBean msg = RoomMsgBean.createWishBuyMsg(buyCount, activity.selfRoomUser);
                    activity.proxies.chatProxy.sendMsg(msg, false);
                }).show();
    }

    public final void showRoomSetting() {
        // An auto-seat value that is set and differs from the current one is sent to videoHelper
        // first. The new settings are then turned into a map with Gson, and an empty map means
        // nothing was set, so no update is sent.
        RoomSettingDialog dialog = new RoomSettingDialog(activity, roomInfo -> {
            if (roomInfo.getAutoTakeSeat() != null && roomInfo.getAutoTakeSeat() != activity.roomInfo.getAutoTakeSeat()) {
                activity.videoHelper.autoTakeSeat(roomInfo.getAutoTakeSeat());
            }
            Map roomSettings = AppUtils.objectToMap(new Gson(), roomInfo);
            if (roomSettings.size() == 0) {
                return;
            }

            activity.updateRoomSetting(roomInfo);
        });
        dialog.bindRoomInfo(activity.roomId, activity.roomOwner, activity.roomInfo);
        dialog.show();
    }

    public void showSettingItemDialog() {
        // Rebuilt on every open, so the sheet reflects the current role, the owner's VIP state and
        // privateMsgEnabled, and stored so onAdminChanged can close it.
        settingItemDialog = new RoomSettingItemDialog(activity, activity.isOwner,
                activity.roomOwner.getVip() > 0, false, settingItemListener);
        settingItemDialog.buildItems(activity.roomInfo, !activity.isOwner && !activity.manager,
                false, privateMsgEnabled, false);
        settingItemDialog.show();
    }

    public final void showSeatActions(String[] items, RoomSeatBean seat) {
        // The tapped label, not its position, goes to onSeatMenuAction.
        new ActionSheetDialog(activity)
                .setItems(items)
                .setDismissListener((dialog, position, item) -> {
                    onSeatMenuAction(item, seat);
                }).show();
    }

    /**
     * Manager menu. An empty seat offers the lock toggle, placing a user, and taking the seat. The
     * manager's own seat offers the image toggle and leaving. Someone else's seat adds profile,
     * the mic mute toggle, @ and gift, but no admin toggle. canSendImage is true when no grant is
     * active, so the label then offers a grant.
     */
    public final void showAdminSeatMenu(RoomSeatBean seat) {
        if (!RoomSeatBean.hasOccupancy(seat)) {
            List<String> actions = new ArrayList<>();
            actions.add(seat.isLock() ? "解锁麦位" : "锁麦");
            actions.add("抱麦");
            actions.add("上麦");
            showSeatActions(actions.toArray(new String[0]), seat);
        } else {
            if (RoomSeatBean.equalsUser(seat, UserDataManager.getInstance().getUserInfo().get_id())) {
                List<String> actions = new ArrayList<>();
                actions.add(canSendImage(seat) ? "允许发送图片5分钟" : "关闭发送图片");
                actions.add("下麦");
                String[] items = actions.toArray(new String[0]);
                showSeatActions(items, seat);
            } else {
                List<String> actions = new ArrayList<>();
                actions.add("个人资料");
                actions.add(canSendImage(seat) ? "允许发送图片5分钟" : "关闭发送图片");
                actions.add("下麦");
                actions.add(seat.isMuteWithAdmin() ? "解除禁麦" : "禁麦");
                actions.add("@Ta");
                actions.add("送礼");
                showSeatActions(actions.toArray(new String[0]), seat);
            }

        }
    }

    /**
     * Owner menu. An empty seat lacks the take-seat option, and an occupied seat adds the admin
     * toggle for the seated user.
     */
    public final void showOwnerSeatMenu(RoomSeatBean seat) {
        if (!RoomSeatBean.hasOccupancy(seat)) {
            List<String> actions = new ArrayList<>();
            actions.add(seat.isLock() ? "解锁麦位" : "锁麦");
            actions.add("抱麦");
            showSeatActions(actions.toArray(new String[0]), seat);
        } else {

            List<String> actions = new ArrayList<>();
            actions.add("个人资料");
            actions.add(canSendImage(seat) ? "允许发送图片5分钟" : "关闭发送图片");
            actions.add("下麦");
            actions.add(seat.isMuteWithAdmin() ? "解除禁麦" : "禁麦");
            actions.add(seat.getUser().isRoomAdmin() ? "取消管理员" : "设为管理员");
            actions.add("@Ta");
            actions.add("送礼");
            showSeatActions(actions.toArray(new String[0]), seat);
        }

    }

    /**
     * Tapping your own seat while auto-send is active only cancels it. After that, the owner's
     * taps on master positions open nothing, a manager tapping a master position gets the ordinary
     * user menu, and everyone else always gets it.
     */
    public void onSeatClick(RoomSeatBean seat) {
        if (seat == null) {
            return;
        }

        if (pendingEmoji != null &&
                RoomSeatBean.equalsUser(seat, UserDataManager.getInstance().getUserInfo().get_id())) {
            activity.showToast("已取消自动发送大表情");
            resetBigEmoji();
            return;
        }

        //  主播操作 其他麦位
        if (activity.isOwner) {
            if (!seat.getPos().startsWith("master")) {
                showOwnerSeatMenu(seat);
            }
        } else if (activity.manager) {
            if (!seat.getPos().startsWith("master")) {
                showAdminSeatMenu(seat);
            } else {
                showUserSeatMenu(seat);
            }
        } else {
            showUserSeatMenu(seat);
        }
    }

    /**
     * True for an empty seat or once server time in ms passes the seated user's expiry seconds
     * times 1000; an expiry of 2300 stops blocking after 2,300,000 ms.
     */
    public boolean canSendImage(RoomSeatBean seat) {
        if (!RoomSeatBean.hasOccupancy(seat)) return true;
        if (UserDataManager.getInstance().getServerTime() > seat.getUser().getImgAuthExpireAt() * 1000L) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * On your own seat the list holds only the leave option, so it runs directly without a sheet.
     * Tapping another user's seat opens their profile. An empty seat is taken through leaveSeat
     * unless it is locked.
     */
    public final void showUserSeatMenu(RoomSeatBean seat) {
        if (RoomSeatBean.hasOccupancy(seat)) {
            if (RoomSeatBean.equalsUser(seat, UserDataManager.getInstance().getUserInfo().get_id())) {
                //  下麦
                List<String> actions = new ArrayList<>();
                actions.add("下麦");
                String[] items = actions.toArray(new String[0]);
                if (items.length == 1) {
                    onSeatMenuAction(items[0], seat);
                } else {
                    showSeatActions(items, seat);
                }
            } else {
                //  查看 个人详细资料
                activity.proxies.roomManager.showUserInfo(seat.getUser().get_id());
            }
        } else {
            if (!seat.isLock()) {
                activity.proxies.roomManager.leaveSeat(seat);
            } else {
                activity.showToast("麦位已锁定");
            }
        }
    }

    /**
     * Only the owner or a manager can remove someone, and only from an occupied seat. For the
     * local user's own seat, manual is forced to false before forceLeaveSeat.
     */
    public void inviteSeatUser(RoomSeatBean seat, boolean manual) {
        if (!activity.manager && !activity.isOwner) {
            return;
        }

        if (seat == null || seat.getUser() == null) {
            return;
        }

        boolean isSelf = RoomSeatBean.equalsUser(seat, UserDataManager.getInstance().getUserInfo().get_id());
        if (isSelf) {
            manual = false;
        }

        if (RoomSeatBean.hasOccupancy(seat)) {
            activity.videoHelper.forceLeaveSeat(
                    seat.getPos(),
                    seat.getUserId(),
                    manual
            );
        }
    }

    /**
     * Lets the owner or a manager pick an online user for this seat. The owner, the acting manager
     * and everyone already seated are excluded from the choices. The pick is pushed to this seat's
     * position, and any exception is printed and written to the app log.
     */
    public final void showHoldUserDialog(RoomSeatBean seat) {
        try {
            List<String> excludeIds = new ArrayList<>();
            excludeIds.add(activity.roomOwner.get_id());
            if (!activity.isOwner && activity.manager) {
                excludeIds.add(UserDataManager.getInstance().getUserInfo().get_id());
            }
            Map<String, RoomSeatBean> activeSeats = activity.proxies.seatProxy.seats;
            for (String key : activeSeats.keySet()) {
                RoomSeatBean item = activeSeats.get(key);
                if (RoomSeatBean.hasOccupancy(item)) {
                    excludeIds.add(item.getUser().get_id());
                }
            }


            RoomUserOnlineDialog dialog = new RoomUserOnlineDialog(activity);
            dialog.setSelectListener(user -> {
                dialog.dismiss();
                activity.videoHelper.push2Seat(seat.getPos(), user.get_id());
            });
            dialog.setTitleAndExcludes(activity.roomId, excludeIds);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().writeLog("Live", "showHoldUserDialog ", e);
        }
    }

    public final void setSeatState(boolean mute, int busy) {
        // Pass-through used as the lottery dialog's callback.
        activity.videoHelper.runLottery(mute, busy);
    }

    public void showOnlineUserDialog() {
        // Lists every online user with no exclusions and opens the chosen user's profile.
        RoomUserOnlineDialog dialog = new RoomUserOnlineDialog(activity);
        dialog.setSelectListener(user -> {
            showUserInfo(user.get_id());
            dialog.dismiss();
        });
        dialog.setTitleAndExcludes(activity.roomId, null);
        dialog.show();
    }

    /**
     * Appends "正在侃：" plus the video name when one is set; otherwise the title is followed by a
     * single trailing space.
     */
    public void refreshTitle() {
        String videoName = activity.roomInfo.getVideoName();
        if (TextUtils.isEmpty(videoName)) {
            videoName = "";
        } else {
            videoName = String.format("正在侃：%s", videoName);
        }

        activity.mTvBarTitle.setTextWithDelay(String.format("%s %s", activity.roomInfo.getTitle(), videoName));
    }

    public final void showLuckyNumDialog() {
        // The dialog starts from the room's lucky-number settings; a confirmed value is sent as
        // the lucky number, and cancelling rolls one instead.
        new RoomLuckyNumDialog(activity)
                .setSetting(activity.roomInfo.getLuckyNumSetting())
                .setResultListener(value -> {
                    activity.videoHelper.luckyNumber(value);
                }).setCancelListener(this::rollLuckyNumber)
                .show();
    }

    /**
     * Rolls are refused within 6 seconds of the local user's last shown lucky number. A room with
     * no lucky-number setting ignores the request without any message.
     */
    public final void rollLuckyNumber() {
        if (System.currentTimeMillis() - lastLuckyNumTime < 6 * 1000L) {
            activity.showToast("正在选取幸运号码，请稍后再试");
            return;
        }

        if (activity.roomInfo.getLuckyNumSetting() != null) {
            activity.videoHelper.randomValue("luckyNumber");
        }
    }

    /**
     * The dialog is built once. Tapping the emoji already auto-sending is ignored, because the
     * check compares references. Tapping any other emoji stops auto-send and sends that emoji
     * once. The send listener starts auto-send, which is offered only while the local user holds a
     * seat.
     */
    public void showBigEmojiDialog() {
        if (bigEmojiDialog == null) {
            bigEmojiDialog = new RoomBigEmojiDialog(activity);
            bigEmojiDialog.setClickListener(item -> {
                if (item == pendingEmoji) {
                    return;
                }
                resetBigEmoji();
                sendBigEmojiMsg(item.getId(), item.getEmojiId());
            });
            bigEmojiDialog.setSendListener(this::startAutoEmoji);
        }
        bigEmojiDialog.setAutoSend(activity.proxies.seatProxy.isMeOnSeat());

        bigEmojiDialog.show();
    }
}
