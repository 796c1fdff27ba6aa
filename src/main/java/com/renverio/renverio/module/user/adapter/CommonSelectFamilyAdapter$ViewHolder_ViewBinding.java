/*
 * Binds the three views of a family-list row, found by id in the row's view, onto the holder's
 * fields, and releases them again in unbind. The constructor must run on an inflated row that
 * contains all three ids.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class CommonSelectFamilyAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CommonSelectFamilyAdapter.ViewHolder target;

    public CommonSelectFamilyAdapter$ViewHolder_ViewBinding(CommonSelectFamilyAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent or the view has another type, so
        // the layout and these field types must stay in step.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field \'mIvAvatar\'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field \'mTvName\'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field \'mTvCount\'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonSelectFamilyAdapter.ViewHolder target = this.target;
        // Because the first unbind clears this.target, a second call throws instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mIvAvatar = null;
            target.mTvName = null;
            target.mTvCount = null;
        }
    }
}
