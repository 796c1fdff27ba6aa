/*
 * Attaches the seven child views of a report-search row to RvReportSearchAdapter.ViewHolder and
 * detaches them again. The constructor finds each view by id in the row and throws if one is
 * missing or has a different type. unbind may run once, and it nulls every field so the holder
 * stops referencing the row's views.
 */
package com.renverio.renverio.module.chat.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvReportSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvReportSearchAdapter.ViewHolder holder;

  public RvReportSearchAdapter$ViewHolder_ViewBinding(RvReportSearchAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    holder.mBtnReport = Utils.findRequiredViewAsType(source, R.id.btn_report, "field 'mBtnReport'", Button.class);
    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    // The error message quotes the field name, so a failure names the holder field as well as the
    // view id.
    holder.mIvAcatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAcatar'", VipHeadView.class);
    holder.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room, "field 'mIndicatorInRoom'", IndicatorView.class);
    holder.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    holder.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RvReportSearchAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the binding's own reference before nulling the fields makes a repeated unbind hit
    // the check above.
    this.holder = null;

    holder.mTvType = null;
    holder.mBtnReport = null;
    holder.mTvName = null;
    holder.mIvAcatar = null;
    holder.mIndicatorInRoom = null;
    holder.mTvSign = null;
    holder.mLayoutInfo = null;
  }
}
