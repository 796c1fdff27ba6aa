/*
 * Butter Knife binding for one gift exchange row. The constructor pulls the gift image, name,
 * not-exchangeable notice, total type, total coin and total count texts, the two long-press step
 * buttons and the count field out of the row layout. unbind nulls them all after clearing the
 * holder reference.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.LongPressImageView;

public class RvUserGiftExchangeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserGiftExchangeAdapter.ViewHolder target;
    public RvUserGiftExchangeAdapter$ViewHolder_ViewBinding(RvUserGiftExchangeAdapter.ViewHolder target,View source){
        this.target=target;
        target.mIvGift=Utils.findRequiredViewAsType(source,R.id.iv_gift,"field 'mIvGift'",ImageView.class);
        target.mTvName=Utils.findRequiredViewAsType(source,R.id.tv_name,"field 'mTvName'",TextView.class);
        target.mTvNotExchange=Utils.findRequiredViewAsType(source,R.id.tv_not_exchange,"field 'mTvNotExchange'",TextView.class);
        target.mTvTotalType=Utils.findRequiredViewAsType(source,R.id.tv_total_type,"field 'mTvTotalType'",TextView.class);
        target.mTvTotalCoin=Utils.findRequiredViewAsType(source,R.id.tv_total_coin,"field 'mTvTotalCoin'",TextView.class);
        target.mTvTotalCount=Utils.findRequiredViewAsType(source,R.id.tv_total_count,"field 'mTvTotalCount'",TextView.class);
        // The minus and plus buttons are bound as LongPressImageView so the adapter can attach
        // press-state listeners to them.
        target.mIvSubtract=Utils.findRequiredViewAsType(source,R.id.iv_subtract,"field 'mIvSubtract'",LongPressImageView.class);
        // The holder's own constructor uses the count field right after the base constructor
        // returns, so this lookup must have run by then.
        target.mEtExchangeCount=Utils.findRequiredViewAsType(source,R.id.et_exchange_count,"field 'mEtExchangeCount'",EditText.class);
        target.mIvAdd=Utils.findRequiredViewAsType(source,R.id.iv_add,"field 'mIvAdd'",LongPressImageView.class);
    }
    @Override
    public void unbind(){
        RvUserGiftExchangeAdapter.ViewHolder target=this.target;
        // A second unbind throws instead of silently doing nothing.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.mIvGift=null;
        target.mTvName=null;
        target.mTvNotExchange=null;
        target.mTvTotalType=null;
        target.mTvTotalCoin=null;
        target.mTvTotalCount=null;
        target.mIvSubtract=null;
        target.mEtExchangeCount=null;
        target.mIvAdd=null;
    }
}
