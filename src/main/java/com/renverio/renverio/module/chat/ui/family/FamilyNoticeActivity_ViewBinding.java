/*
 * Butter Knife binding for the notice screen: the constructor looks up the list, the empty view
 * and the SmartRefreshLayout by id in the source view and stores them in the activity's fields,
 * and unbind nulls them so the binding no longer reaches the views.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class FamilyNoticeActivity_ViewBinding implements Unbinder {
    public FamilyNoticeActivity target;

    public FamilyNoticeActivity_ViewBinding(FamilyNoticeActivity target, View source) {
        this.target = target;

        // A missing id or a mismatched view type makes the lookup fail, naming the field in the
        // message.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FamilyNoticeActivity target = this.target;
        // A repeated unbind throws because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mEmptyView = null;
        target.mRefresh = null;
    }
}
