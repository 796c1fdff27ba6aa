/*
 * Fills SolroMexFakeShotView's view fields from a view tree and reads the QR code size in pixels
 * from a dimension. Each findRequiredViewAsType looks a view up by id and checks its type, so a
 * missing view or a wrong class fails at once. unbind nulls the five view fields and drops the
 * target, and a second call throws.
 */
package com.renverio.renverio.module.solromex.view;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class SolroMexFakeShotView_ViewBinding implements Unbinder {
    public SolroMexFakeShotView target;

    public SolroMexFakeShotView_ViewBinding(SolroMexFakeShotView target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
        target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);

        Context context = source.getContext();
        // A primitive value, so unbind leaves it unchanged.
        target.mQrCodeSize = context.getResources().getDimensionPixelSize(R.dimen.dp_64);
    }

    @Override
    public void unbind() {
        SolroMexFakeShotView target = this.target;
        // Guards against unbinding twice, which has no target to clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvId = null;
        target.mIvPhoto = null;
        target.mIvQrCode = null;
    }
}
