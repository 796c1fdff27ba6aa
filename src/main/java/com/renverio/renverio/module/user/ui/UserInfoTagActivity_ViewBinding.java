/*
 * Binds the tag screen's views onto a UserInfoTagActivity: the constructor finds the tag list and
 * the refresh layout by id in the source view and reads a spacing dimension, and unbind later
 * drops the view references.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class UserInfoTagActivity_ViewBinding implements Unbinder {
    public UserInfoTagActivity target;

    public UserInfoTagActivity_ViewBinding(UserInfoTagActivity target, View source) {
        this.target = target;

        target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        // Read once at bind time as whole pixels, so the activity can use mItemSpace without a
        // Context lookup of its own.
        target.mItemSpace = resources.getDimensionPixelSize(R.dimen.dp_10);
    }

    @Override
    public void unbind() {
        UserInfoTagActivity target = this.target;
        // target is nulled on the first call, so a second unbind always throws instead of running
        // the clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvTag = null;
        target.mRefresh = null;
    }
}
