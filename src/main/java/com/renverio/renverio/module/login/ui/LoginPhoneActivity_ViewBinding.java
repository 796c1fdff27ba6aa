/*
 * Binds LoginPhoneActivity's views from a root view. The constructor looks up the phone field, the
 * nation label, the login button and the clear icon by id, and stores each one in the activity's
 * public fields. The last three also get click listeners built from this binding and the activity,
 * and the binding keeps its own reference to each so unbind can remove the listener. unbind nulls
 * the activity's fields and detaches the listeners, and a second call throws.
 */
package com.renverio.renverio.module.login.ui;

import app.login.flow.LoginPhoneNationClickListener;
import app.login.flow.LoginPhoneLoginClickListener;
import app.login.flow.LoginPhoneClearClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between the constructor and unbind; unbind checks it to detect that the
     * bindings have already been released.
     */
    public LoginPhoneActivity target;

    /**
     * These references are what unbind uses to detach the listeners after the activity's own
     * fields have been set to null.
     */
    public View viewBtnLoginPhone;
    public View viewIvClear;
    public View viewTvNation;

    public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target, View source) {
        this.target = target;

        // The phone field is looked up as a plain EditText and gets no click listener.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        View view;
        // The description string is only used in the exception thrown when tv_nation is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.tv_nation, "field 'mTvNation' and method 'onViewClicked'");
        target.mTvNation = Utils.castView(view, R.id.tv_nation, "field 'mTvNation'", TextView.class);
        viewTvNation = view;
        view.setOnClickListener(new LoginPhoneNationClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.btn_login_phone, "field 'mBtnLoginPhone' and method 'onViewClicked'");
        target.mBtnLoginPhone = Utils.castView(view, R.id.btn_login_phone, "field 'mBtnLoginPhone'", Button.class);
        viewBtnLoginPhone = view;
        view.setOnClickListener(new LoginPhoneLoginClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
        target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        viewIvClear = view;
        view.setOnClickListener(new LoginPhoneClearClickListener(this, target));
    }

    @Override
    public void unbind() {
        LoginPhoneActivity target = this.target;
        // The target is read and cleared before anything else, so a repeated call fails fast
        // instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mTvNation = null;
        target.mBtnLoginPhone = null;
        target.mIvClear = null;

        // Each listener is detached before the reference to its view is dropped.
        viewTvNation.setOnClickListener(null);
        viewTvNation = null;

        viewBtnLoginPhone.setOnClickListener(null);
        viewBtnLoginPhone = null;

        viewIvClear.setOnClickListener(null);
        viewIvClear = null;
    }
}
