/*
 * Butter Knife binding for LogItemAdapter's row holder: the constructor looks up the image and
 * count views in the inflated row and stores them in the holder's fields, and unbind() sets them
 * back to null.
 */
package com.renverio.renverio.module.peldanex.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class LogItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LogItemAdapter.ViewHolder target;

    public LogItemAdapter$ViewHolder_ViewBinding(LogItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the layout has no view with that id or the view
        // has a different type, so the row layout must provide both views.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        LogItemAdapter.ViewHolder target = this.target;
        // A second unbind() call throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvImage = null;
        target.mTvCount = null;
    }
}
