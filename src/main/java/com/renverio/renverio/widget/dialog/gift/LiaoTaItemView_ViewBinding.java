/*
 * ButterKnife binding for LiaoTaItemView: the constructor finds the image, name, price and
 * coin-icon views by id in source, casting each to its field type, and reads the tile height in
 * pixels from a dimension resource; unbind drops the four view references.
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
import com.renverio.renverio.widget.CustomImageView;

public class LiaoTaItemView_ViewBinding implements Unbinder {
    /**
     * Target view for the butter knife.
     */
    public LiaoTaItemView target;

    public LiaoTaItemView_ViewBinding(LiaoTaItemView target, View source) {
        this.target = target;

        // mIvProps is fetched as CustomImageView, so the view with this id must be of that class
        // or the lookup fails with the quoted field name in its error.
        target.mIvProps = Utils.findRequiredViewAsType(source, R.id.iv_props, "field 'mIvProps'", CustomImageView.class);
        target.mTvPropsName = Utils.findRequiredViewAsType(source, R.id.tv_props_name, "field 'mTvPropsName'", TextView.class);
        target.mTvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tv_gift_coin, "field 'mTvGiftCoin'", TextView.class);
        target.mIvCoinType = Utils.findRequiredViewAsType(source, R.id.iv_coin_type, "field 'mIvCoinType'", ImageView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The same dimension as the backpack tile, so both kinds of tile share one fixed height.
        target.mHeight = res.getDimensionPixelSize(R.dimen.dp_110);
    }

    @Override
    public void unbind() {
        LiaoTaItemView target = this.target;
        // A second unbind throws instead of passing silently; mHeight is a primitive and stays
        // set.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvProps = null;
        target.mTvPropsName = null;
        target.mTvGiftCoin = null;
        target.mIvCoinType = null;
    }
}
