/*
 * Connects a GainItemAdapter.ViewHolder to its item view: the constructor looks up the image and
 * count views by id and stores them on the holder, and unbind clears them again.
 */
package com.renverio.renverio.module.common.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GainItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GainItemAdapter.ViewHolder target;

    public GainItemAdapter$ViewHolder_ViewBinding(GainItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw if the layout lacks the id or the view has another
        // type.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        GainItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mTvCount = null;
    }
}
