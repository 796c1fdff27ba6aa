/*
 * Connects the trend detail header view to its layout. The constructor finds each required view
 * under source by id and assigns it to a field of the header. It attaches listeners to ten views,
 * six for clicks and four for long clicks, then copies six pixel dimensions from resources. Every
 * view with a listener is also kept in a field of this binding; for iv_my_reward that is the only
 * reference, since the header has no field for it. unbind nulls the header's view fields, removes
 * every listener, and throws if called a second time.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.TrendDetailHeaderClickOne;
import app.trend.listener.TrendDetailHeaderClickTwo;
import app.trend.listener.TrendDetailHeaderRewardClickOne;
import app.trend.listener.TrendDetailHeaderLongClickOne;
import app.trend.listener.TrendDetailHeaderClickThree;
import app.trend.listener.TrendDetailHeaderLongClickTwo;
import app.trend.listener.TrendDetailHeaderClickFour;
import app.trend.listener.TrendDetailHeaderRewardClickTwo;
import app.trend.listener.TrendDetailHeaderLongClickListener;
import app.trend.listener.TrendDetailHeaderLongClickHandler;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

/**
 * 详情头部
 * */
public class TrendDetailHeaderView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  public TrendDetailHeaderView target;

  /**
   * Raw references to the views that carry listeners, needed because unbind nulls the header's
   * fields before it clears listeners.
   */
  public View viewAvatar;
  /**
   * viewContent, viewNineGrid, viewTrendContent and viewLayoutDetail hold long-click listeners;
   * the others hold plain click listeners. unbind must clear each one with the matching setter.
   */
  public View viewContent;
  public View viewNineGrid;
  public View viewTrendContent;
  public View viewCommentCount;
  public View viewFollow;
  public View viewLayoutDetail;
  public View viewCommentSort;
  public View viewRewardRecent;
  /**
   * The only reference to the iv_my_reward view, because the header gets no field for it.
   */
  public View viewMyReward;

  public TrendDetailHeaderView_ViewBinding(final TrendDetailHeaderView target, View source) {
    this.target = target;

    View view;
    // Found untyped first, so the same View can be cast into the typed field and also kept in
    // viewAvatar for unbind.
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar' and method 'onViewClicked'");
    // castView throws, naming the field in the message, if the view is not a VipHeadView, so a
    // type change in the layout fails at bind time.
    target.civAvatar = Utils.castView(view, R.id.civ_avatar, "field 'civAvatar'", VipHeadView.class);
    viewAvatar = view;
    view.setOnClickListener(new TrendDetailHeaderClickOne(this,target));
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", VipTextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    // Bound without a type, so any View class satisfies it.
    target.viewAddr = Utils.findRequiredView(source, R.id.view_addr, "field 'viewAddr'");
    target.tvLabelOfficial = Utils.findRequiredViewAsType(source, R.id.tv_tag_official, "field 'tvLabelOfficial'", TextView.class);
    target.tvLabelCp = Utils.findRequiredViewAsType(source, R.id.tv_label_cp, "field 'tvLabelCp'", TextView.class);
    target.mIvTitleView = Utils.findRequiredViewAsType(source, R.id.iv_title_view, "field 'mIvTitleView'", UserTitleView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    // The text view gets a long-click listener rather than a click one. unbind clears it with
    // setOnLongClickListener to match.
    view = Utils.findRequiredView(source, R.id.etv_content, "field 'etvContent' and method 'onLongClick'");
    target.etvContent = Utils.castView(view, R.id.etv_content, "field 'etvContent'", TextView.class);
    viewContent = view;
    view.setOnLongClickListener(new TrendDetailHeaderLongClickOne(this,target));
    view = Utils.findRequiredView(source, R.id.nine_grid_view, "field 'mNineGridView' and method 'onLongClick'");
    target.mNineGridView = Utils.castView(view, R.id.nine_grid_view, "field 'mNineGridView'", NineGridView.class);
    viewNineGrid = view;
    // As with any OnLongClickListener, the returned boolean decides whether the long press is
    // consumed; that choice is made inside the listener classes.
    view.setOnLongClickListener(new TrendDetailHeaderLongClickHandler(this,target));
    target.apvVoice = Utils.findRequiredViewAsType(source, R.id.apv_voice, "field 'apvVoice'", AudioPlayView.class);
    target.videoPreviewView = Utils.findRequiredViewAsType(source, R.id.video_preview, "field 'videoPreviewView'", TrendVideoPreviewView.class);
    view = Utils.findRequiredView(source, R.id.ll_trend_content, "field 'llTrendContent' and method 'onLongClick'");
    target.llTrendContent = Utils.castView(view, R.id.ll_trend_content, "field 'llTrendContent'", LinearLayout.class);
    viewTrendContent = view;
    view.setOnLongClickListener(new TrendDetailHeaderLongClickListener(this,target));
    target.tvSayHello = Utils.findRequiredViewAsType(source, R.id.tv_say_hello, "field 'tvSayHello'", TextView.class);
    target.tvHotCount = Utils.findRequiredViewAsType(source, R.id.tv_hot_count, "field 'tvHotCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount' and method 'onViewClicked'");
    target.tvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    viewCommentCount = view;
    view.setOnClickListener(new TrendDetailHeaderClickTwo(this,target));
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.layoutLike = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
    target.mSvgaLike = Utils.findRequiredViewAsType(source, R.id.svga_like, "field 'mSvgaLike'", SVGAImageView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'mIvFollow' and method 'onViewClicked'");
    target.mIvFollow = Utils.castView(view, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
    viewFollow = view;
    view.setOnClickListener(new TrendDetailHeaderClickThree(this,target));
    target.mTrendTopicGiftView = Utils.findRequiredViewAsType(source, R.id.trend_topic_gift_view, "field 'mTrendTopicGiftView'", TrendTopicGiftView.class);
    target.mLayoutPlace = Utils.findRequiredView(source, R.id.layout_place, "field 'mLayoutPlace'");
    // mLayoutDetail is stored as a plain View with no cast, unlike the typed views above.
    view = Utils.findRequiredView(source, R.id.layout_detail, "field 'mLayoutDetail' and method 'onLongClick'");
    target.mLayoutDetail = view;
    viewLayoutDetail = view;
    view.setOnLongClickListener(new TrendDetailHeaderLongClickTwo(this,target));
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
    target.mLayoutUserInfo = Utils.findRequiredView(source, R.id.layout_user_info, "field 'mLayoutUserInfo'");
    target.mViewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'mViewSplit'");
    target.mLayoutComment = Utils.findRequiredView(source, R.id.layout_comment, "field 'mLayoutComment'");
    view = Utils.findRequiredView(source, R.id.iv_comment_sort, "field 'mIvCommentSort' and method 'onViewClicked'");
    target.mIvCommentSort = Utils.castView(view, R.id.iv_comment_sort, "field 'mIvCommentSort'", ImageView.class);
    viewCommentSort = view;
    view.setOnClickListener(new TrendDetailHeaderClickFour(this,target));
    // This row and the iv_my_reward button below both carry reward listeners, each of a different
    // listener class.
    view = Utils.findRequiredView(source, R.id.ll_reward_recent, "field 'mLayoutRewardRecent' and method 'onRewardClick'");
    target.mLayoutRewardRecent = view;
    viewRewardRecent = view;
    view.setOnClickListener(new TrendDetailHeaderRewardClickTwo(this,target));
    target.mIvRewardRecent1 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_1, "field 'mIvRewardRecent1'", VipHeadView.class);
    target.mIvRewardRecent2 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_2, "field 'mIvRewardRecent2'", VipHeadView.class);
    target.mIvRewardRecent3 = Utils.findRequiredViewAsType(source, R.id.iv_reward_recent_3, "field 'mIvRewardRecent3'", VipHeadView.class);
    target.mLayoutCurrentComment = Utils.findRequiredView(source, R.id.layout_current_comment, "field 'mLayoutCurrentComment'");
    target.mTvCurrentComment = Utils.findRequiredViewAsType(source, R.id.tv_current_comment, "field 'mTvCurrentComment'", TextView.class);
    target.mCurrentCommentView = Utils.findRequiredViewAsType(source, R.id.current_comment_view, "field 'mCurrentCommentView'", TrendCommentView.class);
    // Bound only for its listener; nothing is assigned on the header.
    view = Utils.findRequiredView(source, R.id.iv_my_reward, "method 'onRewardClick'");
    viewMyReward = view;
    view.setOnClickListener(new TrendDetailHeaderRewardClickOne(this,target));

    // Dimensions come from the source view's context, so they reflect its current density; unbind
    // does not reset them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dp40 = res.getDimensionPixelSize(R.dimen.dp_40);
    target.dp80 = res.getDimensionPixelSize(R.dimen.dp_80);
    target.dp120 = res.getDimensionPixelSize(R.dimen.dp_120);
    target.dp28 = res.getDimensionPixelSize(R.dimen.dp_28);
    target.dp4 = res.getDimensionPixelSize(R.dimen.dp_4);
    target.dp20 = res.getDimensionPixelSize(R.dimen.dp_20);
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling this.target first makes a repeated unbind fail at once with
    // IllegalStateException.
    TrendDetailHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, header code that reads these fields gets null, so it must not touch
    // views after unbind.
    target.civAvatar = null;
    target.tvNickName = null;
    target.tvSexAge = null;
    target.tvAddr = null;
    target.viewAddr = null;
    target.tvLabelOfficial = null;
    target.tvLabelCp = null;
    target.mIvTitleView = null;
    target.tvActivityTime = null;
    target.etvContent = null;
    target.mNineGridView = null;
    target.apvVoice = null;
    target.videoPreviewView = null;
    target.llTrendContent = null;
    target.tvSayHello = null;
    target.tvHotCount = null;
    target.tvCommentCount = null;
    target.tvLikeCount = null;
    target.ivLike = null;
    target.layoutLike = null;
    target.mSvgaLike = null;
    target.mIvMore = null;
    target.mIvFollow = null;
    target.mTrendTopicGiftView = null;
    target.mLayoutPlace = null;
    target.mLayoutDetail = null;
    target.mEmptyView = null;
    target.mLlHeader = null;
    target.mLayoutUserInfo = null;
    target.mViewSplit = null;
    target.mLayoutComment = null;
    target.mIvCommentSort = null;
    target.mLayoutRewardRecent = null;
    target.mIvRewardRecent1 = null;
    target.mIvRewardRecent2 = null;
    target.mIvRewardRecent3 = null;
    target.mLayoutCurrentComment = null;
    target.mTvCurrentComment = null;
    target.mCurrentCommentView = null;

    // Each removal uses the same listener kind the constructor set. Calling
    // setOnClickListener(null) on a long-click view would leave its long-click listener attached.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewContent.setOnLongClickListener(null);
    viewContent = null;
    viewNineGrid.setOnLongClickListener(null);
    viewNineGrid = null;
    viewTrendContent.setOnLongClickListener(null);
    viewTrendContent = null;
    viewCommentCount.setOnClickListener(null);
    viewCommentCount = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewLayoutDetail.setOnLongClickListener(null);
    viewLayoutDetail = null;
    viewCommentSort.setOnClickListener(null);
    viewCommentSort = null;
    viewRewardRecent.setOnClickListener(null);
    viewRewardRecent = null;
    viewMyReward.setOnClickListener(null);
    viewMyReward = null;
  }
}
