/*
 * Binds the tag screen's grid by id into mRvItems; unbind clears that field and throws if called
 * twice.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class FamilyTagsActivity_ViewBinding implements Unbinder {
    public FamilyTagsActivity target;

    public FamilyTagsActivity_ViewBinding(FamilyTagsActivity target, View source) {
        this.target = target;
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FamilyTagsActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
    }
}
