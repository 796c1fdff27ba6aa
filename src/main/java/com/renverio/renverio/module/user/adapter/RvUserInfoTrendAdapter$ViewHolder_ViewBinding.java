/*
 * Wires the trend row holder to its layout. Each view field is looked up by id in the row view
 * with a type check. Three dimension resources are also turned into pixel sizes, once per holder.
 * unbind nulls the view fields and drops the target, so a second call throws. The pixel sizes are
 * plain ints and are left as they are.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.ui.TrendTopicGiftView;
import com.renverio.renverio.module.trend.ui.TrendVideoPreviewView;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.ExpandableTextView;
import com.renverio.renverio.widget.NineGridView;

public class RvUserInfoTrendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserInfoTrendAdapter.ViewHolder target;

  public RvUserInfoTrendAdapter$ViewHolder_ViewBinding(RvUserInfoTrendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type, so a layout mismatch surfaces as soon as a holder is built.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etvContent = Utils.findRequiredViewAsType(source, R.id.etv_content, "field 'etvContent'", ExpandableTextView.class);
    target.apvVoice = Utils.findRequiredViewAsType(source, R.id.apv_voice, "field 'apvVoice'", AudioPlayView.class);
    target.tvSayHello = Utils.findRequiredViewAsType(source, R.id.tv_say_hello, "field 'tvSayHello'", TextView.class);
    target.tvHotCount = Utils.findRequiredViewAsType(source, R.id.tv_hot_count, "field 'tvHotCount'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    // layoutLike is fetched without a type check because the field is a plain View, so any view
    // under this id is accepted.
    target.layoutLike = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
    target.mSvgaLike = Utils.findRequiredViewAsType(source, R.id.svga_like, "field 'mSvgaLike'", SVGAImageView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.llTrendContent = Utils.findRequiredViewAsType(source, R.id.ll_trend_content, "field 'llTrendContent'", LinearLayout.class);
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.nine_grid_view, "field 'mNineGridView'", NineGridView.class);
    target.videoPreviewView = Utils.findRequiredViewAsType(source, R.id.video_preview, "field 'videoPreviewView'", TrendVideoPreviewView.class);
    target.mTrendTopicGiftView = Utils.findRequiredViewAsType(source, R.id.trend_topic_gift_view, "field 'mTrendTopicGiftView'", TrendTopicGiftView.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);

    // The resources come from the row view's own context, so the pixel sizes follow that context's
    // display density. bindImages later reads them as grid cell sizes, thumbnail size and spacing.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDp180 = res.getDimensionPixelSize(R.dimen.dp_180);
    target.mDp90 = res.getDimensionPixelSize(R.dimen.dp_90);
    target.mDp4 = res.getDimensionPixelSize(R.dimen.dp_4);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the views are
    // nulled. A repeat call then sees null and throws instead of running twice.
    RvUserInfoTrendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. mDp180, mDp90 and mDp4 keep their values.
    target.tvTime = null;
    target.etvContent = null;
    target.apvVoice = null;
    target.tvSayHello = null;
    target.tvHotCount = null;
    target.tvLikeCount = null;
    target.ivLike = null;
    target.layoutLike = null;
    target.mSvgaLike = null;
    target.tvCommentCount = null;
    target.llTrendContent = null;
    target.mNineGridView = null;
    target.videoPreviewView = null;
    target.mTrendTopicGiftView = null;
    target.mIvTop = null;
  }
}
