/*
 * Shows a bottom-anchored, full-width profile sheet for one user. initData starts fetchUserInfo,
 * which loads the profile by userId and passes it to bindUserInfo; bindUserInfo fills the views
 * and then calls bindMusicInfo. The loaded OtherUserInfo is kept in userInfo and shared by the
 * click handlers, so clicks that need it do nothing until a load completes. onViewClicked sends
 * taps to follow or chat, profile navigation, a song-list dialog, clipboard copy, or the
 * OnUserInfoActionListener callbacks. setUserId must be called before the dialog initializes its
 * data, because the request reads userId then.
 */
package com.renverio.renverio.module.chat.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import com.alibaba.android.arouter.launcher.ARouter;
import app.client.core.repository.user.remote.UserRelationApi;
import app.common.manager.UserDataManager;
import app.chat.input.listeners.NimEventHandler;
import ui.toast.ToastUtils;
import app.common.util.ImageLoader;
import app.common.util.DisplayUtils;
import app.common.util.AppUtils;
import app.common.util.CdnUrl;

import io.reactivex.functions.Consumer;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.SquareImageView;
import com.renverio.renverio.widget.UserLevelConsumeView;
import com.renverio.renverio.widget.UserLevelExpView;
import com.renverio.renverio.widget.UserLevelHeartView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserInfoDialog extends BaseDialog {

    public Button mBtnFollow;
    public VipHeadView mIvAvatar;
    public VipTextView mTvName;
    public ImageView mIvSex;
    public TextView mTvAddr;
    public View mViewAddr;
    public TextView mTvSjId;
    public UserTitleView mIvTitleView;
    public TextView mTvSignature;
    public EmptyView mEmptyViewTrend;
    public SquareImageView mIvPhotoOne;
    public SquareImageView mIvPhotoTwo;
    public SquareImageView mIvPhotoThree;
    public SquareImageView mIvPhotoFour;
    public LinearLayout mLayoutTrendPhoto;
    public View mLayoutMusic;
    public ImageView mIvMusic;
    public TextView mTvMusicTitle;
    public TextView mTvMusicDes;
    public UserLevelExpView mLevelExpView;
    public UserLevelConsumeView mLevelConsumeView;
    public UserLevelHeartView mLevelHeartView;

    /**
     * Holds the four photo slots in display order and is filled by initViews. bindUserInfo shows
     * trend image i in entry i, so this order is the order in which images appear.
     */
    public List<ImageView> photoViews = new ArrayList<>(4);

    /**
     * Read by fetchUserInfo, so it must be set through setUserId before initData runs.
     */
    public String userId;
    /**
     * Null until the first successful load. onViewClicked checks it before acting on most views.
     */
    public OtherUserInfo userInfo;
    public OnUserInfoActionListener actionListener;

    public UserInfoDialog(Context context) {
        super(context);
    }

    /**
     * Returns this so the call can be chained with setDismissListener and show.
     */
    public UserInfoDialog setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * The stored listener receives the gift, @ and report actions. If none is set, those buttons
     * only dismiss the dialog.
     */
    public UserInfoDialog setDismissListener(OnUserInfoActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_family_user_info;
    }

    @Override
    public void onWindowCreated(Window window) {
        // Anchors the sheet to the bottom. With adjustLayoutParams below, it spans the full width
        // and sizes to its content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {
        // Relies on the binding having already set these fields. If they were null here,
        // bindUserInfo would fail on the first photo slot.
        photoViews.add(mIvPhotoOne);
        photoViews.add(mIvPhotoTwo);
        photoViews.add(mIvPhotoThree);
        photoViews.add(mIvPhotoFour);
    }

    @Override
    public void initData() {
        fetchUserInfo();
    }

    /**
     * True only when the loaded profile's id matches the signed-in user's id. Before the load it
     * returns false.
     */
    public final boolean isSelf() {
        return userInfo != null && TextUtils.equals(userInfo.get_id(), UserDataManager.getInstance().getUserInfo().get_id());
    }

    /**
     * Chooses one of three states. If the user has song lists, they are listed. If it is the
     * viewer's own profile with none, an invitation appears, drawn as disabled text with the
     * selected icon. If it is someone else's profile with none, the section is hidden. Needs
     * userInfo to be non-null, which holds because it is only called from bindUserInfo after the
     * field is set.
     */
    public final void bindMusicInfo() {
        boolean isSelf = isSelf();
        if (userInfo.getSongCardsCount() > 0) {
            mLayoutMusic.setVisibility(View.VISIBLE);
            mIvMusic.setSelected(false);
            mTvMusicTitle.setEnabled(true);
            mTvMusicDes.setEnabled(true);
            mTvMusicTitle.setText("我擅长的音乐歌单");

            // For two song lists titled A and B, the text becomes the count 2, a fixed label, then
            // 「A」 and 「B」, each followed by a space.
            StringBuilder builder = new StringBuilder();
            builder.append(userInfo.getSongCardsCount());
            builder.append("个歌单丨");
            for (UserInfoMusicBean music : userInfo.getSongCards()) {
                builder.append("「");
                builder.append(music.getTitle());
                builder.append("」 ");
            }
            mTvMusicDes.setText(builder.toString());
        } else if (isSelf) {
            mLayoutMusic.setVisibility(View.VISIBLE);
            mIvMusic.setSelected(true);
            mTvMusicTitle.setEnabled(false);
            mTvMusicDes.setEnabled(false);
            mTvMusicTitle.setText(R.string.dialog_room_user_info_create_a_playlist);
            mTvMusicDes.setText(R.string.dialog_room_user_info_150);
        } else {
            mLayoutMusic.setVisibility(View.GONE);
        }
    }

    public final void fetchUserInfo() {
        // The start time is taken before the request so that the delay below measures the whole
        // round trip.
        final long timeMillis = System.currentTimeMillis();
        disposables.add(UserRelationApi
                .getInstance()
                .getUserInfo2(userId)
                .subscribe(info -> {
                    // Show the result no earlier than 200 ms after the request started
                    final long delay = 200L - (System.currentTimeMillis() - timeMillis);
                    // Example: a reply after 50 ms gives a delay of 150, so binding waits 150 ms
                    // more. A reply after 250 ms gives -50 and binds at once. A delay of exactly 0
                    // takes the delayed path with no wait.
                    if (delay < 0) {
                        bindUserInfo(info);
                    } else {
                        // The delayed emission is added to disposables, so disposing them also
                        // cancels a pending bind. observeOn delivers it on the main thread for the
                        // view updates.
                        disposables.add(Observable
                                .just(info)
                                .delay(delay, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((Consumer<OtherUserInfo>) this::bindUserInfo));
                    }
                }, this::handleError));
    }

    /**
     * Stores the profile first because isSelf, bindMusicInfo and the click handlers read the field
     * rather than the parameter.
     */
    public final void bindUserInfo(OtherUserInfo info) {
        userInfo = info;
        // A followed user gets the chat label and an unfollowed one the follow label. followUser
        // sets the same text after a successful follow.
        mBtnFollow.setText(DisplayUtils.getAppString(userInfo.isFollow() ? R.string.chat : R.string.dialog_room_user_info_follow));
        mIvAvatar.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());
        mIvSex.setSelected(userInfo.isWoman());
        mTvName.setVipText(userInfo.getNickname(), userInfo.getVip());
        mIvTitleView.setUserTitle(userInfo.getTitle());
        mLevelExpView.setLevel(userInfo.getLevel());
        mLevelHeartView.setLevel(userInfo.getHeartLevel());
        mLevelConsumeView.setLevel(userInfo.getConsumeLevel());
        mTvSjId.setText(String.format("ID:%s", userInfo.getSid()));

        String city = userInfo.getCity();
        // The address text and its companion view are hidden together when the city is empty or
        // null.
        if (TextUtils.isEmpty(city)) {
            mTvAddr.setVisibility(View.GONE);
            mViewAddr.setVisibility(View.GONE);
        } else {
            mTvAddr.setVisibility(View.VISIBLE);
            mViewAddr.setVisibility(View.VISIBLE);
            mTvAddr.setText(city);
        }

        mTvSignature.setText(userInfo.getTextSign());

        List<String> dongtaiImgs = userInfo.getDongtaiImgs();
        // INVISIBLE keeps the row's space, so the empty view and the photo row can swap without
        // the sheet changing height.
        if (dongtaiImgs == null || dongtaiImgs.size() == 0) {
            mLayoutTrendPhoto.setVisibility(View.INVISIBLE);
            mEmptyViewTrend.setVisibility(View.VISIBLE);
        } else {
            mLayoutTrendPhoto.setVisibility(View.VISIBLE);
            mEmptyViewTrend.setVisibility(View.INVISIBLE);
            // Iterates the four slots, not the image list. With two images, slots 0 and 1 load and
            // slots 2 and 3 turn invisible; images beyond the fourth are not shown.
            for (int i = 0; i < photoViews.size(); i++) {
                ImageView view = photoViews.get(i);
                if (i < dongtaiImgs.size()) {
                    view.setVisibility(View.VISIBLE);
                    ImageLoader.loadPlaceholderImage(getContext(), CdnUrl.getDongtaiUrl(dongtaiImgs.get(i)), view);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }

        bindMusicInfo();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_follow:
                if (null == userInfo){
                    return;
                }
                // Followed users open a chat. If they are friends or already have a one-to-one
                // recent contact, openChat is called directly; otherwise showToast is called with
                // their id.
                if (userInfo.isFollow()){
                    if (userInfo.isFriend()||NIMSDK.getMsgService()
                            .queryRecentContact(userInfo.get_id(), SessionTypeEnum.P2P)!=null){
                        NimEventHandler.openChat(userInfo.get_id());
                    }else {
                        showToast(userInfo.get_id());
                    }
                }else {
                    followUser();
                }
                break;
            case R.id.iv_avatar:
                if (null == userInfo){
                    return;
                }
                // Casts context to Activity, so the dialog must be built with an Activity. 0 is
                // passed as the request code.
                ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", userInfo.get_id()).navigation((Activity) context, 0);
                break;
            case R.id.layout_music_info:
                if (null != userInfo)
                    new UserInfoMusicDialog(getContext())
                            .withUser(userInfo.get_id(), userInfo.getNickname())
                            .show();
                break;
            case R.id.layout_trend:
                if (null == userInfo){
                    return;
                }
                ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", userInfo.get_id()).withBoolean("ACTION_KEY_SHOW_TREND", true).navigation((Activity) context, 0);
                break;
            case R.id.btn_give_gift:
                if (null == userInfo){
                    return;
                }
                // Dismisses before calling the listener, so the callback runs with the dialog
                // already closing and receives the loaded profile.
                dismiss();
                if (null != actionListener){
                    actionListener.onGiftClick(userInfo);
                }
                break;
            case R.id.btn_ait:
                if (null == userInfo){
                    return;
                }
                dismiss();
                if (null != actionListener){
                    actionListener.onAitClick(userInfo);
                }
                break;

            case R.id.iv_report:
                if (null == userInfo){
                    return;
                }
                dismiss();
                if (null != actionListener){
                    actionListener.onReportClick(userInfo);
                }
                break;
            case R.id.tv_sj_id:
                // Copies the text as displayed, which includes the "ID:" prefix set in
                // bindUserInfo. This case does not check userInfo.
                AppUtils.copyToClipboard(context, mTvSjId.getText().toString());
                showToastRes(R.string.copied);
                break;
        }
    }

    /**
     * Callers must ensure userInfo is non-null; onViewClicked checks it first. On success, only
     * the local follow flag flips and the button is relabelled, so the next tap takes the chat
     * path. On failure, a toast appears and the state stays unchanged.
     */
    public final void followUser() {
        disposables.add(UserRelationApi.getInstance().followUser(userInfo.get_id()).subscribe(responseBean -> {
            userInfo.setFollow(true);
            mBtnFollow.setText(DisplayUtils.getAppString(userInfo.isFollow() ? R.string.chat : R.string.dialog_room_user_info_follow));
        }, throwable -> ToastUtils.showFailed(context.getString(R.string.follow_failed))));
    }

    /**
     * Opens the chat activity for the given id through NimEventHandler. Context must be an
     * Activity because of the cast.
     */
    public final void showToast(final String userId) {
        NimEventHandler.openChatActivity((Activity) context, userId);
    }

    /**
     * Callbacks for actions that the hosting screen handles. Each is invoked after dismiss and
     * receives the loaded profile; the dialog never calls them before a load.
     */
    public interface OnUserInfoActionListener{

        void onGiftClick(OtherUserInfo otherUserInfo);

        void onAitClick(OtherUserInfo otherUserInfo);

        void onReportClick(OtherUserInfo otherUserInfo);

    }
}
