/*
 * Header view for a song-list detail screen: it inflates its layout, has its child views bound by
 * ButterKnife, then fills them from a HomeVoiceGroupBean in bindData. User actions (like,
 * favorite, reward, play all, open recent rewarders) arrive through onViewClicked, which does
 * nothing until bindData has stored a group. Like, favorite and gift requests are RxJava
 * subscriptions whose success handlers update the bean and the text views. Every subscription goes
 * into one CompositeDisposable, so release must be called when the host goes away; after that the
 * composite disposes any later subscription as soon as it is added. Owners hook in through the
 * chainable setPlayAllListener and setRewardSuccessListener.
 */
package com.renverio.renverio.module.voice.ui.view;

import app.voice.repository.HomeVoiceRepository;
import app.voice.detail.listener2.VoiceGroupDetailLikeCallback;
import app.client.core.repository.user.remote.UserRelationApi;
import ui.toast.ToastUtils;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import com.app.core.util.ChineseNumberFormatter;
import app.common.util.ViewAnimUtils;
import app.callback.ActionCallback;
import app.common.manager.SvgaLoader;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import java.util.List;

/**
 * 歌单详情-header
 */
public class VoiceGroupDetailHeader extends FrameLayout {

    public Context context;
    /**
     * playAllListener runs on a play-all click and rewardSuccessListener after a gift is sent
     * successfully; either may be null and is then skipped.
     */
    public ActionCallback playAllListener, rewardSuccessListener;
    public HomeVoiceGroupBean voiceGroup;
    /**
     * Created lazily by showRewardDialog and reused for later opens; release dismisses it if it is
     * showing.
     */
    public RewardDialog rewardDialog;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Pixel sizes of the dp_12 and dp_20 dimensions, filled in by the binding class during
     * ButterKnife.bind and passed as the rounding values when the cover images load.
     */
    public int mDp12, mDp20;
    /**
     * The three recent-rewarder avatar slots in display order, index 0 being mIvRewardRecent1;
     * built in initViews.
     */
    public VipHeadView[] rewardAvatars;

    public BackgroundAnimationView mIvCoverBg;
    public YTImageView mIvCover;
    public YTTextView mTvTitle;
    public VipHeadView mIvAvatar;
    public TextView mTvName;
    public View mViewBottom;
    public ImageView mIvCountHot;
    public TextView mTvCountHot;
    public ImageView mIvCountLike;
    public SVGAImageView mSvgaLike;
    public TextView mTvCountLike;
    public ImageView mIvCountComment;
    public TextView mTvCountComment;
    public VipHeadView mIvRewardRecent3;
    public VipHeadView mIvRewardRecent2;
    public VipHeadView mIvRewardRecent1;
    public YTLinearLayout mLlRewardRecent;
    public YTImageView mIvMyReward;
    public YTImageView mIvPlayState;
    public EmptyView mEmptyView;
    public YTTextView mTvPlayAll;
    public ImageView mIvCommentSort;
    public YTTextView mTvCollect;

    public VoiceGroupDetailHeader(Context context) {
        this(context, null);
    }

