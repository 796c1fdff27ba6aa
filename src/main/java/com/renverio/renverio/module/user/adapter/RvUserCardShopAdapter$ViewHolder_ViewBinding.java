package com.renverio.renverio.module.user.adapter;

import O0000OoO.O0000O0o.O0000Oo0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

/**
 * Finds the card row's views by id. The background is taken as a plain View, and the others are
 * cast to their widget types.
 */
public class RvUserCardShopAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserCardShopAdapter.ViewHolder target;
    public RvUserCardShopAdapter$ViewHolder_ViewBinding(RvUserCardShopAdapter.ViewHolder target,View source){
        this.target=target;
        target.mViewBackground=O0000Oo0_2.O0000O0o(source,R.id.view_background,"field 'mViewBackground'");
        target.mIvImage=O0000Oo0_2.O0000OOo(source,R.id.iv_image,"field 'mIvImage'",ImageView.class);
        target.mTvName=O0000Oo0_2.O0000OOo(source,R.id.tv_name,"field 'mTvName'",TextView.class);
        target.mTvCoin=O0000Oo0_2.O0000OOo(source,R.id.tv_coin,"field 'mTvCoin'",TextView.class);
        target.svgaImageView=O0000Oo0_2.O0000OOo(source,R.id.iv_svga,"field 'svgaImageView'",SVGAImageView.class);
        target.mAvatar=O0000Oo0_2.O0000OOo(source,R.id.iv_avatar,"field 'mAvatar'",ImageView.class);
    }
    @Override
    public void unbind(){
        RvUserCardShopAdapter.ViewHolder target=this.target;
        // A second unbind throws instead of silently passing.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        // Clearing all six views means bindCard cannot run on this holder afterwards.
        target.mViewBackground=null;
        target.mIvImage=null;
        target.mTvName=null;
        target.mTvCoin=null;
        target.svgaImageView=null;
        target.mAvatar=null;
    }
}
