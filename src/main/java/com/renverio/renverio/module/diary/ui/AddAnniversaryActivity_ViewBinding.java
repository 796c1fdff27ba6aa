/*
 * Binds AddAnniversaryActivity's views, click handlers and picker colours from an inflated layout,
 * and undoes that binding in unbind. The constructor writes straight into the activity's public
 * fields. The colours it resolves are what initPicker applies to the date picker, so they must be
 * set before initPicker runs. Each clickable view is kept in a field so unbind can detach its
 * listener.
 */
package com.renverio.renverio.module.diary.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.diary.listener.AddAnniversaryClickListener;
import app.diary.listener.AddAnniversaryClickListenerC;
import app.diary.listener.AddAnniversaryClickListenerB;
import app.diary.listener.AddAnniversaryClickListenerD;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class AddAnniversaryActivity_ViewBinding implements Unbinder {

    public AddAnniversaryActivity target;

    public View dateView;

    public View deleteView;

    public View backView;

    public View submitView;

    
    /**
     * The required-view lookups throw if an id is missing from the layout, so a layout without one
     * of these ids fails here rather than later.
     */
    public AddAnniversaryActivity_ViewBinding(AddAnniversaryActivity target, View view) {
        this.target = target;
        target.mEditTextName = Utils.findRequiredViewAsType(view, R.id.edit_text_name, "field 'mEditTextName'", EditText.class);
        // Each id is looked up once and then used for both the field cast and the click listener;
        // the message names both uses for the error text.
        View v = Utils.findRequiredView(view, R.id.tv_date, "field 'mTextViewDate' and method 'onClick'");
        target.mTextViewDate = Utils.castView(v, R.id.tv_date, "field 'mTextViewDate'", TextView.class);
        dateView = v;
        // Each of the four views gets its own listener class, built with this binding and the
        // activity.
        v.setOnClickListener(new AddAnniversaryClickListener(this, target));
        v = Utils.findRequiredView(view, R.id.iv_delete, "field 'mImageViewDelete' and method 'onClick'");
        target.mImageViewDelete = Utils.castView(v, R.id.iv_delete, "field 'mImageViewDelete'", ImageView.class);
        deleteView = v;
        v.setOnClickListener(new AddAnniversaryClickListenerC(this, target));
        // The back and submit views only get click handlers; no activity field holds them.
        v = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        backView = v;
        v.setOnClickListener(new AddAnniversaryClickListenerB(this, target));
        v = Utils.findRequiredView(view, R.id.iv_submit, "method 'onClick'");
        submitView = v;
        v.setOnClickListener(new AddAnniversaryClickListenerD(this, target));
        // Colour resources are resolved once with the layout's context and stored as ints on the
        // activity for the picker.
        Context context = view.getContext();
        target.mPvCancelColor = ContextCompat.getColor(context, R.color.text_title_color_99000);
        target.mPvSubmitColor = ContextCompat.getColor(context, R.color.colorPrimary);
        target.mPvCenterColor = ContextCompat.getColor(context, R.color.text_title_color);
        target.mPvTitleBgColor = ContextCompat.getColor(context, R.color.white);
        target.mPvBgColor = ContextCompat.getColor(context, R.color.color_picker_bg);
    }

    @Override
    public void unbind() {
        AddAnniversaryActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing, because target is cleared on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditTextName = null;
        target.mTextViewDate = null;
        target.mImageViewDelete = null;

        // Listeners are detached before the view references are dropped, so views that outlive the
        // binding no longer call into the activity.
        dateView.setOnClickListener(null);
        dateView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
