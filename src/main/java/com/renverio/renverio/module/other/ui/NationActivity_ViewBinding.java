/*
 * Finds the search field, the nation list and the side bar of NationActivity by resource id and
 * stores them in its public fields; unbind nulls those fields again after clearing the target.
 */
package com.renverio.renverio.module.other.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.renverio.cpdd.R;

public class NationActivity_ViewBinding implements Unbinder {
  public NationActivity target;

  public NationActivity_ViewBinding(NationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds another view type.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRvNation = Utils.findRequiredViewAsType(source, R.id.rv_nation, "field 'mRvNation'", RecyclerView.class);
    target.mWsbNation = Utils.findRequiredViewAsType(source, R.id.wsb_nation, "field 'mWsbNation'", WaveSideBar.class);
  }

  @Override
  public void unbind() {
    NationActivity target = this.target;
    // Clearing target first makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRvNation = null;
    target.mWsbNation = null;
  }
}
