/*
 * Connects FamilyAitDialog to its inflated layout. Three views are stored into the dialog's
 * fields, and two views get click listeners that route to its onViewClicked. unbind reverses this
 * once and throws on a repeated call.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import app.family.listener.FamilyAitDialogCloseClickListener;
import app.family.listener.FamilyAitDialogMultiSelectClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class FamilyAitDialog_ViewBinding implements Unbinder {
  public FamilyAitDialog target;

  public View viewClose;

  public View viewMultiSelect;

  public FamilyAitDialog_ViewBinding(FamilyAitDialog target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout; the text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ait_multi_select, "field 'mMultiSelect' and method 'onViewClicked'");
    target.mMultiSelect = Utils.castView(view, R.id.tv_ait_multi_select, "field 'mMultiSelect'", TextView.class);
    viewMultiSelect = view;
    view.setOnClickListener(new FamilyAitDialogMultiSelectClickListener(this, target));
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The close button has no field on the dialog, so only this binding keeps a reference to it
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_ait_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new FamilyAitDialogCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    FamilyAitDialog target = this.target;
    // Clearing target first makes a second unbind fail instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMultiSelect = null;
    target.mRefreshLayout = null;

    viewMultiSelect.setOnClickListener(null);
    viewMultiSelect = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
