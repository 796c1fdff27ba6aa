/*
 * Looks up three TextViews in a message item's view and resolves two colors and two pixel sizes
 * from resources, writing each one straight into the fields of a MsgViewHolderTruth. unbind later
 * clears only the view fields and leaves the color and size values in place.
 */
package com.renverio.renverio.module.chat.viewholder;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MsgViewHolderTruth_ViewBinding implements Unbinder {
  public MsgViewHolderTruth target;

  public MsgViewHolderTruth_ViewBinding(MsgViewHolderTruth target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; the quoted string
    // names the field in that error.
    target.mNimMessageItemTextBody = Utils.findRequiredViewAsType(source, R.id.nim_message_item_text_body, "field 'mNimMessageItemTextBody'", TextView.class);
    target.mTvTagLeft = Utils.findRequiredViewAsType(source, R.id.tv_tag_left, "field 'mTvTagLeft'", TextView.class);
    target.mTvTagRight = Utils.findRequiredViewAsType(source, R.id.tv_tag_right, "field 'mTvTagRight'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTextColor = ContextCompat.getColor(context, R.color.text_title_color);
    target.mTextColorRight = ContextCompat.getColor(context, R.color.white);
    target.mDp8 = res.getDimensionPixelSize(R.dimen.dp_8);
    target.mDp12 = res.getDimensionPixelSize(R.dimen.dp_12);
  }

  @Override
  public void unbind() {
    MsgViewHolderTruth target = this.target;
    // A second call throws, because the first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNimMessageItemTextBody = null;
    target.mTvTagLeft = null;
    target.mTvTagRight = null;
  }
}
