/*
 * Looks up the single type label of a report-type row by id and assigns it to the holder, and
 * clears it on unbind. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserReportTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserReportTypeAdapter.ViewHolder target;

    public RvUserReportTypeAdapter$ViewHolder_ViewBinding(RvUserReportTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        // This is a required lookup, so a row layout without tv_type, or with a non-TextView at
        // that id, fails here.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserReportTypeAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvType = null;
    }
}
