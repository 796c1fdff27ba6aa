/*
 * Binds one home voice item into a detail-screen header and keeps its like, favourite, reward and
 * player controls in step with the server and the playback service. setVoiceData fills every view
 * from the bean, or resets them to zero or empty values when given null. Click handlers send like,
 * favourite and gift requests through repositories and change the bean and counters only inside
 * the success callbacks. subscribeEvents listens for player start, stop, complete and progress
 * events and applies only those whose payload contains this bean's md5. Every subscription goes
 * into one CompositeDisposable, which release() disposes.
 */
package com.renverio.renverio.module.voice.ui.view;

import app.callback.ActionCallback;
import app.voice.repository.HomeVoiceRepository;
import app.voice.detail.listener2.VoiceDetailLikeCallback;
import app.voice.detail.listener2.VoiceDetailSeekBarListener;
import app.repository.transform.UserRepository;
import app.common.manager.SvgaLoader;
import ui.toast.ToastUtils;
import app.common.util.DateUtils;
import app.common.util.TimeFormatUtils;
import app.common.util.ImageLoader;
import app.common.util.EventBus;
import app.core.common.util.FileNameUtils;
import app.common.base.util.RoomHolder;
import com.app.core.util.ChineseNumberFormatter;
import app.log.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventMusicBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.service.HomeVoiceService;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import java.util.List;

public class VoiceDetailHeader extends FrameLayout {
    public YTTextView mTvCollect;
    public VipHeadView mIvAvatar;
    public YTTextView mTvLabelCp;
    public VipTextView mTvNickName;
    public YTTextView mTvSexAge;
    public YTTextView mTvTagOfficial;
    public UserTitleView mIvTitleView;
    public YTTextView mTvTime;
    public YTTextView mTvContent;
    public ImageView mIvCover;
    public View mViewAddr;
    public YTTextView mTvCommentCount;
    public YTTextView mTvTitleCommentCount;
    public YTImageView mIvLike;
    public YTTextView mTvLikeCount;
    public YTTextView mTvHotCount;
    public YTTextView mTvPlayCount;
    public SVGAImageView mSvgaLike;

    public YTImageView mIvPlayState;
    public YTTextView mTvSayHello;
    public YTTextView mTvPlayTime;
    public SeekBar mSeekBar;
    public YTTextView mTvPlayDuration;
    public YTImageView mIvPlayPrev;
    public YTImageView mIvPlayNext;
    public YTImageView mIvPlayOrder;
    public YTImageView mIvFollow;
    public BackgroundAnimationView mIvVoiceBg;
    public YTImageView mIvMyReward;
    public VipHeadView mIvRewardRecent1;
    public VipHeadView mIvRewardRecent2;
    public VipHeadView mIvRewardRecent3;
    public YTLinearLayout mLlRewardRecent;
    public YTLinearLayout mLayoutLike;
    public EmptyView mEmptyView;

    /**
     * Created on first use by showRewardDialog and then reused; release() dismisses it if it is
     * still showing.
     */
    public RewardDialog rewardDialog;
    /**
     * Item currently shown; while it is null, both click handlers return at once and setVoiceData
     * shows placeholder values.
     */
    public HomeVoiceBean voiceBean;
    public boolean userSeeking;
    /**
     * Called only after a gift send succeeds, so the host can refresh whatever depends on rewards.
     */
    public ActionCallback rewardListener;
    public Context mContext;
    /**
     * Holds the event-bus subscription, the animation load and every network request. Once
     * release() disposes it, RxJava disposes any subscription added later immediately, so
     * callbacks stop arriving.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * Passed as the radius argument to both image loads in setVoiceData.
     */
    public int mDp20;
    /**
     * The three recent-reward avatars in display order. Index i shows rewardUsers.get(i). The
     * array is filled in subscribeEvents, so updateRewardRecent and hideRewardRecentViews depend
     * on the constructor having run it.
     */
    public VipHeadView[] rewardRecentViews;

    public VoiceDetailHeader(Context context) {
        this(context, null);
    }

