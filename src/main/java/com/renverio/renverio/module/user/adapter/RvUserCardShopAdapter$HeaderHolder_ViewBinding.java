/*
 * Butter Knife binding for the card shop header row, which wires its coin, bean and backpack text
 * views from the row layout onto the holder. unbind drops the holder reference first and then
 * nulls each view field, so the header's views are not held after the row is released.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserCardShopAdapter$HeaderHolder_ViewBinding implements Unbinder {
    public RvUserCardShopAdapter.HeaderHolder target;
    public RvUserCardShopAdapter$HeaderHolder_ViewBinding(RvUserCardShopAdapter.HeaderHolder target,View source){
        this.target=target;
        target.mTvCoin=Utils.findRequiredViewAsType(source,R.id.tv_coin,"field 'mTvCoin'",TextView.class);
        target.mTvBean=Utils.findRequiredViewAsType(source,R.id.tv_bean,"field 'mTvBean'",TextView.class);
        target.mTvBackpack=Utils.findRequiredViewAsType(source,R.id.tv_backpack,"field 'mTvBackpack'",TextView.class);
    }
    @Override
    public void unbind(){
        RvUserCardShopAdapter.HeaderHolder target=this.target;
        // Unbinding twice is an error, not a no-op.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.mTvCoin=null;
        target.mTvBean=null;
        target.mTvBackpack=null;
    }
}
