/*
 * Wires the message row layout into RvTrendMsgAdapter.ViewHolder. The constructor looks up each
 * view by id and stores it in the holder, then reads two dimensions that the adapter uses for
 * thumbnails. unbind drops every view reference and can run only once per binding.
 */
package com.renverio.renverio.module.trend.adapter;

import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CommentView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvTrendMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvTrendMsgAdapter.ViewHolder target;

  public RvTrendMsgAdapter$ViewHolder_ViewBinding(RvTrendMsgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails at once if the id is missing from the layout or the
    // view has a different type, so a layout change that removes or retypes a view surfaces here
    // rather than as a null later in bindItemHolder.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mCvComment = Utils.findRequiredViewAsType(source, R.id.cv_comment, "field 'mCvComment'", CommentView.class);
    // The containers are typed as plain View because bindItemHolder only toggles their visibility
    // or sets a click listener on them.
    target.mLayoutGift = Utils.findRequiredView(source, R.id.layout_gift, "field 'mLayoutGift'");
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'mTvGiftCount'", TextView.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'mTvTime'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mLayoutAudio = Utils.findRequiredView(source, R.id.layout_audio, "field 'mLayoutAudio'");
    target.mLayoutAudioCover = Utils.findRequiredView(source, R.id.layout_audio_cover, "field 'mLayoutAudioCover'");
    target.mIvAudioCover = Utils.findRequiredViewAsType(source, R.id.iv_audio_cover, "field 'mIvAudioCover'", ImageView.class);
    target.mLayoutHistory = Utils.findRequiredView(source, R.id.layout_history, "field 'mLayoutHistory'");
    target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");

    // The dimensions are resolved in pixels: mDp60 is the requested thumbnail size and mDp8 is
    // passed to the rounded-image loader.
    Resources res = source.getContext().getResources();
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
    target.mDp8 = res.getDimensionPixelSize(R.dimen.dp_8);
  }

  @Override
  public void unbind() {
    RvTrendMsgAdapter.ViewHolder target = this.target;
    // Setting target to null first makes any repeated unbind throw instead of clearing the fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared; mDp60 and mDp8 keep their values.
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mCvComment = null;
    target.mLayoutGift = null;
    target.mIvGift = null;
    target.mTvGiftCount = null;
    target.mTvAction = null;
    target.mTvTime = null;
    target.mIvImage = null;
    target.mLayoutAudio = null;
    target.mLayoutAudioCover = null;
    target.mIvAudioCover = null;
    target.mLayoutHistory = null;
    target.mLayoutContent = null;
  }
}
