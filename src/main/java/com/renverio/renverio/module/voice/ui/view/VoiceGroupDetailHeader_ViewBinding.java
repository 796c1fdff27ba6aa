/*
 * Connects a VoiceGroupDetailHeader to its inflated layout: the constructor looks up each child by
 * id, checks its type and stores it in the header's public fields, attaches click listeners to six
 * of them, and reads two dimension pixel sizes. It keeps its own references to the clickable views
 * so unbind can clear their listeners after nulling the header's fields. Construction throws as
 * soon as a required view is missing or has the wrong type, and unbind may run only once.
 */
package com.renverio.renverio.module.voice.ui.view;

import butterknife.internal.Utils;

import app.voice.detail.listener2.VoiceGroupHeaderPlayAllClickListener;
import app.voice.detail.listener2.VoiceGroupHeaderRecentRewardClickListener;
import app.voice.detail.listener2.VoiceGroupHeaderLikeClickListener;
import app.voice.detail.listener2.VoiceGroupHeaderMyRewardClickListener;
import app.voice.detail.listener2.VoiceGroupHeaderCollectClickListener;
import app.voice.detail.listener2.VoiceGroupHeaderCommentSortClickListener;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class VoiceGroupDetailHeader_ViewBinding implements Unbinder {

    /**
     * The bound header; unbind sets it to null, which is also how a second unbind is detected.
     */
    public VoiceGroupDetailHeader target;

    /**
     * Raw views that received click listeners, held only so unbind can remove those listeners.
     */
    public View countLikeView;
    public View rewardRecentView;
    public View myRewardView;
    public View playAllView;
    public View commentSortView;
    public View collectView;

    /**
     * source is the view searched for ids; when the header calls ButterKnife.bind(this), source is
     * the header itself.
     */
    public VoiceGroupDetailHeader_ViewBinding(VoiceGroupDetailHeader target, View source) {
        this.target = target;

        // The quoted text names the field and appears in the exception message if the id is
        // missing or the view has another type.
        target.mIvCoverBg = Utils.findRequiredViewAsType(source, R.id.iv_cover_bg, "field 'mIvCoverBg'", BackgroundAnimationView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", YTImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", YTTextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
        target.mIvCountHot = Utils.findRequiredViewAsType(source, R.id.iv_count_hot, "field 'mIvCountHot'", ImageView.class);
        target.mTvCountHot = Utils.findRequiredViewAsType(source, R.id.tv_count_hot, "field 'mTvCountHot'", TextView.class);
        // Clickable views are found untyped first and then cast, so the plain View can be kept for
        // unbind; each listener here and below receives both this binding and the header.
        View iv_count_like = Utils.findRequiredView(source, R.id.iv_count_like, "field 'mIvCountLike' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView.
        target.mIvCountLike = Utils.castView(iv_count_like, R.id.iv_count_like, "field 'mIvCountLike'", ImageView.class);
        countLikeView = iv_count_like;
        iv_count_like.setOnClickListener(new VoiceGroupHeaderLikeClickListener(this, target));
        target.mSvgaLike = Utils.findRequiredViewAsType(source, R.id.svga_like, "field 'mSvgaLike'", SVGAImageView.class);
        target.mTvCountLike = Utils.findRequiredViewAsType(source, R.id.tv_count_like, "field 'mTvCountLike'", TextView.class);
        target.mIvCountComment = Utils.findRequiredViewAsType(source, R.id.iv_count_comment, "field 'mIvCountComment'", ImageView.class);
        target.mTvCountComment = Utils.findRequiredViewAsType(source, R.id.tv_count_comment, "field 'mTvCountComment'", TextView.class);
        // Assignment order does not matter here; initViews arranges the slots as 1, 2, 3
        // afterwards.
        target.mIvRewardRecent3 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_3, "field 'mIvRewardRecent3'", VipHeadView.class);
        target.mIvRewardRecent2 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_2, "field 'mIvRewardRecent2'", VipHeadView.class);
        target.mIvRewardRecent1 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_1, "field 'mIvRewardRecent1'", VipHeadView.class);
        View ll_reward_recent = Utils.findRequiredView(source, R.id.ll_reward_recent, "field 'mLlRewardRecent' and method 'onViewClicked'");
        target.mLlRewardRecent = Utils.castView(ll_reward_recent, R.id.ll_reward_recent, "field 'mLlRewardRecent'", YTLinearLayout.class);
        rewardRecentView = ll_reward_recent;
        ll_reward_recent.setOnClickListener(new VoiceGroupHeaderRecentRewardClickListener(this, target));
        View iv_my_reward = Utils.findRequiredView(source, R.id.iv_my_reward, "field 'mIvMyReward' and method 'onViewClicked'");
        target.mIvMyReward = Utils.castView(iv_my_reward, R.id.iv_my_reward, "field 'mIvMyReward'", YTImageView.class);
        myRewardView = iv_my_reward;
        iv_my_reward.setOnClickListener(new VoiceGroupHeaderMyRewardClickListener(this, target));
        target.mIvPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'mIvPlayState'", YTImageView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        View tv_play_all = Utils.findRequiredView(source, R.id.tv_play_all, "field 'mTvPlayAll' and method 'onViewClicked'");
        target.mTvPlayAll = Utils.castView(tv_play_all, R.id.tv_play_all, "field 'mTvPlayAll'", YTTextView.class);
        playAllView = tv_play_all;
        tv_play_all.setOnClickListener(new VoiceGroupHeaderPlayAllClickListener(this, target));
        View iv_comment_sort = Utils.findRequiredView(source, R.id.iv_comment_sort, "field 'mIvCommentSort' and method 'onViewClicked'");
        target.mIvCommentSort = Utils.castView(iv_comment_sort, R.id.iv_comment_sort, "field 'mIvCommentSort'", ImageView.class);
        commentSortView = iv_comment_sort;
        iv_comment_sort.setOnClickListener(new VoiceGroupHeaderCommentSortClickListener(this, target));
        View tv_collect = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
        target.mTvCollect = Utils.castView(tv_collect, R.id.tv_collect, "field 'mTvCollect'", YTTextView.class);
        collectView = tv_collect;
        tv_collect.setOnClickListener(new VoiceGroupHeaderCollectClickListener(this, target));

        // Dimensions come from the source view's context; getDimensionPixelSize rounds to whole
        // pixels and gives at least 1 for a nonzero size.
        Resources res = source.getContext().getResources();
        target.mDp20 = res.getDimensionPixelSize(R.dimen.dp_20);
        target.mDp12 = res.getDimensionPixelSize(R.dimen.dp_12);
    }

    @Override
    public void unbind() {
        VoiceGroupDetailHeader target = this.target;
        // A second unbind throws here instead of failing on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding counts as used even if a later step throws.
        this.target = null;

        // After this the header holds none of its child views, so header methods that touch them,
        // such as bindData, throw NullPointerException.
        target.mIvCoverBg = null;
        target.mIvCover = null;
        target.mTvTitle = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mViewBottom = null;
        target.mIvCountHot = null;
        target.mTvCountHot = null;
        target.mIvCountLike = null;
        target.mSvgaLike = null;
        target.mTvCountLike = null;
        target.mIvCountComment = null;
        target.mTvCountComment = null;
        target.mIvRewardRecent3 = null;
        target.mIvRewardRecent2 = null;
        target.mIvRewardRecent1 = null;
        target.mLlRewardRecent = null;
        target.mIvMyReward = null;
        target.mIvPlayState = null;
        target.mEmptyView = null;
        target.mTvPlayAll = null;
        target.mIvCommentSort = null;
        target.mTvCollect = null;

        // Each listener is removed before the reference is dropped, so the views stop calling into
        // the header through this binding.
        countLikeView.setOnClickListener(null);
        countLikeView = null;
        rewardRecentView.setOnClickListener(null);
        rewardRecentView = null;
        myRewardView.setOnClickListener(null);
        myRewardView = null;
        playAllView.setOnClickListener(null);
        playAllView = null;
        commentSortView.setOnClickListener(null);
        commentSortView = null;
        collectView.setOnClickListener(null);
        collectView = null;
    }
}
