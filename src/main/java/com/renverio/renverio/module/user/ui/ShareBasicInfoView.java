/*
 * A view that inflates one layout holding an image, a QR code image, a title and a tip, and lets
 * ButterKnife fill the four fields. loadShareImage starts an image load into the image view and
 * hands the title, content and callback to a ShareQrCodeListener. measureToDesignSize sizes and
 * lays the view out by itself, without a parent layout pass.
 */
package com.renverio.renverio.module.user.ui;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.image.request.ImageLoader;
import app.callback.ActionCallback;
import app.user.callback.ShareQrCodeListener;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class ShareBasicInfoView extends FrameLayout {
    public ImageView mIvImage;
    public ImageView mIvQrCode;
    public TextView mTvTitle;
    public TextView mTvTip;

    public Context context;

    public ShareBasicInfoView(Context context) {
        this(context, null);
    }

    public ShareBasicInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this view as root makes the layout's views children of this FrameLayout,
        // which is the tree that ButterKnife.bind(this) searches.
        LayoutInflater.from(context).inflate(R.layout.view_share_basic_info, this, true);
        ButterKnife.bind(this);
    }

    public static Context contextOf(ShareBasicInfoView view) {
        return view.context;
    }

    /**
     * The image is loaded with a circle crop. What happens after the load is up to
     * ShareQrCodeListener, which receives this view and the remaining arguments.
     */
    public void loadShareImage(String title, String url, String content, ActionCallback callback) {
        ImageLoader.with(mIvImage).load(url)
                .optionalTransform(new CircleCrop())
                .listener(new ShareQrCodeListener(this, content, title, callback))
                .submit();
    }

    // 按固定的设计尺寸测量并布局
    public void measureToDesignSize() {
        // Pixel sizes come from a fixed 375 by 74 dp design size, so the result depends on screen
        // density.
        int width = DisplayUtils.dpToPx(context, 375);
        int height = DisplayUtils.dpToPx(context, 74);

        layout(0, 0, width, height);

        // EXACTLY specs force the measured size to equal the computed pixels, so the following
        // layout call uses the same bounds once the children have been measured.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
