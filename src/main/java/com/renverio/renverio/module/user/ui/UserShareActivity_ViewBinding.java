/*
 * Connects UserShareActivity to its layout: the constructor looks up the empty view, item list and
 * refresh layout by id, failing if one is missing or of the wrong type. It also reads the 16dp
 * dimension into mDp16 as whole pixels. unbind clears the three view fields and refuses a second
 * call.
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
import com.renverio.renverio.widget.EmptyView;

public class UserShareActivity_ViewBinding implements Unbinder {
    public UserShareActivity target;

    public UserShareActivity_ViewBinding(UserShareActivity target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize rounds the dimension to an integer pixel size; unbind clears only
        // the view fields, so this value stays in the activity afterwards.
        target.mDp16 = res.getDimensionPixelSize(R.dimen.dp_16);
    }

    @Override
    public void unbind() {
        UserShareActivity target = this.target;
        if (target == null) {
            // Thrown when unbind is called again after target has already been cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEmptyView = null;
        target.mRvItems = null;
        target.mRefresh = null;
    }

}
