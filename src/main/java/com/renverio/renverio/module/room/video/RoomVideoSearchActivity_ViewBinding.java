/*
 * Binds RoomVideoSearchActivity's search box and list by view id, and stores the dp_5 dimension in
 * pixels as mDp5. unbind clears the view fields, and the bindings can be cleared only once.
 */
package com.renverio.renverio.module.room.video;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomVideoSearchActivity_ViewBinding implements Unbinder {
    public RoomVideoSearchActivity activity;

    public RoomVideoSearchActivity_ViewBinding(RoomVideoSearchActivity activity, View source) {
        this.activity = activity;
        activity.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        activity.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);

        // The spacing is converted to whole pixels here, before setupSearchViews uses it for the
        // item decoration.
        activity.mDp5 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
    }

    @Override
    public void unbind() {
        RoomVideoSearchActivity target = activity;
        // A second unbind throws, because activity has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mEtSearch = null;
        target.mRvItems = null;
    }
}
