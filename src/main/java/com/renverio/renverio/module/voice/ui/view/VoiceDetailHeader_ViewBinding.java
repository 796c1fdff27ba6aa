/*
 * Binds the views of an inflated voice detail header layout to fields of a VoiceDetailHeader,
 * attaches click listeners to some of them, and undoes both in unbind. The constructor looks up
 * each id under the given root view and casts it to the field's widget type. For clickable ids it
 * also keeps the view in a field of this binding and gives it a listener built from this binding
 * and the target. The binding and the target share state: the constructor writes the target's view
 * fields, and unbind clears them and detaches every listener it stored. A second call to unbind
 * throws.
 */
package com.renverio.renverio.module.voice.ui.view;

import butterknife.internal.Utils;

import app.voice.detail.listener2.VoiceDetailPlayListClickListener;
import app.voice.detail.listener2.VoiceDetailPlayStateClickListener;
import app.voice.detail.listener2.VoiceDetailPlayNextClickListener;
import app.voice.detail.listener2.VoiceDetailPlayOrderClickListener;
import app.voice.detail.listener2.VoiceDetailLikeClickListener;
import app.voice.detail.listener2.VoiceDetailRecentRewardClickListener;
import app.voice.detail.listener2.VoiceDetailAvatarClickListener;
import app.voice.detail.listener2.VoiceDetailMyRewardClickListener;
import app.voice.detail.listener2.VoiceDetailCollectClickListener;
import app.voice.detail.listener2.VoiceDetailPlayPrevClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

/**
 * Implements Butterknife's Unbinder, so the owner can release all bindings through one call; the
 * instance keeps the target and each clickable view from construction until unbind.
 */
