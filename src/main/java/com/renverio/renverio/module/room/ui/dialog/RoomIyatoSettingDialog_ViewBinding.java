/*
 * Binds the views of RoomIyatoSettingDialog from an inflated layout into the dialog's fields and
 * wires both buttons to click listeners. The constructor does all the binding, and unbind() later
 * clears it. Each listener receives both this binding and the target dialog. The two View fields
 * keep the clickable views so unbind() can detach their listeners after the target's fields are
 * nulled.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.IyatoSettingClick;
import app.room.dialog.listener.RoomIyatoSettingDialogClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomIyatoSettingDialog_ViewBinding implements Unbinder {
    public RoomIyatoSettingDialog target;
    public View cancelView;
    public View okView;

    /**
     * Each lookup passes a description string that ButterKnife puts in its error if the id is
     * missing from the layout or has the wrong type, so a missing view fails here rather than
     * later as a null.
     */
    public RoomIyatoSettingDialog_ViewBinding(RoomIyatoSettingDialog target, View source) {
        this.target = target;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'mEtValue'", EditText.class);
        // The cancel view is looked up once as a plain View and then cast, so the same instance
        // serves as the typed field and as the click source kept for unbind().
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        this.cancelView = view;
        view.setOnClickListener(new IyatoSettingClick(this, target));
        View view2 = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = Utils.castView(view2, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        this.okView = view2;
        view2.setOnClickListener(new RoomIyatoSettingDialogClickListener(this, target));
        target.mRbIyatoMan = Utils.findRequiredViewAsType(source, R.id.rb_iyato_man, "field 'mRbIyatoMan'", RadioButton.class);
        target.mRbIyatoWoman = Utils.findRequiredViewAsType(source, R.id.rb_iyato_woman, "field 'mRbIyatoWoman'", RadioButton.class);
        target.mRgIyatoSex = Utils.findRequiredViewAsType(source, R.id.rg_iyato_sex, "field 'mRgIyatoSex'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the null check doubles
        // as the guard against a second unbind.
        RoomIyatoSettingDialog target = this.target;
        if (target != null) {
            this.target = null;
            target.mTvTitle = null;
            target.mEtValue = null;
            target.mTvCancel = null;
            target.mTvOk = null;
            target.mRbIyatoMan = null;
            target.mRbIyatoWoman = null;
            target.mRgIyatoSex = null;
            // Listeners are removed from the kept views, not through the target's fields, because
            // those fields were already set to null above.
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.okView.setOnClickListener(null);
            this.okView = null;
            return;
        }
        // Only reached when unbind() runs on a binding already cleared, which makes a second call
        // fail loudly.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
