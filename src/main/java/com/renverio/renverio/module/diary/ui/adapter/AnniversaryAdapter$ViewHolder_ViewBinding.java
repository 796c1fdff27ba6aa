/*
 * Binds the eight views of one anniversary list row into its view holder's fields, and clears them
 * again on unbind; no click listeners are involved.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class AnniversaryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind nulls this to mark the bindings cleared.
     */
    public AnniversaryAdapter.ViewHolder target;

    /**
     * Each lookup finds the view by id inside the row view and casts it to the field's type; a
     * missing id or a wrong type fails immediately.
     */
    public AnniversaryAdapter$ViewHolder_ViewBinding(AnniversaryAdapter.ViewHolder target,
        View source) {
        this.target = target;

        target.mImageViewIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mImageViewIcon'", ImageView.class);
        target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTextViewName'", TextView.class);
        target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTextViewDate'", TextView.class);
        target.mImageViewAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mImageViewAdd'", ImageView.class);
        target.mBottomSpace = Utils.findRequiredViewAsType(source, R.id.space_bottom, "field 'mBottomSpace'", Space.class);
        target.mTextViewDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'mTextViewDayNum'", TextView.class);
        target.mTextViewDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTextViewDay'", TextView.class);
        target.mTextViewTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTextViewTip'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the fields means a second unbind throws IllegalStateException.
        AnniversaryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Leaves every holder field null, so the holder no longer references the row's views.
        target.mImageViewIcon = null;
        target.mTextViewName = null;
        target.mTextViewDate = null;
        target.mImageViewAdd = null;
        target.mBottomSpace = null;
        target.mTextViewDayNum = null;
        target.mTextViewDay = null;
        target.mTextViewTip = null;
    }
}
