/*
 * Connects TrendPostcardInfoActivity to the views of its layout and fills its fields with them. It
 * also gives four text views their own click listener classes and reads three pixel sizes from
 * dimension resources. The constructor does all lookups, the listener setup and the resource reads
 * at once. It holds the activity and the four clickable views until unbind runs. unbind nulls
 * every field it set, detaches the four listeners, and throws if the bindings were already
 * cleared.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.PostcardInfoClickListener;
import app.trend.listener.TrendPostcardInfoClickListener;
import app.trend.listener.TrendPostcardInfoPressListener;
import app.trend.listener.TrendPostcardInfoTapListener;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

/**
 * 动态明信片信息界面的视图绑定
 */
public class TrendPostcardInfoActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity so unbind can reach its fields; it becomes null after unbind, which
     * is how a second unbind call is detected.
     */
    public TrendPostcardInfoActivity target;
    /**
     * These four references are kept apart from the activity's fields so that unbind can still
     * remove their click listeners after those fields are nulled.
     */
    public View changeImageView;
    public View saveView;
    public View shareView;
    public View viewView;


    public TrendPostcardInfoActivity_ViewBinding(final TrendPostcardInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is absent from source or the
        // view is not of the given class; the description string names the field in that error.
        target.mLayoutGroup = Utils.findRequiredViewAsType(source, R.id.layout_group, "field 'mLayoutGroup'", NestedScrollView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);

        // The view is first looked up as a plain View and then cast, so the same reference can be
        // stored both as the activity field and as the view that gets the listener.
        View mTvChangeImage = Utils.findRequiredView(source, R.id.tv_change_image, "field 'mTvChangeImage' and method 'onViewClicked'");
        target.mTvChangeImage = Utils.castView(mTvChangeImage, R.id.tv_change_image, "field 'mTvChangeImage'", TextView.class);
        changeImageView = mTvChangeImage;
        // Each of the four clickable views gets its own listener class, and each is built with
        // this binding and the activity.
        changeImageView.setOnClickListener(new TrendPostcardInfoClickListener(this,target));

        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);

        View mTvSave = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
        target.mTvSave = Utils.castView(mTvSave, R.id.tv_save, "field 'mTvSave'", TextView.class);
        saveView = mTvSave;
        saveView.setOnClickListener(new TrendPostcardInfoTapListener(this,target));

        View mTvShare = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
        target.mTvShare = Utils.castView(mTvShare, R.id.tv_share, "field 'mTvShare'", TextView.class);
        shareView = mTvShare;
        shareView.setOnClickListener(new TrendPostcardInfoPressListener(this,target));

        View mTvView = Utils.findRequiredView(source, R.id.tv_view, "field 'mTvView' and method 'onViewClicked'");
        target.mTvView = Utils.castView(mTvView, R.id.tv_view, "field 'mTvView'", TextView.class);
        viewView = mTvView;
        viewView.setOnClickListener(new PostcardInfoClickListener(this,target));

        target.mLayoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'mLayoutUser'", LinearLayout.class);
        target.mLayoutNameCity = Utils.findRequiredViewAsType(source, R.id.layout_name_city, "field 'mLayoutNameCity'", LinearLayout.class);
        target.mLayoutButton = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'mLayoutButton'", LinearLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        // mViewCity is bound as a plain View with no type check.
        target.mViewCity = Utils.findRequiredView(source, R.id.view_city, "field 'mViewCity'");
        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);

        // Resources come from the context of the inflated source view, so the dimensions match the
        // display the layout uses.
        Resources res = source.getContext().getResources();
        // getDimensionPixelSize turns each dimension into a whole pixel count; two fields share
        // dp_12 and the third reads dp_72.
        target.mImagePadding = res.getDimensionPixelSize(R.dimen.dp_12);
        target.mEditMargin = res.getDimensionPixelSize(R.dimen.dp_12);
        target.mReviewMargin = res.getDimensionPixelSize(R.dimen.dp_72);
    }

    @Override
    public void unbind() {
        // The activity is copied to a local before the check, so the field can be cleared while
        // the fields below are still reachable.
        TrendPostcardInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's activity reference is cleared before the field work, so any later unbind
        // call hits the exception above.
        this.target = null;

        target.mLayoutGroup = null;
        target.mIvImage = null;
        target.mTvChangeImage = null;
        target.mTvCity = null;
        target.mTvContent = null;
        target.mTvSave = null;
        target.mTvShare = null;
        target.mTvView = null;
        target.mLayoutUser = null;
        target.mLayoutNameCity = null;
        target.mLayoutButton = null;
        target.mTvTime = null;
        target.mIvAvatar = null;
        target.mViewCity = null;
        target.mIvQrCode = null;
        target.mTvId = null;
        target.mTvName = null;

        // Each listener is removed before its view reference is dropped; otherwise the views would
        // keep pointing at listeners that hold this binding and the activity.
        changeImageView.setOnClickListener(null);
        changeImageView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        viewView.setOnClickListener(null);
        viewView = null;
    }
}
