/*
 * Connects TrendVoiceHomeActivity to its layout. The constructor finds every view the activity
 * uses, stores typed references on the activity, attaches one click listener per tappable control,
 * and reads a pixel size from resources. Each listener is built from this binding and the
 * activity. The clickable views are also kept in fields here so unbind can detach their listeners
 * after nulling the activity's view fields. After unbind the binding cannot be used again, and a
 * second call throws.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.VoiceHomeGiftClick;
import app.trend.listener.VoiceHomeBackClick;
import app.trend.listener.VoiceHomeComment2Click;
import app.trend.listener.VoiceHomeCommentClick;
import app.trend.listener.VoiceHomeFollowClick;
import app.trend.listener.VoiceHomeHeadClick;
import app.trend.listener.VoiceHomeLikeClick;
import app.trend.listener.VoiceHomeNicknameClick;
import app.trend.listener.VoiceHomePlayClick;
import app.trend.listener.VoiceHomePlayFilterClick;
import app.trend.listener.VoiceHomePlayModeClick;
import app.trend.listener.VoiceHomePlayNextClick;
import app.trend.listener.VoiceHomePlayPreviousClick;
import app.trend.listener.VoiceHomeReleaseClick;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class TrendVoiceHomeActivity_ViewBinding implements Unbinder {
    public TrendVoiceHomeActivity target;

    /**
     * One field per clickable view, held so unbind can remove its listener. The gift, comment,
     * share, release, previous, next, filter and second comment buttons are held only here,
     * because the activity has no field for them.
     */
    public View viewBack;
    public View viewHead;
    public View viewNickname;
    public View viewLike;
    public View viewPlay;
    public View viewFollow;
    public View viewPlayMode;
    public View viewGift;
    public View viewComment;
    public View viewShare;
    public View viewRelease;
    public View viewPlayPre;
    public View viewPlayNext;
    public View viewPlayFilter;
    public View viewComment2;

    public TrendVoiceHomeActivity_ViewBinding(final TrendVoiceHomeActivity target, View source) {
        this.target = target;

        // Reused holder: each clickable view is found once as a plain View, cast for the activity
        // field if it has one, then given its listener. The description strings name both the
        // field and the method, so a missing id reports which binding failed.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_voice_back, "field 'mImageViewBack' and method 'onViewClicked'");
        // castView checks the found view against the expected class and throws at bind time if it
        // does not match, instead of failing later at the point of use.
        target.mImageViewBack = Utils.castView(view, R.id.iv_voice_back, "field 'mImageViewBack'", ImageView.class);
        viewBack = view;
        // The listener receives both the binding and the activity; which handler runs on a click
        // is decided inside VoiceHomeBackClick.
        view.setOnClickListener(new VoiceHomeBackClick(this, target));
        // Views that need no click handling use the one-step findRequiredViewAsType.
        target.mIvBgAvatar = Utils.findRequiredViewAsType(source, R.id.iv_voice_bg_avatar, "field 'mIvBgAvatar'", BackgroundAnimationView.class);
        target.mViewPage = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPage'", ViewPager2.class);
        view = Utils.findRequiredView(source, R.id.vv_voice_head, "field 'mVipHeadView' and method 'onViewClicked'");
        target.mVipHeadView = Utils.castView(view, R.id.vv_voice_head, "field 'mVipHeadView'", VipHeadView.class);
        viewHead = view;
        view.setOnClickListener(new VoiceHomeHeadClick(this, target));
        view = Utils.findRequiredView(source, R.id.vv_voice_nickname, "field 'mVipTextView' and method 'onViewClicked'");
        target.mVipTextView = Utils.castView(view, R.id.vv_voice_nickname, "field 'mVipTextView'", VipTextView.class);
        viewNickname = view;
        view.setOnClickListener(new VoiceHomeNicknameClick(this, target));
        target.giftValue = Utils.findRequiredViewAsType(source, R.id.tv_bar_voice_gift, "field 'giftValue'", TextView.class);
        target.hotValue = Utils.findRequiredViewAsType(source, R.id.tv_bar_voice_hot, "field 'hotValue'", TextView.class);
        target.likeValue = Utils.findRequiredViewAsType(source, R.id.tv_bar_voice_like, "field 'likeValue'", TextView.class);
        target.commentValue = Utils.findRequiredViewAsType(source, R.id.tv_bar_voice_comment, "field 'commentValue'", TextView.class);
        target.commentValue2 = Utils.findRequiredViewAsType(source, R.id.tv_bar_voice_comment2, "field 'commentValue2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_voice_like, "field 'mImageViewLike' and method 'onViewClicked'");
        target.mImageViewLike = Utils.castView(view, R.id.iv_bar_voice_like, "field 'mImageViewLike'", ImageView.class);
        viewLike = view;
        view.setOnClickListener(new VoiceHomeLikeClick(this, target));
        target.textViewVoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_voice_content, "field 'textViewVoiceContent'", TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_voice, "field 'mSeekBar'", SeekBar.class);
        target.mTextViewDuration = Utils.findRequiredViewAsType(source, R.id.tv_voice_duration, "field 'mTextViewDuration'", TextView.class);
        target.mSVGALike = Utils.findRequiredViewAsType(source, R.id.svga_like, "field 'mSVGALike'", SVGAImageView.class);
        target.mTextViewProgress = Utils.findRequiredViewAsType(source, R.id.tv_bar_voice_progress, "field 'mTextViewProgress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_voice_play, "field 'mImageViewPlay' and method 'onViewClicked'");
        target.mImageViewPlay = Utils.castView(view, R.id.iv_bar_voice_play, "field 'mImageViewPlay'", ImageView.class);
        viewPlay = view;
        view.setOnClickListener(new VoiceHomePlayClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_voice_follow, "field 'mImageViewFollow' and method 'onViewClicked'");
        target.mImageViewFollow = Utils.castView(view, R.id.iv_voice_follow, "field 'mImageViewFollow'", ImageView.class);
        viewFollow = view;
        view.setOnClickListener(new VoiceHomeFollowClick(this, target));
        // A ConstraintLayout Group lets the activity set the visibility of all its referenced
        // views at once.
        target.groupPlay = Utils.findRequiredViewAsType(source, R.id.group_play, "field 'groupPlay'", Group.class);
        target.mRefreshLayoutGift = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayoutGift'", SmartRefreshLayout.class);
        target.mRecyclerViewGift = Utils.findRequiredViewAsType(source, R.id.recycler_view_gift, "field 'mRecyclerViewGift'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_voice_play_mode, "field 'mImageViewPlayMode' and method 'onViewClicked'");
        target.mImageViewPlayMode = Utils.castView(view, R.id.iv_bar_voice_play_mode, "field 'mImageViewPlayMode'", ImageView.class);
        viewPlayMode = view;
        view.setOnClickListener(new VoiceHomePlayModeClick(this, target));
        target.groupNormal = Utils.findRequiredViewAsType(source, R.id.group_normal, "field 'groupNormal'", Group.class);
        target.groupCommon2 = Utils.findRequiredViewAsType(source, R.id.group_common2, "field 'groupCommon2'", Group.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
        // From here on, buttons are bound for clicks only and are not exposed to the activity.
        view = Utils.findRequiredView(source, R.id.iv_bar_voice_gift, "method 'onViewClicked'");
        viewGift = view;
        view.setOnClickListener(new VoiceHomeGiftClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bar_voice_comment, "method 'onViewClicked'");
        viewComment = view;
        view.setOnClickListener(new VoiceHomeCommentClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bar_voice_share, "method 'onViewClicked'");
        viewShare = view;
        // Share uses TrendVoiceHomeClickListener from a different package than the other
        // listeners, with the same constructor arguments.
        view.setOnClickListener(new com.app.core.module.trend.listener.TrendVoiceHomeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_voice_release, "method 'onViewClicked'");
        viewRelease = view;
        view.setOnClickListener(new VoiceHomeReleaseClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bar_voice_play_pre, "method 'onViewClicked'");
        viewPlayPre = view;
        view.setOnClickListener(new VoiceHomePlayPreviousClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bar_voice_play_next, "method 'onViewClicked'");
        viewPlayNext = view;
        view.setOnClickListener(new VoiceHomePlayNextClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bar_voice_play_filter, "method 'onViewClicked'");
        viewPlayFilter = view;
        view.setOnClickListener(new VoiceHomePlayFilterClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bar_voice_comment2, "method 'onViewClicked'");
        viewComment2 = view;
        view.setOnClickListener(new VoiceHomeComment2Click(this, target));

        // Resources come from the source view's context, so the pixel size matches the display the
        // layout was inflated for.
        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize rounds to whole pixels and returns at least 1 for a nonzero value;
        // for example, a 2dp value at density 3 gives 6.
        target.dp2 = res.getDimensionPixelSize(R.dimen.dp_2);
    }

    @Override
    public void unbind() {
        TrendVoiceHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the resets makes any later unbind call fail the check above.
        this.target = null;

        // Nulls every view field the constructor set, so the activity stops referencing the view
        // hierarchy; activity code that runs afterwards sees null in these fields. dp2 is an int,
        // not a view, and is left as it is.
        target.mImageViewBack = null;
        target.mIvBgAvatar = null;
        target.mViewPage = null;
        target.mVipHeadView = null;
        target.mVipTextView = null;
        target.giftValue = null;
        target.hotValue = null;
        target.likeValue = null;
        target.commentValue = null;
        target.commentValue2 = null;
        target.mImageViewLike = null;
        target.textViewVoiceContent = null;
        target.mSeekBar = null;
        target.mTextViewDuration = null;
        target.mSVGALike = null;
        target.mTextViewProgress = null;
        target.mImageViewPlay = null;
        target.mImageViewFollow = null;
        target.groupPlay = null;
        target.mRefreshLayoutGift = null;
        target.mRecyclerViewGift = null;
        target.mImageViewPlayMode = null;
        target.groupNormal = null;
        target.groupCommon2 = null;
        target.mProgress = null;

        // Each listener is detached before its field is nulled, because for buttons like gift or
        // share this field is the only handle to the view. After this, the views no longer hold
        // the listener objects built with this binding and the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewHead.setOnClickListener(null);
        viewHead = null;
        viewNickname.setOnClickListener(null);
        viewNickname = null;
        viewLike.setOnClickListener(null);
        viewLike = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewFollow.setOnClickListener(null);
        viewFollow = null;
        viewPlayMode.setOnClickListener(null);
        viewPlayMode = null;
        viewGift.setOnClickListener(null);
        viewGift = null;
        viewComment.setOnClickListener(null);
        viewComment = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewRelease.setOnClickListener(null);
        viewRelease = null;
        viewPlayPre.setOnClickListener(null);
        viewPlayPre = null;
        viewPlayNext.setOnClickListener(null);
        viewPlayNext = null;
        viewPlayFilter.setOnClickListener(null);
        viewPlayFilter = null;
        viewComment2.setOnClickListener(null);
        viewComment2 = null;
    }
}
