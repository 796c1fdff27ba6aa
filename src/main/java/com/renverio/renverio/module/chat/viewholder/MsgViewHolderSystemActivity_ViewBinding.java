/*
 * Looks up the four activity-card views of MsgViewHolderSystemActivity by id and converts the dp_4
 * dimension to pixels for its mDp4 field. unbind clears the views and the target, so a repeated
 * unbind throws IllegalStateException.
 */
package com.renverio.renverio.module.chat.viewholder;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MsgViewHolderSystemActivity_ViewBinding implements Unbinder {
    public MsgViewHolderSystemActivity target;

    public MsgViewHolderSystemActivity_ViewBinding(MsgViewHolderSystemActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'mTvTime'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_activity_des, "field 'mTvDes'", TextView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_activity_image, "field 'mIvImage'", ImageView.class);

        Context context = source.getContext();
        // getDimensionPixelSize converts the dimension for the current display density and returns
        // whole pixels.
        target.mDp4 = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
    }

    @Override
    public void unbind() {
        MsgViewHolderSystemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // mDp4 is a primitive, so unbind leaves it unchanged.
        target.mTvTitle = null;
        target.mTvTime = null;
        target.mTvDes = null;
        target.mIvImage = null;
    }
}
