/*
 * Binds IdentifyTestActivity's five view fields from the inflated layout, in the style of Butter
 * Knife, and attaches the click listener to the next button. unbind clears those fields and
 * detaches the listener. A second unbind call throws.
 */
package com.renverio.renverio.module.identify.ui;

import butterknife.internal.Utils;

import app.identify.ui.IdentifyTestClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.MaxHeightLinearLayout;

public class IdentifyTestActivity_ViewBinding implements Unbinder {
    public IdentifyTestActivity target;

    /**
     * Kept so unbind can detach the listener after the activity's mBtnNext field is cleared.
     */
    public View btnNext;

    public IdentifyTestActivity_ViewBinding(IdentifyTestActivity target, View source) {
        this.target = target;

        View view;
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        // The view is looked up untyped first so the same instance serves as the click source and,
        // after castView checks it is a TextView, as the typed field.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
        btnNext = view;
        // The listener receives both this binding and the activity.
        view.setOnClickListener(new IdentifyTestClickListener(this, target));
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", MaxHeightLinearLayout.class);
    }

    @Override
    public void unbind() {
        IdentifyTestActivity target = this.target;
        // target is nulled right after this check, so only the first unbind call gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCount = null;
        target.mTvTitle = null;
        target.mRvItems = null;
        target.mBtnNext = null;
        target.mLayoutContent = null;

        // Uses the saved btnNext, because target.mBtnNext has already been set to null.
        btnNext.setOnClickListener(null);
        btnNext = null;
    }
}
