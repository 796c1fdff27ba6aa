/*
 * Butter Knife binding for one card row in the card shop. It finds the background view, static
 * image, name and price texts, SVGA animation view and avatar image by id and assigns them to the
 * holder. unbind releases all six references after checking that it has not already run.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

public class RvUserCardShopAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserCardShopAdapter.ViewHolder target;
    public RvUserCardShopAdapter$ViewHolder_ViewBinding(RvUserCardShopAdapter.ViewHolder target,View source){
        this.target=target;
        // The background is bound as a plain View, since the adapter only sets its selected state.
        target.mViewBackground=Utils.findRequiredView(source,R.id.view_background,"field 'mViewBackground'");
        target.mIvImage=Utils.findRequiredViewAsType(source,R.id.iv_image,"field 'mIvImage'",ImageView.class);
        target.mTvName=Utils.findRequiredViewAsType(source,R.id.tv_name,"field 'mTvName'",TextView.class);
        target.mTvCoin=Utils.findRequiredViewAsType(source,R.id.tv_coin,"field 'mTvCoin'",TextView.class);
        // The lookup fails unless the view with this id is an SVGAImageView.
        target.svgaImageView=Utils.findRequiredViewAsType(source,R.id.iv_svga,"field 'svgaImageView'",SVGAImageView.class);
        target.mAvatar=Utils.findRequiredViewAsType(source,R.id.iv_avatar,"field 'mAvatar'",ImageView.class);
    }
    @Override
    public void unbind(){
        RvUserCardShopAdapter.ViewHolder target=this.target;
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.mViewBackground=null;
        target.mIvImage=null;
        target.mTvName=null;
        target.mTvCoin=null;
        target.svgaImageView=null;
        target.mAvatar=null;
    }
}
