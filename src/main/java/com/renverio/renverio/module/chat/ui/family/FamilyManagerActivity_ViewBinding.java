/*
 * Binds FamilyManagerActivity's view fields to their ids and wires the add row's click listener;
 * unbind undoes both and may be called only once.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import app.family.listener.FamilyManagerClickListener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class FamilyManagerActivity_ViewBinding implements Unbinder {
    public FamilyManagerActivity target;

    /**
     * Kept so that unbind can still remove the click listener after the activity's field has been
     * cleared.
     */
    public View addLayoutView;

    public FamilyManagerActivity_ViewBinding(FamilyManagerActivity target, View source) {
        this.target = target;

        target.mViewMemberMaster = Utils.findRequiredViewAsType(source, R.id.view_member_master, "field 'mViewMemberMaster'", FamilyMemberEditView.class);
        target.mTvManagerCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_count, "field 'mTvManagerCount'", TextView.class);
        // Fails with an error naming the field if layout_add is absent, as do the other required
        // lookups.
        View layout_add = Utils.findRequiredView(source, R.id.layout_add, "field 'mLayoutAdd' and method 'onViewClicked'");
        target.mLayoutAdd = Utils.castView(layout_add, R.id.layout_add, "field 'mLayoutAdd'", LinearLayout.class);
        addLayoutView = layout_add;
        // Clicks on the add row go to a FamilyManagerClickListener built from this binding and the
        // activity.
        layout_add.setOnClickListener(new FamilyManagerClickListener(this,target));
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    }


    @Override
    public void unbind() {
        FamilyManagerActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewMemberMaster = null;
        target.mTvManagerCount = null;
        target.mLayoutAdd = null;
        target.mRvItems = null;

        addLayoutView.setOnClickListener(null);
        addLayoutView = null;
    }
}
