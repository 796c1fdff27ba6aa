/*
 * Connects an InputDrawFrameView to the eight views of its inflated layout and copies three pixel
 * sizes into it. unbind nulls the view fields again but leaves the sizes in place. The binding has
 * no click handling and keeps no view references beyond the target.
 */
package com.renverio.renverio.widget.panel;

import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class InputDrawFrameView_ViewBinding implements Unbinder {
    public InputDrawFrameView target;

    public InputDrawFrameView_ViewBinding(InputDrawFrameView target, View source) {
        this.target = target;

        // Every lookup is required: a missing id throws, and the typed lookups also throw if the
        // view found is not of the given class.
        target.mViewSex = Utils.findRequiredView(source, R.id.view_sex, "field 'mViewSex'");
        target.mIvDraw = Utils.findRequiredViewAsType(source, R.id.iv_draw, "field 'mIvDraw'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);

        Resources res = source.getContext().getResources();
        // These pixel sizes are used by getShareBitmap for the card bitmap and by setData for the
        // square QR code.
        target.mDp375 = res.getDimensionPixelSize(R.dimen.dp_375);
        target.mDp400 = res.getDimensionPixelSize(R.dimen.dp_400);
        target.mDp40 = res.getDimensionPixelSize(R.dimen.dp_40);
    }

    @Override
    public void unbind() {
        InputDrawFrameView target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are cleared; mDp375, mDp400 and mDp40 keep their values.
        target.mViewSex = null;
        target.mIvDraw = null;
        target.mTvTime = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvId = null;
        target.mIvQrCode = null;
        target.mTvCity = null;
    }
}
