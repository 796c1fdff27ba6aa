/*
 * Connects a TrendCommentView to the views inflated into it. It looks up 23 views by id and stores
 * each in the view's matching field, checking the type where one is given. It then reads eight
 * dimensions as whole pixels and the comment_more_count format string from the resources of the
 * source view's context. unbind nulls the view fields but leaves the dimension and string fields
 * in place, and the binding cannot be used again.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CommentView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class TrendCommentView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind throws.
   */
  public TrendCommentView target;

  public TrendCommentView_ViewBinding(TrendCommentView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class, so
    // the layout must contain every id listed here.
    target.civAvatarComment = Utils.findRequiredViewAsType(source, R.id.civ_avatar_comment, "field 'civAvatarComment'", VipHeadView.class);
    target.tvNickNameComment = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_comment, "field 'tvNickNameComment'", VipTextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.viewFloor = Utils.findRequiredView(source, R.id.view_floor, "field 'viewFloor'");
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.cvComment = Utils.findRequiredViewAsType(source, R.id.cv_comment, "field 'cvComment'", CommentView.class);
    target.llSubComment = Utils.findRequiredViewAsType(source, R.id.ll_sub_comment, "field 'llSubComment'", LinearLayout.class);
    target.llSubCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_sub_comment_layout, "field 'llSubCommentLayout'", LinearLayout.class);
    target.tvMoreCount = Utils.findRequiredViewAsType(source, R.id.tv_more_count, "field 'tvMoreCount'", TextView.class);
    target.viewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'viewSplit'");
    target.ivBestComment = Utils.findRequiredViewAsType(source, R.id.iv_best_comment, "field 'ivBestComment'", ImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.layoutLike = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
    target.mSvgaLike = Utils.findRequiredViewAsType(source, R.id.svga_like, "field 'mSvgaLike'", SVGAImageView.class);
    target.nineGridView = Utils.findRequiredViewAsType(source, R.id.nine_grid_view, "field 'nineGridView'", NineGridView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    // The tv_tag_official id is stored in the field named tvLabelOfficial.
    target.tvLabelOfficial = Utils.findRequiredViewAsType(source, R.id.tv_tag_official, "field 'tvLabelOfficial'", TextView.class);
    target.tvLabelCp = Utils.findRequiredViewAsType(source, R.id.tv_label_cp, "field 'tvLabelCp'", TextView.class);
    target.mIvTitleView = Utils.findRequiredViewAsType(source, R.id.iv_title_view, "field 'mIvTitleView'", UserTitleView.class);
    target.mLayoutCommentGetGift = Utils.findRequiredView(source, R.id.layout_comment_get_gift, "field 'mLayoutCommentGetGift'");
    target.mTvCommentGetGift = Utils.findRequiredViewAsType(source, R.id.tv_comment_get_gift, "field 'mTvCommentGetGift'", TextView.class);
    target.mIvCommentGetGift = Utils.findRequiredViewAsType(source, R.id.iv_comment_get_gift, "field 'mIvCommentGetGift'", ImageView.class);

    // The resources come from the source view's context, so the pixel values match that context's
    // display density.
    Resources res = source.getContext().getResources();
    target.dp180 = res.getDimensionPixelSize(R.dimen.dp_180);
    target.dp120 = res.getDimensionPixelSize(R.dimen.dp_120);
    target.dp100 = res.getDimensionPixelSize(R.dimen.dp_100);
    target.dp90 = res.getDimensionPixelSize(R.dimen.dp_90);
    target.dp60 = res.getDimensionPixelSize(R.dimen.dp_60);
    target.dp8 = res.getDimensionPixelSize(R.dimen.dp_8);
    target.dp4 = res.getDimensionPixelSize(R.dimen.dp_4);
    target.dp3 = res.getDimensionPixelSize(R.dimen.dp_3);
    // Stored as a format string that bindComment fills with the reply count minus three.
    target.mCommentMoreCount = res.getString(R.string.comment_more_count);
  }

  @Override
  public void unbind() {
    TrendCommentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatarComment = null;
    target.tvNickNameComment = null;
    target.tvFloor = null;
    target.viewFloor = null;
    target.tvActivityTime = null;
    target.cvComment = null;
    target.llSubComment = null;
    target.llSubCommentLayout = null;
    target.tvMoreCount = null;
    target.viewSplit = null;
    target.ivBestComment = null;
    target.tvLikeCount = null;
    target.ivLike = null;
    target.layoutLike = null;
    target.mSvgaLike = null;
    target.nineGridView = null;
    target.tvSexAge = null;
    target.tvLabelOfficial = null;
    target.tvLabelCp = null;
    target.mIvTitleView = null;
    target.mLayoutCommentGetGift = null;
    target.mTvCommentGetGift = null;
    target.mIvCommentGetGift = null;
  }
}
