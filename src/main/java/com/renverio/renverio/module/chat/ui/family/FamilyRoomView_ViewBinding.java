/*
 * Binds the room strip's list by id into mRvItems; unbind clears that field and throws if called
 * twice.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class FamilyRoomView_ViewBinding implements Unbinder {
    public FamilyRoomView target;

    public FamilyRoomView_ViewBinding(FamilyRoomView target, View source) {
        this.target = target;
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FamilyRoomView target = this.target;
        // Once target is nulled, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
    }
}
