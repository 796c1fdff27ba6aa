/*
 * ButterKnife binding for BackpackGiftItemView: the constructor finds the three views by id in
 * source, casting each to its field type, and reads the tile height in pixels from a dimension
 * resource; unbind drops the view references.
 */
package com.renverio.renverio.widget.dialog.gift;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class BackpackGiftItemView_ViewBinding implements Unbinder {
    /**
     * Target view for the butter knife.
     */
    public BackpackGiftItemView target;

    public BackpackGiftItemView_ViewBinding(BackpackGiftItemView target, View source) {
        this.target = target;

        // A required lookup fails when the id is missing or the view has another type, and the
        // quoted field name goes into that error.
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
        target.mTvExpireAt = Utils.findRequiredViewAsType(source, R.id.tv_gift_expireAt, "field 'mTvExpireAt'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mHeight = res.getDimensionPixelSize(R.dimen.dp_110);
    }

    @Override
    public void unbind() {
        BackpackGiftItemView target = this.target;
        // A second unbind throws instead of passing silently; mHeight is a primitive and stays
        // set.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvGift = null;
        target.mTvGiftName = null;
        target.mTvExpireAt = null;
    }
}
