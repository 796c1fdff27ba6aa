/*
 * Fills ShowGiftView's view and resource fields from its inflated layout, and clears the view
 * references on unbind. The constructor looks up five required child views by id and expected
 * type. It then resolves three colours and the two banger size bounds as pixel dimensions.
 * ShowGiftView reads all of these after initView calls ButterKnife.bind.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;
import compat.core.content.ColorUtils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

public class ShowGiftView_ViewBinding implements Unbinder {

  public ShowGiftView target;

  public ShowGiftView_ViewBinding(ShowGiftView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another type, naming the field in
    // its message.
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mLayoutBanger = Utils.findRequiredViewAsType(source, R.id.layout_banger, "field 'mLayoutBanger'", ViewGroup.class);
    target.mLayoutGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'mLayoutGift'", LinearLayout.class);
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.svga_gift, "field 'mSVGAImageView'", SVGAImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorBG = ColorUtils.getColor(context, R.color.black_40);
    target.mColorTextTitle = ColorUtils.getColor(context, R.color.text_title_color);
    target.mColorWhite = ColorUtils.getColor(context, R.color.white);

    // The dp_100 and dp_80 dimensions become the max and min banger sizes. The min must stay
    // smaller for addBanger's random range.
    target.BANGER_MAX_SIZE = res.getDimensionPixelSize(R.dimen.dp_100);
    target.BANGER_MIN_SIZE = res.getDimensionPixelSize(R.dimen.dp_80);
  }

  @Override
  public void unbind() {
    ShowGiftView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the colours and sizes remain.
    target.mIvGift = null;
    target.mTvDes = null;
    target.mLayoutBanger = null;
    target.mLayoutGift = null;
    target.mSVGAImageView = null;
  }
}
