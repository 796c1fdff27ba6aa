/*
 * Binds a RewardGiftView by looking up the three child views of its inflated layout by id and
 * casting them to the field types. It then reads two colours and a pixel height from resources
 * into the target. unbind later clears the view references, and a second unbind is refused with an
 * exception.
 */
package com.renverio.renverio.widget;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RewardGiftView_ViewBinding implements Unbinder {

    public RewardGiftView target;

    public RewardGiftView_ViewBinding(RewardGiftView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source
        // or the view has another type, so a layout mismatch surfaces at construction.
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift
                , "field 'mIvGift'", CustomImageView.class);
        target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name
                , "field 'mTvGiftName'", TextView.class);
        target.mTvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tv_gift_coin
                , "field 'mTvGiftCoin'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorLightText = ColorUtils.getColor(context, R.color.text_second_title_color);
        target.mColorDarkText = ColorUtils.getColor(context, R.color.text_title_color_white);
        // Rounded to whole pixels for the current density; this is the fixed height onMeasure
        // applies.
        target.mHeight = res.getDimensionPixelSize(R.dimen.dp_80);
    }

    @Override
    public void unbind() {
        RewardGiftView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeat call hit the exception above. Only the view
        // fields are nulled; the colour and height ints keep their values.
        this.target = null;

        target.mIvGift = null;
        target.mTvGiftName = null;
        target.mTvGiftCoin = null;
    }
}
