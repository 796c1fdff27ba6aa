/*
 * Fills ShareBasicInfoView's four view fields from the root view passed to the constructor and
 * clears them again in unbind. ButterKnife.bind in that view reaches this class through its name.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class ShareBasicInfoView_ViewBinding implements Unbinder {
    public ShareBasicInfoView target;

    /**
     * Each lookup throws if the id is missing or the view is of another type, so all four fields
     * are non-null after construction.
     */
    public ShareBasicInfoView_ViewBinding(ShareBasicInfoView shareBasicInfoView, View view) {
        this.target = shareBasicInfoView;

        shareBasicInfoView.mIvImage = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        shareBasicInfoView.mIvQrCode = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        shareBasicInfoView.mTvTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        shareBasicInfoView.mTvTip = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    }

    /**
     * A second call sees the null target and throws, because the target field is cleared before
     * the view fields are.
     */
    @Override
    public void unbind() {
        ShareBasicInfoView shareBasicInfoView = this.target;
        if (shareBasicInfoView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        shareBasicInfoView.mIvImage = null;
        shareBasicInfoView.mIvQrCode = null;
        shareBasicInfoView.mTvTitle = null;
        shareBasicInfoView.mTvTip = null;
    }
}
