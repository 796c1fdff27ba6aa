/*
 * Fills the six view fields of a report-list row holder by looking each one up by id in the given
 * row view, and nulls them again on unbind. The constructor must run before unbind. Unbind may run
 * only once: a second call finds target null and throws IllegalStateException.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserReportAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. Unbind sets it to null, which is how a repeated unbind is detected.
     */
    public RvUserReportAdapter.ViewHolder target;

    public RvUserReportAdapter$ViewHolder_ViewBinding(RvUserReportAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type fails inside
        // ButterKnife's Utils during construction rather than later at bind time.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        // mViewTips is a plain View, so it uses findRequiredView with no type cast.
        target.mViewTips = Utils.findRequiredView(source, R.id.view_tips, "field 'mViewTips'");
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserReportAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind fail at the null check above.
        this.target = null;

        target.mTvTitle = null;
        target.mTvState = null;
        target.mViewTips = null;
        target.mTvContent = null;
        target.mTvTips = null;
        target.mTvTime = null;
    }
}
