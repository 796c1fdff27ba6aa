/*
 * The binding fills RoomTypeTabTitleView's image and label fields from the inflated item. unbind
 * nulls them and drops the target.
 */
package com.renverio.renverio.widget.tabs.title;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomTypeTabTitleView_ViewBinding implements Unbinder {
    public RoomTypeTabTitleView target;

    public RoomTypeTabTitleView_ViewBinding(RoomTypeTabTitleView target, View source) {
        this.target = target;

        target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
        // Each lookup throws if its id is missing or has the wrong view type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomTypeTabTitleView target = this.target;
        if (target == null) {
            // A repeated unbind throws, because the target is already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvTitle = null;
        target.mTvTitle = null;
    }
}
