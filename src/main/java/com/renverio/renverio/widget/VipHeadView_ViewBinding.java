/*
 * Binds VipHeadView's avatar and frame child views by id and seeds its mDefaultHeadFrameSize and
 * mDp60 fields from dimension resources. unbind nulls the two view fields and can run only once
 * per binding.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

public class VipHeadView_ViewBinding implements Unbinder {
    public VipHeadView target;

    public VipHeadView_ViewBinding(VipHeadView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, naming
        // the field in the message.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mIvHeadFrame = Utils.findRequiredViewAsType(source, R.id.iv_head_frame, "field 'mIvHeadFrame'", SVGAImageView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // This is only the starting frame size; VipHeadView.onMeasure overwrites it on first
        // measure.
        target.mDefaultHeadFrameSize = res.getDimensionPixelSize(R.dimen.dp_40);
        target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        VipHeadView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are cleared; the two dimension fields keep their values.
        target.mIvHead = null;
        target.mIvHeadFrame = null;
    }
}
