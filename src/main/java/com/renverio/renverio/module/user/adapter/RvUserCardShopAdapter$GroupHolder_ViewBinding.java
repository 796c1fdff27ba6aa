/*
 * Butter Knife binding for the card shop's group row. The constructor finds the group name and
 * "more" text views in the row layout and stores them on the holder, and unbind clears both
 * references. A second unbind throws IllegalStateException.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserCardShopAdapter$GroupHolder_ViewBinding implements Unbinder {
    public RvUserCardShopAdapter.GroupHolder target;
    public RvUserCardShopAdapter$GroupHolder_ViewBinding(RvUserCardShopAdapter.GroupHolder target, View source){
        this.target=target;
        // findRequiredViewAsType fails at once if the id is absent or the view is not a TextView.
        target.propsName=Utils.findRequiredViewAsType(source,R.id.tv_props_name,"field 'propsName'",TextView.class);
        target.propsMore=Utils.findRequiredViewAsType(source,R.id.tv_props_more,"field 'propsMore'",TextView.class);
    }
    @Override
    public void unbind(){
        RvUserCardShopAdapter.GroupHolder target=this.target;
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.propsName=null;
        target.propsMore=null;
    }
}