public class VoiceDetailHeader_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null by unbind, which treats null as the sign that the
     * bindings were already cleared.
     */
    public VoiceDetailHeader target;
    /**
     * These ten fields keep each view that received a click listener, so unbind can detach it
     * later; views bound only as target fields are not kept here.
     */
    public View playStateView;
    public View playOrderView;
    public View playPrevView;
    public View playNextView;
    public View layoutLikeView;
    public View llRewardRecentView;
    public View myRewardView;
    public View avatarView;
    public View collectView;
    public View playListView;

    /**
     * Precondition: view is the root of a layout that contains every id below. Butterknife's
     * required lookups throw IllegalStateException if an id is absent, and the cast lookups also
     * throw if the view is not of the requested class. The quoted description goes into that
     * failure message, and a failure partway leaves the target partly bound.
     */
    public VoiceDetailHeader_ViewBinding(VoiceDetailHeader target, View view) {
        this.target = target;
        target.mIvVoiceBg = Utils.findRequiredViewAsType(view, R.id.iv_voice_bg, "field 'mIvVoiceBg'", BackgroundAnimationView.class);
        target.mIvCover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(view, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
        target.mTvPlayTime = Utils.findRequiredViewAsType(view, R.id.tv_play_time, "field 'mTvPlayTime'", YTTextView.class);
        target.mTvPlayDuration = Utils.findRequiredViewAsType(view, R.id.tv_play_duration, "field 'mTvPlayDuration'", YTTextView.class);
        // Clickable views use two steps. findRequiredView returns the plain View, castView checks
        // it against the field's type, and the untyped View is kept in this binding and given its
        // listener. The description names the click method only for the failure message.
        View iv_play_state = Utils.findRequiredView(view, R.id.iv_play_state, "field 'mIvPlayState' and method 'onPlayerClicked'");
        target.mIvPlayState = Utils.castView(iv_play_state, R.id.iv_play_state, "field 'mIvPlayState'", YTImageView.class);
        this.playStateView = iv_play_state;
        // Each listener gets this binding and the target; a separate listener object is made for
        // each clickable view.
        iv_play_state.setOnClickListener(new VoiceDetailPlayStateClickListener(this, target));
        View iv_play_order = Utils.findRequiredView(view, R.id.iv_play_order, "field 'mIvPlayOrder' and method 'onPlayerClicked'");
        target.mIvPlayOrder = Utils.castView(iv_play_order, R.id.iv_play_order, "field 'mIvPlayOrder'", YTImageView.class);
        this.playOrderView = iv_play_order;
        iv_play_order.setOnClickListener(new VoiceDetailPlayOrderClickListener(this, target));
        View iv_play_prev = Utils.findRequiredView(view, R.id.iv_play_prev, "field 'mIvPlayPrev' and method 'onPlayerClicked'");
        target.mIvPlayPrev = Utils.castView(iv_play_prev, R.id.iv_play_prev, "field 'mIvPlayPrev'", YTImageView.class);
        this.playPrevView = iv_play_prev;
        iv_play_prev.setOnClickListener(new VoiceDetailPlayPrevClickListener(this, target));
        View iv_play_next = Utils.findRequiredView(view, R.id.iv_play_next, "field 'mIvPlayNext' and method 'onPlayerClicked'");
        target.mIvPlayNext = Utils.castView(iv_play_next, R.id.iv_play_next, "field 'mIvPlayNext'", YTImageView.class);
        this.playNextView = iv_play_next;
        iv_play_next.setOnClickListener(new VoiceDetailPlayNextClickListener(this, target));
        target.mTvSayHello = Utils.findRequiredViewAsType(view, R.id.tv_say_hello, "field 'mTvSayHello'", YTTextView.class);
        target.mTvHotCount = Utils.findRequiredViewAsType(view, R.id.tv_hot_count, "field 'mTvHotCount'", YTTextView.class);
        target.mIvLike = Utils.findRequiredViewAsType(view, R.id.iv_like, "field 'mIvLike'", YTImageView.class);
        target.mSvgaLike = Utils.findRequiredViewAsType(view, R.id.svga_like, "field 'mSvgaLike'", SVGAImageView.class);
        target.mTvLikeCount = Utils.findRequiredViewAsType(view, R.id.tv_like_count, "field 'mTvLikeCount'", YTTextView.class);
        View layout_like = Utils.findRequiredView(view, R.id.layout_like, "field 'mLayoutLike' and method 'onViewClicked'");
        target.mLayoutLike = Utils.castView(layout_like, R.id.layout_like, "field 'mLayoutLike'", YTLinearLayout.class);
        this.layoutLikeView = layout_like;
        layout_like.setOnClickListener(new VoiceDetailLikeClickListener(this, target));
        target.mTvCommentCount = Utils.findRequiredViewAsType(view, R.id.tv_comment_count, "field 'mTvCommentCount'", YTTextView.class);
        // The three recent-reward avatars are bound from 3 down to 1; each lookup is independent,
        // so this order does not change the result.
        target.mIvRewardRecent3 = Utils.findRequiredViewAsType(view, R.id.iv_reward_recent_3, "field 'mIvRewardRecent3'", VipHeadView.class);
        target.mIvRewardRecent2 = Utils.findRequiredViewAsType(view, R.id.iv_reward_recent_2, "field 'mIvRewardRecent2'", VipHeadView.class);
        target.mIvRewardRecent1 = Utils.findRequiredViewAsType(view, R.id.iv_reward_recent_1, "field 'mIvRewardRecent1'", VipHeadView.class);
        View ll_reward_recent = Utils.findRequiredView(view, R.id.ll_reward_recent, "field 'mLlRewardRecent' and method 'onViewClicked'");
        target.mLlRewardRecent = Utils.castView(ll_reward_recent, R.id.ll_reward_recent, "field 'mLlRewardRecent'", YTLinearLayout.class);
        this.llRewardRecentView = ll_reward_recent;
        ll_reward_recent.setOnClickListener(new VoiceDetailRecentRewardClickListener(this, target));
        View iv_my_reward = Utils.findRequiredView(view, R.id.iv_my_reward, "field 'mIvMyReward' and method 'onViewClicked'");
        target.mIvMyReward = Utils.castView(iv_my_reward, R.id.iv_my_reward, "field 'mIvMyReward'", YTImageView.class);
        this.myRewardView = iv_my_reward;
        iv_my_reward.setOnClickListener(new VoiceDetailMyRewardClickListener(this, target));
        View iv_avatar = Utils.findRequiredView(view, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
        target.mIvAvatar = Utils.castView(iv_avatar, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        this.avatarView = iv_avatar;
        iv_avatar.setOnClickListener(new VoiceDetailAvatarClickListener(this, target));
        target.mTvNickName = Utils.findRequiredViewAsType(view, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
        target.mTvSexAge = Utils.findRequiredViewAsType(view, R.id.tv_sex_age, "field 'mTvSexAge'", YTTextView.class);
        target.mTvTagOfficial = Utils.findRequiredViewAsType(view, R.id.tv_tag_official, "field 'mTvTagOfficial'", YTTextView.class);
        target.mTvLabelCp = Utils.findRequiredViewAsType(view, R.id.tv_label_cp, "field 'mTvLabelCp'", YTTextView.class);
        target.mIvTitleView = Utils.findRequiredViewAsType(view, R.id.iv_title_view, "field 'mIvTitleView'", UserTitleView.class);
        target.mTvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTvTime'", YTTextView.class);
        // Bound as a plain View with no cast, so any widget type at view_addr is accepted.
        target.mViewAddr = Utils.findRequiredView(view, R.id.view_addr, "field 'mViewAddr'");
        target.mTvPlayCount = Utils.findRequiredViewAsType(view, R.id.tv_play_count, "field 'mTvPlayCount'", YTTextView.class);
        target.mIvFollow = Utils.findRequiredViewAsType(view, R.id.iv_follow, "field 'mIvFollow'", YTImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", YTTextView.class);
        target.mTvTitleCommentCount = Utils.findRequiredViewAsType(view, R.id.tv_title_comment_count, "field 'mTvTitleCommentCount'", YTTextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        View tv_collect = Utils.findRequiredView(view, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
        target.mTvCollect = Utils.castView(tv_collect, R.id.tv_collect, "field 'mTvCollect'", YTTextView.class);
        this.collectView = tv_collect;
        tv_collect.setOnClickListener(new VoiceDetailCollectClickListener(this, target));
        // Unlike the other clickable ids, the play-list button has no field on the target. Its
        // description names only a method, so the view is reachable only through playListView.
        View iv_play_list = Utils.findRequiredView(view, R.id.iv_play_list, "method 'onPlayerClicked'");
        this.playListView = iv_play_list;
        iv_play_list.setOnClickListener(new VoiceDetailPlayListClickListener(this, target));
        // getDimensionPixelSize converts the dimension to whole pixels for the current display by
        // rounding, and a nonzero size never rounds down to 0. For example, if the resource were
        // 20dp, a display density of 1.5 would give 30 pixels. Reading it through view's context
        // ties the value to the context the layout was inflated with.
        target.mDp20 = view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_20);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copying target into a local lets the method null this.target first and still reach the
        // target's fields afterwards.
        VoiceDetailHeader target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing; the stored views below would be null by then anyway.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulls every view field the constructor wrote on the target, so the target no longer
        // holds references to the header's views.
        target.mIvVoiceBg = null;
        target.mIvCover = null;
        target.mSeekBar = null;
        target.mTvPlayTime = null;
        target.mTvPlayDuration = null;
        target.mIvPlayState = null;
        target.mIvPlayOrder = null;
        target.mIvPlayPrev = null;
        target.mIvPlayNext = null;
        target.mTvSayHello = null;
        target.mTvHotCount = null;
        target.mIvLike = null;
        target.mSvgaLike = null;
        target.mTvLikeCount = null;
        target.mLayoutLike = null;
        target.mTvCommentCount = null;
        target.mIvRewardRecent3 = null;
        target.mIvRewardRecent2 = null;
        target.mIvRewardRecent1 = null;
        target.mLlRewardRecent = null;
        target.mIvMyReward = null;
        target.mIvAvatar = null;
        target.mTvNickName = null;
        target.mTvSexAge = null;
        target.mTvTagOfficial = null;
        target.mTvLabelCp = null;
        target.mIvTitleView = null;
        target.mTvTime = null;
        target.mViewAddr = null;
        target.mTvPlayCount = null;
        target.mIvFollow = null;
        target.mTvContent = null;
        target.mTvTitleCommentCount = null;
        target.mEmptyView = null;
        target.mTvCollect = null;
        // Each stored clickable view has its listener set to null before the reference is dropped.
        // After unbind, the view no longer holds listener objects built from this binding and the
        // target.
        this.playStateView.setOnClickListener(null);
        this.playStateView = null;
        this.playOrderView.setOnClickListener(null);
        this.playOrderView = null;
        this.playPrevView.setOnClickListener(null);
        this.playPrevView = null;
        this.playNextView.setOnClickListener(null);
        this.playNextView = null;
        this.layoutLikeView.setOnClickListener(null);
        this.layoutLikeView = null;
        this.llRewardRecentView.setOnClickListener(null);
        this.llRewardRecentView = null;
        this.myRewardView.setOnClickListener(null);
        this.myRewardView = null;
        this.avatarView.setOnClickListener(null);
        this.avatarView = null;
        this.collectView.setOnClickListener(null);
        this.collectView = null;
        // The play-list view is detached here too, even though the target has no field for it,
        // because this binding holds the only reference.
        this.playListView.setOnClickListener(null);
        this.playListView = null;
    }
}