    public VoiceDetailHeader(Context mContext, AttributeSet attrs) {
        this(mContext, attrs, 0);
    }

    /**
     * The order matters: the layout is inflated and bound before subscribeEvents, because that
     * method uses mSvgaLike, mSeekBar and the reward avatar fields. Full width with wrap-content
     * height lets the header sit above a list.
     */
    public VoiceDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        compositeDisposable = new CompositeDisposable();
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.header_home_voice_detail, this);
        ButterKnife.bind(this);
        subscribeEvents();
    }

    public static Context getHostContext(VoiceDetailHeader header) {
        return header.mContext;
    }

    // While the user drags the seek bar, progress events do not move it.
    public static boolean setUserSeeking(VoiceDetailHeader header, boolean userSeeking) {
        header.userSeeking = userSeeking;
        // Hands back the value it was given, so a caller can use the assignment as an expression.
        return userSeeking;
    }

    public void onViewClicked(View view) {
        if (voiceBean == null) return;
        switch (view.getId()) {
            case R.id.iv_avatar:
                // The cast assumes the host context is an Activity. The uploader's id is passed
                // under ACTION_KEY_USER_ID with request code 0.
                ARouter.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", voiceBean.getUserid())
                        .navigation((Activity) mContext, 0);
                break;
            case R.id.layout_like:
                // The request is sent, and the animation below starts right away whatever the
                // outcome. On success the count rises by exactly one (for example 9 becomes 10)
                // and the like area is disabled, so a second like cannot be sent from this header.
                compositeDisposable.add(HomeVoiceRepository.getInstance()
                        .likeMusic(voiceBean.get_id())
                        .subscribe(responseBean -> {
                            voiceBean.setLike(true);
                            voiceBean.setLikeCount(voiceBean.getLikeCount() + 1);
                            mIvLike.setSelected(voiceBean.isLike());
                            mTvLikeCount.setText(ChineseNumberFormatter.formatCount(voiceBean.getLikeCount()));
                            mLayoutLike.setEnabled(false);
                        }, ToastUtils::toastThrowable));
                // The static icon is hidden while the SVGA animation plays in its place.
                mIvLike.setVisibility(INVISIBLE);
                mSvgaLike.setVisibility(VISIBLE);
                mSvgaLike.startAnimation();
                break;
            case R.id.tv_collect:
                toggleFavorite();
                break;
            case R.id.iv_my_reward:
                showRewardDialog();
                break;
            case R.id.ll_reward_recent:
                if (voiceBean != null) {
                    // Opens the reward list for this item's group id, with fromVoice set to true.
                    ARouter.getInstance()
                            .build("/trend/reward")
                            .withString("trendId", voiceBean.getGroupId())
                            .withBoolean("fromVoice", true)
                            .navigation();
                }
                break;
        }
    }

    /**
     * A null bean clears every field, sets each counter to 0, deselects the favourite and like
     * states, re-enables liking and returns early. A non-null bean fills each view and then
     * updates the play icon, play-order icon and reward avatars.
     */
    public void setVoiceData(HomeVoiceBean voiceBean) {
        this.voiceBean = voiceBean;
        if (this.voiceBean == null) {
            hideRewardRecentViews();
            mIvCover.setImageDrawable(null);
            mTvPlayDuration.setText("00:00");
            mTvContent.setText("");
            mTvTime.setText("");
            mTvNickName.setVipText("", 0);
            mTvCommentCount.setText("0");
            mTvTitleCommentCount.setText(String.format("%s(%d)", RoomHolder.getAppString(R.string.all_comment), 0));
            mTvLikeCount.setText("0");
            mTvHotCount.setText("0");
            mTvPlayCount.setText(String.format(RoomHolder.getAppString(R.string.header_home_voice_detail_play_volume_count), 0));
            mTvCollect.setText(String.format("%s(%d)", RoomHolder.getAppString(R.string.collect), 0));
            mTvCollect.setSelected(false);
            mIvLike.setSelected(false);
            mLayoutLike.setEnabled(true);
            return;
        }
        BasicUserInfoBean basicUserInfoBean = voiceBean.getUserData();
        String cover;
        // A non-empty cover goes through getMusicCoverUrl. Otherwise the uploader's head is used.
        // The same URL feeds both the background and the rounded cover.
        if (!TextUtils.isEmpty(this.voiceBean.getCover())) {
            cover = FileNameUtils.getMusicCoverUrl(this.voiceBean.getCover());
        } else {
            cover = FileNameUtils.getHeadUrl(basicUserInfoBean.getHead());
        }
        ImageLoader.loadCircleImage(mContext, (Object) cover, mIvVoiceBg, mDp20);
        ImageLoader.loadRoundedImage(mContext, cover, mIvCover, mDp20);
        mTvPlayDuration.setText(DateUtils.formatMinutesSeconds(this.voiceBean.getSeconds()));
        mIvAvatar.setHeadQuietly(basicUserInfoBean.getHead(), basicUserInfoBean.getHeadFrame());
        mTvNickName.setVipText(basicUserInfoBean.getNickname(), basicUserInfoBean.getVip());
        mTvSexAge.setSelected(basicUserInfoBean.isWoman());
        // getTime is scaled by 1000L and passed to formatChatTime; the long literal keeps the
        // multiplication in long arithmetic. For example, 60 becomes 60000.
        mTvTime.setText(TimeFormatUtils.formatChatTime(this.voiceBean.getTime() * 1000L));
        mTvContent.setText(this.voiceBean.getDesc());
        mTvCommentCount.setText(ChineseNumberFormatter.formatCount(this.voiceBean.getCommentCount()));
        // The title shows the raw count through %d, while mTvCommentCount shows the formatted one.
        // Twelve comments gives "<all_comment text>(12)".
        mTvTitleCommentCount.setText(String.format("%s(%d)", RoomHolder.getAppString(R.string.all_comment), this.voiceBean.getCommentCount()));
        mTvLikeCount.setText(ChineseNumberFormatter.formatCount(this.voiceBean.getLikeCount()));
        mTvHotCount.setText(ChineseNumberFormatter.formatCount(this.voiceBean.getHotValue()));
        mTvPlayCount.setText(String.format(RoomHolder.getAppString(R.string.header_home_voice_detail_play_volume_count), ChineseNumberFormatter.formatCount(this.voiceBean.getPlayCount())));
        mTvCollect.setText(String.format("%s(%d)", RoomHolder.getAppString(R.string.collect), this.voiceBean.getFavoriteCount()));
        mTvCollect.setSelected(this.voiceBean.isAddFavorite());
        mIvLike.setSelected(this.voiceBean.isLike());
        // Liking is one-way here: an item that is already liked arrives with the like area
        // disabled.
        mLayoutLike.setEnabled(!this.voiceBean.isLike());
        // Reads the playback service, so the play icon is correct even when playback started
        // before this header existed.
        refreshPlayState();
        refreshPlayOrder();
        updateRewardRecent(this.voiceBean.getRewardUsers());
    }

    public void setEmptyVisible(boolean visible) {
        if (visible) {
            mEmptyView.setVisibility(VISIBLE);
        } else {
            mEmptyView.setVisibility(GONE);
        }
    }

    /**
     * Call this when the host is torn down. After disposal, event updates and request callbacks no
     * longer reach the views.
     */
    public void release() {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * The row is clickable only when at least one rewarder exists. Each of the three slots shows
     * its head or turns INVISIBLE, and entries beyond the third are ignored. With two users, slots
     * 0 and 1 show and slot 2 is hidden.
     */
    public final void updateRewardRecent(List<String> rewardUsers) {
        mLlRewardRecent.setEnabled(rewardUsers != null && rewardUsers.size() > 0);
        for (int i = 0; i < rewardRecentViews.length; i++) {
            VipHeadView view = rewardRecentViews[i];
            if (rewardUsers != null && rewardUsers.size() > i) {
                String head = rewardUsers.get(i);
                view.setHeadQuietly(head, "");
                view.setVisibility(VISIBLE);
            } else {
                view.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Receives the gift and quantity picked in the reward dialog and sends them to the uploader
     * for this group id with a fixed label. On success it toasts, plays the gift on the host
     * (which must be a BaseActivity) and then notifies rewardListener.
     */
    public final void sendGift(ImageView view, final GiftBean data, int number) {
        compositeDisposable.add(UserRepository.getInstance()
                .sendGiftWithContext(data, number, voiceBean.getUserid(), voiceBean.getGroupId(), "歌单送礼")
                .subscribe(responseBean -> {
                    ToastUtils.showResToast(R.string.reward_success);
                    ((BaseActivity) mContext).showGift(data.get_id(), "", number);
                    if (rewardListener != null) rewardListener.run();
                }, ToastUtils::toastThrowable));
    }

    /**
     * Tapping play hands the bean to the service. The play icon itself changes later, when the
     * matching START, STOP or COMPLETE event arrives. Tapping play order advances the service's
     * mode and redraws the icon from the new mode.
     */
    public void onPlayerClicked(View view) {
        if (voiceBean == null) return;
        switch (view.getId()) {
            case R.id.iv_play_state:
                HomeVoiceService.sendPlay(mContext, voiceBean);
                break;
            case R.id.iv_play_order:
                HomeVoiceService.cyclePlayMode();
                refreshPlayOrder();
                break;
        }
    }

    public final void showRewardDialog() {
        if (rewardDialog == null) {
            rewardDialog = new RewardDialog(mContext);
            // Dismissing the dialog with a selection leads straight into sendGift.
            rewardDialog.setDismissListener(this::sendGift);
        }
        rewardDialog.show();
    }

    /**
     * INVISIBLE rather than GONE keeps the row's layout space.
     */
    public void hideRewardRecentViews() {
        for (VipHeadView view : rewardRecentViews) {
            view.setVisibility(INVISIBLE);
        }
    }

    /**
     * The target state is the opposite of the current flag, but the bean and views change only on
     * success, so a failed request leaves them as they were. Unfavouriting at 5 leads to 4, and
     * favouriting at 5 leads to 6. This expects voiceBean to be non-null.
     */
    public final void toggleFavorite() {
        final boolean isAddFavorite = !voiceBean.isAddFavorite();
        compositeDisposable.add(HomeVoiceRepository.getInstance()
                .setMusicFavorite(voiceBean.get_id(), isAddFavorite)
                .subscribe(responseBean -> {
                    if (isAddFavorite) {
                        ToastUtils.showSuccess(RoomHolder.getAppString(R.string.collected));
                    } else {
                        ToastUtils.showSuccess(getContext().getString(R.string.collect_canceled));
                    }
                    voiceBean.setAddFavorite(isAddFavorite);
                    voiceBean.setFavoriteCount(voiceBean.getFavoriteCount() + (isAddFavorite ? 1 : -1));
                    mTvCollect.setSelected(voiceBean.isAddFavorite());
                    mTvCollect.setText(String.format("%s(%d)", RoomHolder.getAppString(R.string.collect), voiceBean.getFavoriteCount()));
                }, ToastUtils::toastThrowable));
    }

    /**
     * Only the four player event types get through the filter, and they are handled on the main
     * thread. The empty-md5 checks matter because contains("") is true for every string and would
     * match every track.
     */
    public final void subscribeEvents() {
        compositeDisposable.add(EventBus.getInstance()
                .getEvents(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_HOME_VOICE_PLAYER_COMPLETE")
                        || TextUtils.equals(event.getType(), "EVENT_TYPE_HOME_VOICE_PLAYER_STOP")
                        || TextUtils.equals(event.getType(), "EVENT_TYPE_HOME_VOICE_PLAYER_START")
                        || TextUtils.equals(event.getType(), "EVENT_TYPE_HOME_VOICE_PLAYER_PROGRESS"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_HOME_VOICE_PLAYER_START":
                            // START, STOP and COMPLETE carry a String whose contents are searched
                            // for this bean's md5.
                            String md5 = (String) event.getData();
                            if (voiceBean != null && !TextUtils.isEmpty(voiceBean.getMd5value()) && md5.contains(voiceBean.getMd5value())) {
                                mIvPlayState.setSelected(true);
                            }
                            break;
                        case "EVENT_TYPE_HOME_VOICE_PLAYER_STOP":
                        case "EVENT_TYPE_HOME_VOICE_PLAYER_COMPLETE":
                            md5 = (String) event.getData();
                            if (voiceBean != null && !TextUtils.isEmpty(voiceBean.getMd5value()) && md5.contains(voiceBean.getMd5value())) {
                                mIvPlayState.setSelected(false);
                            }
                            break;
                        case "EVENT_TYPE_HOME_VOICE_PLAYER_PROGRESS":
                            // PROGRESS carries an EventMusicBean; its path identifies the track
                            // and its progress is in milliseconds.
                            EventMusicBean musicBean = (EventMusicBean) event.getData();
                            if (!userSeeking && voiceBean != null && !TextUtils.isEmpty(voiceBean.getMd5value()) && musicBean.getPath().contains(voiceBean.getMd5value())) {
                                // The bar's max is synced to the service duration in ms only when
                                // it differs, and the duration text is redrawn then. For example,
                                // 185000 ms becomes 185 seconds for formatMinutesSeconds.
                                if (mSeekBar.getMax() != HomeVoiceService.getDuration()) {
                                    mSeekBar.setMax(HomeVoiceService.getDuration());
                                    mTvPlayDuration.setText(DateUtils.formatMinutesSeconds(HomeVoiceService.getDuration() / 1000));
                                }
                                mSeekBar.setProgress((int) musicBean.getProgress());
                                mTvPlayTime.setText(DateUtils.formatMinutesSeconds(musicBean.getProgress() / 1000L));
                            }
                            break;
                    }
                }, LogUtil::logError));

        // The array is built after binding, and the slot order here decides which rewarder lands
        // in which avatar.
        rewardRecentViews = new VipHeadView[]{
                mIvRewardRecent1,
                mIvRewardRecent2,
                mIvRewardRecent3
        };

        // The like animation loads asynchronously and is attached when ready; this subscribe has
        // no error handler.
        compositeDisposable.add(SvgaLoader.getInstance().loadFromNameDefault("svga/like.svga")
                .subscribe(svgaVideoEntity -> {
                    mSvgaLike.setVideoItem(svgaVideoEntity);
                }));
        mSvgaLike.setCallback(new VoiceDetailLikeCallback(this));
        mSeekBar.setOnSeekBarChangeListener(new VoiceDetailSeekBarListener(this));
        // Reward avatars start hidden until setVoiceData supplies users.
        hideRewardRecentViews();
    }

    /**
     * Returns this so the call can be chained.
     */
    public VoiceDetailHeader setRewardListener(ActionCallback rewardListener) {
        this.rewardListener = rewardListener;
        return this;
    }

    /**
     * The icon is selected only while the service is playing and its current item has the same id
     * as this bean; if playing, voiceBean must be non-null.
     */
    public final void refreshPlayState() {
        if (HomeVoiceService.isPlaying()) {
            HomeVoiceBean currentVoice = HomeVoiceService.getCurrentVoice();
            mIvPlayState.setSelected(currentVoice != null && TextUtils.equals(voiceBean.get_id(), currentVoice.get_id()));
        } else {
            mIvPlayState.setSelected(false);
        }
    }

    public final void refreshPlayOrder() {
        int playMode = HomeVoiceService.getPlayMode();
        // Mode 1 selects the play_one icon and mode 2 the play_random icon; any other value falls
        // back to the play_order icon.
        switch (playMode) {
            case 1:
                mIvPlayOrder.setImageResource(R.mipmap.ic_home_voice_play_one);
                break;
            case 2:
                mIvPlayOrder.setImageResource(R.mipmap.ic_home_voice_play_random);
                break;
            default:
                mIvPlayOrder.setImageResource(R.mipmap.ic_home_voice_play_order);
        }
    }


}
