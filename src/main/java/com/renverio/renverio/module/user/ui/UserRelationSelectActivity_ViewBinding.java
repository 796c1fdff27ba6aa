/*
 * Looks up three views by id in the given root view and stores them in the activity's fields.
 * unbind nulls those fields and the stored target, so a second unbind throws.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class UserRelationSelectActivity_ViewBinding implements Unbinder {
    public UserRelationSelectActivity target;

    public UserRelationSelectActivity_ViewBinding(UserRelationSelectActivity target, View source) {
        this.target = target;

        // A required view that is missing or of the wrong type makes the lookup fail here, and the
        // quoted field name is used to identify the failing field.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRvFriend = Utils.findRequiredViewAsType(source, R.id.rv_friend, "field 'mRvFriend'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        UserRelationSelectActivity target = this.target;
        // The target is cleared before the fields are, so repeated calls fail fast instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefresh = null;
        target.mRvFriend = null;
        target.mEmptyView = null;
    }
}
