/*
 * Binds the request dialog's views by id into its public fields: the close text, the empty view,
 * the list and the refresh layout. The close view gets a FamilyRequestDialogClickListener built
 * from this binding and the dialog. unbind clears those fields and the listener, and a second call
 * throws.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import app.family.listener.FamilyRequestDialogClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class FamilyRequestDialog_ViewBinding implements Unbinder {
    public FamilyRequestDialog target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    public View closeView;

    public FamilyRequestDialog_ViewBinding(final FamilyRequestDialog target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field in that error.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
        target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
        closeView = view;
        view.setOnClickListener(new FamilyRequestDialogClickListener(this, target));
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FamilyRequestDialog target = this.target;
        // The binding can be cleared only once; any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvClose = null;
        target.mEmptyView = null;
        target.mRvItems = null;
        target.mRefresh = null;

        // Removing the listener drops its link to this binding and the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
