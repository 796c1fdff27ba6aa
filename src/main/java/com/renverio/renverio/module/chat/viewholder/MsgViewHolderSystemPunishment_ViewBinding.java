/*
 * Wires MsgViewHolderSystemPunishment to its layout. The constructor looks up the four TextViews
 * by id in source and resolves two colors from source's context, and unbind releases the views
 * again.
 */
package com.renverio.renverio.module.chat.viewholder;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class MsgViewHolderSystemPunishment_ViewBinding implements Unbinder {
  public MsgViewHolderSystemPunishment target;

  public MsgViewHolderSystemPunishment_ViewBinding(MsgViewHolderSystemPunishment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or is not a TextView, so the layout must
    // contain tv_score, tv_time, tv_des and tv_title.
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    Context context = source.getContext();
    // Colors are resolved once here as ints, and bindContentView only chooses between them.
    target.mColor33 = ContextCompat.getColor(context, R.color.color_33);
    target.mColorRed = ContextCompat.getColor(context, R.color.color_red);
  }

  @Override
  public void unbind() {
    MsgViewHolderSystemPunishment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the two color ints stay on the holder.
    target.mTvScore = null;
    target.mTvTime = null;
    target.mTvDes = null;
    target.mTvTitle = null;
  }
}
