/*
 * Connects HomeActionView to its inflated children. The constructor finds each of the four child
 * views by id in source, casts it to its type and stores it in the target's field; unbind later
 * clears those fields.
 */
package com.renverio.renverio.module.home.ui.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class HomeActionView_ViewBinding implements Unbinder {
  public HomeActionView target;

  public HomeActionView_ViewBinding(HomeActionView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string only names the field in that error.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mIvPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'mIvPoint'", ImageView.class
        );
  }

  @Override
  public void unbind() {
    HomeActionView target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvDes = null;
    target.mIvPoint = null;
  }
}