    public VoiceGroupDetailHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceGroupDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Kept for image loading, the reward dialog and the BaseActivity cast in sendGift.
        this.context = context;

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.header_home_voice_group_detail, this);
        // Fills the view and dimension fields through VoiceGroupDetailHeader_ViewBinding; it must
        // come before initViews, which reads the rewarder avatars and mSvgaLike and would
        // otherwise get nulls.
        ButterKnife.bind(this);

        initViews();
    }

    /**
     * 设置数据
     *
     * @param voiceGroup 歌单信息
     */
    public void bindData(HomeVoiceGroupBean voiceGroup) {
        // Stored first because onViewClicked and toggleFavorite read this field; the group and its
        // user data must be non-null here.
        this.voiceGroup = voiceGroup;
        BasicUserInfoBean user = this.voiceGroup.getUserData();

        // A group with no cover falls back to the owner's head image, so an empty cover gives
        // CdnUrl.getHeadUrl(user.getHead()) for both the background and the foreground cover.
        String coverUrl = TextUtils.isEmpty(this.voiceGroup.getCover()) ?
                CdnUrl.getHeadUrl(user.getHead()) : CdnUrl.getMusicCoverUrl(this.voiceGroup.getCover());

        ImageLoader.loadCircleImage(context, (Object) coverUrl, (ImageView) mIvCoverBg, mDp20);
        ImageLoader.loadRoundedImage(context, coverUrl, mIvCover, mDp12);
        mIvAvatar.setHeadQuietly(user.getHead(), "");
        mTvName.setText(user.getNickname());
        mTvTitle.setText(this.voiceGroup.getName());
        mTvCountComment.setText(ChineseNumberFormatter.formatCount(voiceGroup.getCommentCount()));
        mTvCountLike.setText(ChineseNumberFormatter.formatCount(voiceGroup.getLikeCount()));
        mTvCountHot.setText(ChineseNumberFormatter.formatCount(voiceGroup.getHotValue()));
        // The collect label puts the formatted favorite count in ASCII parentheses, while play-all
        // below uses full-width parentheses around the raw music count.
        mTvCollect.setText(String.format("%s(%s)", DisplayUtils.getAppString(R.string.collect), ChineseNumberFormatter.formatCount(voiceGroup.getFavoriteCount())));
        // Selected state mirrors whether the group is already favorited, so the button and
        // toggleFavorite start from the same state.
        mTvCollect.setSelected(voiceGroup.isAddFavorite());
        mTvPlayAll.setText(String.format("%s（%d）", DisplayUtils.getAppString(R.string.header_home_voice_play_all), voiceGroup.getMusicCount()));
        updateRewardAvatars(voiceGroup.getRewardUsers());
    }

    /**
     * 发送打赏礼物（歌单）
     *
     * @param gift   礼物
     */
    public final void sendGift(ImageView anchor, GiftBean gift, int price) {
        // Sends the gift at the given price to the group's owner for this group id with a fixed
        // scene label; this method is also the reward dialog's dismiss listener. On success it
        // toasts, calls showGift on the hosting activity, which must be a BaseActivity for the
        // cast, and then notifies rewardSuccessListener; a failure only shows a toast.
        disposables.add(UserRelationApi.getInstance().sendGiftWithContext(gift, price, voiceGroup.getUserid(),
                voiceGroup.get_id(), "歌单送礼").subscribe(result -> {
            ToastUtils.showResToast(R.string.reward_success);
            ((BaseActivity) context).showGift(gift.get_id(), "", price);
            if (rewardSuccessListener != null)
                rewardSuccessListener.run();
        }, ToastUtils::toastThrowable));
    }

    /**
     * 设置播放全部按钮点击事件
     *
     * @param playAllListener 播放全部事件
     * @return 引用
     */
    public VoiceGroupDetailHeader setPlayAllListener(ActionCallback playAllListener) {
        // Returns this so the setters can be chained.
        this.playAllListener = playAllListener;
        return this;
    }

    /**
     * 设置礼物发送成功事件
     *
     * @param rewardSuccessListener 礼物发送成功事件
     * @return 引用
     */
    public VoiceGroupDetailHeader setRewardSuccessListener(ActionCallback rewardSuccessListener) {
        this.rewardSuccessListener = rewardSuccessListener;
        return this;
    }

    /**
     * 设置最近打赏数据
     *
     * @param rewards 打赏用户头像列表
     */
    public final void updateRewardAvatars(List<String> rewards) {
        // The row is clickable only when at least one rewarder exists; a null or empty list
        // disables it.
        mLlRewardRecent.setEnabled(rewards != null && rewards.size() > 0);
        // Slots fill from the front: with two avatars, slots 0 and 1 (mIvRewardRecent1 and 2) show
        // them and slot 2 is hidden, and entries past the third are ignored. INVISIBLE rather than
        // GONE keeps each slot's space.
        for (int i = 0; i < rewardAvatars.length; i++) {
            VipHeadView avatar = rewardAvatars[i];
            if (rewards == null || rewards.size() <= i) {
                avatar.setVisibility(INVISIBLE);
            } else {
                avatar.setHeadQuietly(rewards.get(i), "");
                avatar.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 设置空数据显示状态
     *
     * @param show 是否显示
     */
    public void setEmptyState(boolean show) {
        if (show)
            ViewAnimUtils.fadeIn(mEmptyView);
        else
            ViewAnimUtils.setGone(mEmptyView);
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        // This order defines the slot index used by updateRewardAvatars; the fields are non-null
        // only because ButterKnife.bind ran first.
        rewardAvatars = new VipHeadView[]{mIvRewardRecent1, mIvRewardRecent2, mIvRewardRecent3};

        // Loads the like animation asynchronously; the subscription is tracked so release cancels
        // it if the header is dropped first, and until it arrives mSvgaLike has no video item.
        disposables.add(SvgaLoader.getInstance().loadFromNameDefault("svga/like.svga").subscribe(videoItem ->
                mSvgaLike.setVideoItem(videoItem)));

        mSvgaLike.setCallback(new VoiceGroupDetailLikeCallback(this));

        // Avatars stay hidden until bindData supplies rewarders.
        hideRewardAvatars();
    }

    /**
     * 显示打赏弹出框
     */
    public final void showRewardDialog() {
        // The dialog is built once; its dismiss listener calls sendGift with the anchor, gift and
        // price it is handed.
        if (rewardDialog == null) {
            rewardDialog = new RewardDialog(context);
            rewardDialog.setDismissListener(this::sendGift);
        }
        rewardDialog.show();
    }

    /**
     * 隐藏打赏用户头像
     */
    public void hideRewardAvatars() {
        // INVISIBLE keeps the space of all three slots in the row.
        for (VipHeadView avatar : rewardAvatars) {
            avatar.setVisibility(INVISIBLE);
        }
    }

    public void onViewClicked(View view) {
        // Clicks before bindData are ignored, since the branches below read the group.
        if (voiceGroup == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_count_like:
                // The like count rises by one only when the request succeeds, while the icon swap
                // and animation below start at once whatever the outcome.
                disposables.add(HomeVoiceRepository.getInstance().likeMusic(voiceGroup.get_id())
                        .subscribe(result -> {
                            voiceGroup.setLikeCount(voiceGroup.getLikeCount() + 1);
                            mTvCountLike.setText(ChineseNumberFormatter.formatCount(voiceGroup.getLikeCount()));
                        }, ToastUtils::toastThrowable));
                mIvCountLike.setVisibility(INVISIBLE);
                mSvgaLike.setVisibility(VISIBLE);
                mSvgaLike.startAnimation();
                break;
            case R.id.ll_reward_recent:
                // Opens the /trend/reward route with the group id as trendId and fromVoice set to
                // true.
                if (voiceGroup != null)
                    ARouter.getInstance().build("/trend/reward")
                            .withString("trendId", voiceGroup.get_id()).withBoolean("fromVoice", true).navigation();
                break;
            case R.id.iv_my_reward:
                showRewardDialog();
                break;
            case R.id.tv_play_all:
                if (playAllListener != null)
                    playAllListener.run();
                break;
            case R.id.tv_collect:
                toggleFavorite();
                break;
            default:
                break;
        }
    }

    /**
     * 添加/取消收藏切换
     */
    public final void toggleFavorite() {
        // The target state is the opposite of the current flag, captured before the request; the
        // bean and button change only on success. Example: not favorited with 10 favorites becomes
        // favorited with 11, and the label is rebuilt in the same format as bindData.
        boolean isAdd = !voiceGroup.isAddFavorite();
        disposables.add(HomeVoiceRepository.getInstance().setGroupFavorite(voiceGroup.get_id(), isAdd).subscribe(result -> {
            if (isAdd)
                ToastUtils.showSuccess(DisplayUtils.getAppString(R.string.collect));
            else
                ToastUtils.showSuccess(DisplayUtils.getAppString(R.string.collect_canceled));
            voiceGroup.setAddFavorite(isAdd);
            voiceGroup.setFavoriteCount(voiceGroup.getFavoriteCount() + (isAdd ? 1 : -1));
            mTvCollect.setSelected(voiceGroup.isAddFavorite());
            mTvCollect.setText(String.format("%s(%s)", DisplayUtils.getAppString(R.string.collect), ChineseNumberFormatter.formatCount(voiceGroup.getFavoriteCount())));
        }, ToastUtils::toastThrowable));
    }

    /**
     * 释放资源
     */
    public void release() {
        // Only a showing dialog is dismissed; once disposed, the composite disposes anything added
        // later right away, so the header should not be reused after this.
        if (rewardDialog != null && rewardDialog.isShowing())
            rewardDialog.dismiss();
        if (disposables != null && !disposables.isDisposed())
            disposables.dispose();
    }
}
