/*
 * Fills the six view fields of a TrendTopicGiftView from its inflated layout by id, and nulls them
 * again on unbind. No listeners are attached here, because bindTrend sets them itself.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class TrendTopicGiftView_ViewBinding implements Unbinder {
  public TrendTopicGiftView target;

  public TrendTopicGiftView_ViewBinding(TrendTopicGiftView target, View source) {
    this.target = target;

    // The topic and gift containers stay plain View because only their visibility and clicks are
    // used. The remaining fields are type-checked by findRequiredViewAsType, which throws if the
    // id is missing or has the wrong class.
    target.mLayoutTopic = Utils.findRequiredView(source, R.id.layout_topic, "field 'mLayoutTopic'");
    target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
    target.mLayoutCommentGift = Utils.findRequiredView(source, R.id.layout_comment_gift, "field 'mLayoutCommentGift'");
    target.mIvCommentGift = Utils.findRequiredViewAsType(source, R.id.iv_comment_gift, "field 'mIvCommentGift'", ImageView.class);
    target.mIvCommentCommand = Utils.findRequiredViewAsType(source, R.id.iv_comment_command, "field 'mIvCommentCommand'", ImageView.class);
    target.mTvCommentGift = Utils.findRequiredViewAsType(source, R.id.tv_comment_gift, "field 'mTvCommentGift'", TextView.class);
  }

  @Override
  public void unbind() {
    TrendTopicGiftView target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTopic = null;
    target.mTvTopicName = null;
    target.mLayoutCommentGift = null;
    target.mIvCommentGift = null;
    target.mIvCommentCommand = null;
    target.mTvCommentGift = null;
  }
}
