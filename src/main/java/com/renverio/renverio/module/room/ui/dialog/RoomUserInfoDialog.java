/*
 * Shows a bottom-anchored profile card for one account in a room. setArgs picks the account and
 * decides whether a reload is needed, and initData then fetches the room profile through
 * RoomRepository. applyUserInfo stores the result in userInfo, and bindUserInfo copies it into the
 * views. Clicks reach onViewClicked, which either hands report, gift and Ait actions to the
 * OnUserActionListener, opens profile or chat screens, or follows the user. Load, delay and follow
 * subscriptions share viewDisposables, which only initViews creates, so initViews must run before
 * any load or follow.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.socket.RoomRepository;
import app.repository.transform.UserRepository;
import app.common.manager.UserDataManager;
import app.chat.input.listeners.NimEventHandler;
import ui.toast.ToastUtils;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;
import app.common.util.AppUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.SquareImageView;
import com.renverio.renverio.widget.UserLevelConsumeView;
import com.renverio.renverio.widget.UserLevelContributionView;
import com.renverio.renverio.widget.UserLevelHeartView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RoomUserInfoDialog extends BaseDialog {

    public ImageView mIvReport;
    public VipHeadView mIvAvatar;
    public VipTextView mTvNickName;
    public UserTitleView mIvTitleView;
    public TextView mTvSjId;
    public TextView mTvAddr;
    public View mViewAddr;
    public TextView mTvSignature; // 签名内容

    public EmptyView mEmptyViewTrend;
    public LinearLayout mLayoutTrendPhoto;

    public Button mBtnFollow;
    public Button mBtnGiveGift;
    public Button mBtnAit;

    public SquareImageView mIvPhotoOne;
    public SquareImageView mIvPhotoTwo;
    public SquareImageView mIvPhotoThree;
    public SquareImageView mIvPhotoFour;

    public View mLayoutMusic;// 音乐信息
    public ImageView mIvMusic;
    public TextView mTvMusicTitle;
    public TextView mTvMusicDes;

    public YTImageView mIvSex;
    public UserLevelContributionView mLevelContributionView; // 贡献等级
    public UserLevelConsumeView mLevelConsumeView; // 消费等级
    public UserLevelHeartView mLevelHeartView; // 热度等级

    public boolean isSelf; // 是否是自己 - 不能举报自己

    /**
     * Holds the four trend photo views in on-screen order, filled by initViews. bindUserInfo fills
     * slot i from image i, so at most four images ever show.
     */
    public List<ImageView> photoViews = new ArrayList<>(4);

    public String accountId;
    public String roomId;
    public boolean inRoom;
    /**
     * Set by setArgs: true only when the account changed, so initData skips the request when the
     * dialog is reopened for the same account.
     */
    public boolean needsRefresh;

    /**
     * Last applied profile, null until a load succeeds. The click handlers that need it do nothing
     * while it is null.
     */
    public RoomUserInfoBean userInfo;
    public OnUserActionListener actionListener;
    /**
     * Holds the load, delay and follow subscriptions, and dismiss clears it.
     */
    public CompositeDisposable viewDisposables;

    public int mDp80;

    /**
     * Receives the actions the dialog passes on. onViewClicked only calls these with a non-null
     * bound profile.
     */
    public interface OnUserActionListener {
        void onReport(RoomUserInfoBean info);

        void onAit(RoomUserInfoBean info);

        void onGiveGift(RoomUserInfoBean info);
    }

    /**
     * isSelf is fixed for the dialog's lifetime and is only used to hide the report icon in
     * initViews.
     */
    public RoomUserInfoDialog(Context context, boolean isSelf) {
        super(context);
        this.isSelf = isSelf;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_user_info;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void dismiss() {
        if (viewDisposables != null) {
            // Disposes pending load, delay and follow subscriptions so their callbacks do not run
            // after close.
            viewDisposables.clear();
        }
        // A profile that never arrived is requested again the next time the same account is set.
        if (userInfo == null || !TextUtils.equals(userInfo.get_id(), accountId)) {
            accountId = null;
        }
        super.dismiss();
    }


    @Override
    public void initViews() {
        viewDisposables = new CompositeDisposable();

        // INVISIBLE rather than GONE keeps the icon's space in the layout when viewing one's own
        // profile.
        mIvReport.setVisibility(isSelf ? View.INVISIBLE : View.VISIBLE);

        photoViews.add(mIvPhotoOne);
        photoViews.add(mIvPhotoTwo);
        photoViews.add(mIvPhotoThree);
        photoViews.add(mIvPhotoFour);
    }

    @Override
    public void initData() {
        // Reopening for the same account keeps the already bound profile and makes no request.
        if (!needsRefresh) {
            return;
        }

        loadUserInfo();
    }

    public final void startP2pChat(String account) {
        // Casts the dialog context to Activity, so the dialog must be built from an Activity
        // context.
        NimEventHandler.openChatActivity((Activity) context, account);
    }

    /**
     * 加载用户数据
     */
    public final void loadUserInfo() {
        // Request start time, used below to hold back a fast response until at least 200 ms have
        // passed.
        long before = System.currentTimeMillis();
        viewDisposables.add(
                RoomRepository.getInstance().getUserRoomInfo(accountId, roomId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(roomUserInfoBean -> {
                            // 至少延迟 200 毫秒再展示数据
                            long delay = 200 - (System.currentTimeMillis() - before);
                            // Example: a reply after 50 ms gives delay 150 and is applied 150 ms
                            // later. A reply after 250 ms gives -50 and is applied at once.
                            // Exactly 200 ms gives 0, which still takes the zero-length delay
                            // path.
                            if (delay < 0) {
                                applyUserInfo(roomUserInfoBean);
                            } else {
                                // The delayed emission is also tracked so dismiss can cancel it.
                                // observeOn is needed because RxJava's delay emits on the
                                // computation scheduler by default.
                                viewDisposables.add(Observable.just(roomUserInfoBean)
                                        .delay(delay, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(this::applyUserInfo));
                            }
                        }, this::handleError));
    }

    public final void applyUserInfo(RoomUserInfoBean info) {
        // In a room, the profile is bound at once and bound again when the room user state
        // (manager, black, expiry fields) arrives. Outside a room, only the local IM blacklist can
        // set the black flag.
        if (inRoom) {
            RoomRepository.getInstance().requestUserState(accountId, null,
                    response -> {
                        boolean admin = response.getData().isManager();
                        info.setRoomAdmin(admin);
                        info.setBlack(response.getData().isBlack());
                        info.setShutUpExpireAt(response.getData().getShutUpExpireAt());
                        info.setImgAuthExpireAt(response.getData().getImgAuthExpireAt());
                        this.userInfo = info;
                        runInBackground(this::bindUserInfo);
                    });
        } else if (NIMSDK.getFriendService().isInBlackList(accountId)) {
            info.setBlack(true);
        }
        this.userInfo = info;
        bindUserInfo();
    }

    /**
     * While the dialog is hidden, only the field changes and the views are left as they are.
     */
    public void updateUserInfo(RoomUserInfoBean info) {
        this.userInfo = info;
        if (this.isShowing()) {
            bindUserInfo();
        }
    }

    /**
     * 关注
     */
    public final void followUser() {
        // Requires a bound userInfo. On success it sets follow to true and relabels the button, so
        // the next tap on it opens a chat instead of following again.
        viewDisposables.add(
                UserRepository.getInstance().followUser(userInfo.get_id())
                        .subscribe(response -> {
                            userInfo.setFollow(true);
                            // Always resolves to the chat label here, since follow was just set.
                            mBtnFollow.setText(userInfo.isFollow() ? "聊天" : "+关注");
                        }, throwable -> {
                            ToastUtils.showFailed("关注失败");
                        }));

    }

    /**
     * 当前用户？
     *
     * @return true - 自己
     */
    public final boolean isCurrentUser() {
        // Returns false until a profile is bound.
        if (userInfo == null) {
            return false;
        }
        return TextUtils.equals(userInfo.get_id(), UserDataManager.getInstance().getUserInfo().get_id());
    }


    /**
     * 绑定用户信息
     */
    public final void bindUserInfo() {
        // Does nothing until a profile is applied, so updateUserInfo and the user-state callback
        // can call it at any time.
        if (userInfo == null)
            return;
        mLevelContributionView.setLevel(userInfo.getContributionLevel());
        mLevelHeartView.setLevel(userInfo.getHeartLevel());
        mLevelConsumeView.setLevel(userInfo.getConsumeLevel());

        // onViewClicked reads the same isFollow flag to choose between chat and follow.
        mBtnFollow.setText(userInfo.isFollow() ? "聊天" : "+关注");

        // 头像
        mIvAvatar.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());
        // 性别
        mIvSex.setSelected(userInfo.isWoman());
        // 昵称
        mTvNickName.setVipText(userInfo.getNickname(), userInfo.getVip());
        // 称号
        mIvTitleView.setUserTitle(userInfo.getTitle());
        // ID
        mTvSjId.setText(userInfo.getSid());
        // The address text and its companion view are hidden together when the city is null or
        // empty.
        String city = userInfo.getCity();
        // 是否需要显示，地址
        if (TextUtils.isEmpty(city)) {
            mTvAddr.setVisibility(View.GONE);
            mViewAddr.setVisibility(View.GONE);
        } else {
            mTvAddr.setVisibility(View.VISIBLE);
            mViewAddr.setVisibility(View.VISIBLE);
            mTvAddr.setText(city);
        }
        // 个性签名
        mTvSignature.setText(userInfo.getTextSign());

        // 动态图片
        List<String> images = userInfo.getDongtaiImgs();
        // 是否显示动态图片
        if (images == null || images.size() == 0) {
            mLayoutTrendPhoto.setVisibility(View.INVISIBLE);
            mEmptyViewTrend.setVisibility(View.VISIBLE);
        } else {
            mLayoutTrendPhoto.setVisibility(View.VISIBLE);
            mEmptyViewTrend.setVisibility(View.INVISIBLE);
            // Example: with two images, slots 0 and 1 load them and slots 2 and 3 are hidden.
            // Images past the fourth are ignored.
            for (int i = 0; i < photoViews.size(); i++) {
                ImageView imageView = photoViews.get(i);
                if (i < images.size()) {
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoader.loadPlaceholderImage(getContext(), CdnUrl.getDongtaiUrl(images.get(i)), imageView);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        }

        updateMusicCard();
    }

    /**
     * Picks one of three states. A user with song cards gets every card title listed. The viewer's
     * own profile without cards gets a disabled create prompt. Anyone else without cards has the
     * card hidden. It is only reached through bindUserInfo, so userInfo is non-null.
     */
    public final void updateMusicCard() {
        boolean isMine = isCurrentUser();
        if (userInfo.getSongCardsCount() > 0) {
            mLayoutMusic.setVisibility(View.VISIBLE);
            mIvMusic.setSelected(false);
            mTvMusicTitle.setEnabled(true);
            mTvMusicDes.setEnabled(true);
            mTvMusicTitle.setText("我擅长的音乐歌单");
            StringBuilder sb = new StringBuilder();
            sb.append(userInfo.getSongCardsCount()).append("个歌单丨");
            // Example: two cards titled A and B give "2个歌单丨「A」 「B」 ", including the trailing
            // space.
            for (UserInfoMusicBean card : userInfo.getSongCards()) {
                sb.append("「").append(card.getTitle()).append("」 ");
            }
            mTvMusicDes.setText(sb.toString());
        } else if (isMine) {
            mLayoutMusic.setVisibility(View.VISIBLE);
            mIvMusic.setSelected(true);
            mTvMusicTitle.setEnabled(false);
            mTvMusicDes.setEnabled(false);
            mTvMusicTitle.setText("创建歌单");
            mTvMusicDes.setText("给大家看看我喜欢或擅长的歌吧~");
        } else {
            mLayoutMusic.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches by view id. Report, gift and Ait go to actionListener and are dropped when none
     * is set. Navigation, follow, copy and the music dialog are handled here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_report:
                if (userInfo == null) return;

                if (actionListener != null) {
                    actionListener.onReport(userInfo);
                }
                break;
            case R.id.layout_trend_photo:
                if (userInfo == null)
                    return;
                ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", userInfo.get_id())
                        .withBoolean("ACTION_KEY_SHOW_TREND", true)
                        .navigation((Activity) context, 0);
                break;
            case R.id.btn_follow:
                if (userInfo == null)
                    return;
                // Once the user is followed, the follow button acts as a chat button instead.
                if (userInfo.isFollow()) {
                    // 好友或已有会话时直接打开聊天
                    if (userInfo.isFriend() ||
                            NIMSDK.getMsgService().queryRecentContact(userInfo.get_id(), SessionTypeEnum.P2P) != null) {
                        NimEventHandler.openChat(userInfo.get_id());
                    } else {
                        startP2pChat(userInfo.get_id());
                    }
                } else {
                    followUser();
                }
                break;
            case R.id.btn_give_gift:
                if (userInfo == null) return;

                if (actionListener != null) {
                    actionListener.onGiveGift(userInfo);
                }
                break;
            case R.id.btn_ait:
                if (userInfo == null) return;

                if (actionListener != null) {
                    actionListener.onAit(userInfo);
                }
                break;
            case R.id.iv_avatar:
                if (userInfo == null)
                    return;
                ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", userInfo.get_id())
                        .navigation((Activity) context, 0);
                break;
            // Reads the view text rather than userInfo, so it needs no null check.
            case R.id.tv_sj_id:
                AppUtils.copyToClipboard(context, mTvSjId.getText().toString());
                showToastMessage("复制成功");
                break;
            case R.id.layout_music_info:
                if (userInfo != null) {
                    new UserInfoMusicDialog(getContext())
                            .withUser(userInfo.get_id(), userInfo.getNickname())
                            .show();
                }
                break;
        }
    }

    /**
     * Does nothing when either id is empty, leaving the previous args and needsRefresh unchanged.
     * A new account replaces all three args and marks a refresh. The same account only clears
     * needsRefresh, so setArgs("a","r1",true) then setArgs("a","r2",false) keeps r1 and true.
     * dismiss nulls accountId when no matching profile arrived, so the same account then reloads.
     */
    public RoomUserInfoDialog setArgs(String accountId, String roomId, boolean inRoom) {
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(roomId)) {
            if (!accountId.equals(this.accountId)) {
                this.accountId = accountId;
                this.roomId = roomId;
                this.inRoom = inRoom;
                this.needsRefresh = true;
            } else {
                this.needsRefresh = false;
            }
        }
        return this;
    }

    public RoomUserInfoDialog setOnUserActionListener(OnUserActionListener listener) {
        this.actionListener = listener;
        return this;
    }
}
