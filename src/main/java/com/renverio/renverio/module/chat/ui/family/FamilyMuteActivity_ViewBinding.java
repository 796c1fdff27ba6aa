/*
 * Butter Knife binding for the mute screen: the constructor looks up the count label, the list and
 * the empty view by id inside the source view and stores them in the activity's public fields, and
 * unbind clears those fields again.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class FamilyMuteActivity_ViewBinding implements Unbinder {
    public FamilyMuteActivity target;

    public FamilyMuteActivity_ViewBinding(FamilyMuteActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the id is absent or
        // the view has a different type.
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        FamilyMuteActivity target = this.target;
        // Calling unbind a second time throws, since the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCount = null;
        target.mRvItems = null;
        target.mEmptyView = null;
    }
}
