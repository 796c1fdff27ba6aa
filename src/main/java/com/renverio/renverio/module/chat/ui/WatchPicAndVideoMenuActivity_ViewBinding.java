/*
 * Binds recycler_view from the source view into the activity's recyclerView field, and clears that
 * field on unbind. findRequiredViewAsType requires the view to exist with that type.
 */
package com.renverio.renverio.module.chat.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class WatchPicAndVideoMenuActivity_ViewBinding implements Unbinder {
    public WatchPicAndVideoMenuActivity target;

    public WatchPicAndVideoMenuActivity_ViewBinding(WatchPicAndVideoMenuActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
            "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WatchPicAndVideoMenuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw instead of running again.
        this.target = null;

        target.recyclerView = null;
    }
}
