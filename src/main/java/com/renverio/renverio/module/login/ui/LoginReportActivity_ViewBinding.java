/*
 * Connects the report screen's views to the matching fields of LoginReportActivity and makes the
 * photo-picker image clickable. The constructor looks up each view by id under the given root and
 * throws if any is missing or has the wrong type. unbind reverses this: it clears the activity's
 * fields and the listener, and it may be called only once.
 */
package com.renverio.renverio.module.login.ui;

import butterknife.internal.Utils;

import app.login.flow.LoginReportClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.MyFlowLayout;

public class LoginReportActivity_ViewBinding implements Unbinder {
    public LoginReportActivity activity;
    public View selectPhotoView;

    public LoginReportActivity_ViewBinding(final LoginReportActivity activity, View root) {
        this.activity = activity;

        activity.mEtContent = Utils.findRequiredViewAsType(root, R.id.et_content, "field 'mEtContent'", EditText.class);
        // Looked up as a plain View first so the same instance can be cast into the field, kept
        // for unbinding and given the click listener.
        View selectPhotoView = Utils.findRequiredView(root, R.id.iv_select_photo, "field 'mIvSelectPhoto' and method 'onViewClicked'");
        activity.mIvSelectPhoto = Utils.castView(selectPhotoView, R.id.iv_select_photo, "field 'mIvSelectPhoto'", ImageView.class);
        // Stored so unbind can later detach the listener that was built with this binding and the
        // activity.
        this.selectPhotoView = selectPhotoView;
        selectPhotoView.setOnClickListener(new LoginReportClickListener(this, activity));

        activity.mLayoutUpload = Utils.findRequiredViewAsType(root, R.id.layout_upload, "field 'mLayoutUpload'", MyFlowLayout.class);
        activity.mTvReply = Utils.findRequiredViewAsType(root, R.id.tv_reply, "field 'mTvReply'", TextView.class);
        activity.mLayoutReply = Utils.findRequiredViewAsType(root, R.id.layout_reply, "field 'mLayoutReply'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoginReportActivity activity = this.activity;
        // A second unbind finds activity already null and throws, so each binding is released
        // exactly once.
        if (activity == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.mEtContent = null;
        activity.mIvSelectPhoto = null;
        activity.mLayoutUpload = null;
        activity.mTvReply = null;
        activity.mLayoutReply = null;

        // Detaching the listener stops the view from holding the listener, and with it this
        // binding and the activity, after unbind.
        selectPhotoView.setOnClickListener(null);
        selectPhotoView = null;
    }
}
