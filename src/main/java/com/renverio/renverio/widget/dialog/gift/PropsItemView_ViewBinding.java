/*
 * Links PropsItemView's fields to views in its inflated layout and gives the cell its height. The
 * constructor looks up each required view by id and type and fails, naming the field, if one is
 * missing or has the wrong type. unbind clears those references and may be called only once.
 */
package com.renverio.renverio.widget.dialog.gift;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CustomImageView;

public class PropsItemView_ViewBinding implements Unbinder {
    public PropsItemView target;

    public PropsItemView_ViewBinding(PropsItemView target, View source) {
        this.target = target;

        target.mIvProps = Utils.findRequiredViewAsType(source, R.id.iv_props, "field 'mIvProps'", CustomImageView.class);
        target.mTvPropsName = Utils.findRequiredViewAsType(source, R.id.tv_props_name, "field 'mTvPropsName'", TextView.class);
        target.mTvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tv_gift_coin, "field 'mTvGiftCoin'", TextView.class);
        target.mIvCoinType = Utils.findRequiredViewAsType(source, R.id.iv_coin_type, "field 'mIvCoinType'", ImageView.class);

        // Resolved to whole pixels for the current density. PropsItemView.onMeasure uses it as the
        // exact cell height.
        target.mHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_110);
    }

    @Override
    public void unbind() {
        PropsItemView target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // mHeight is left as it is, so a view measured after unbinding keeps its height.
        target.mIvProps = null;
        target.mTvPropsName = null;
        target.mTvGiftCoin = null;
        target.mIvCoinType = null;

    }
}
