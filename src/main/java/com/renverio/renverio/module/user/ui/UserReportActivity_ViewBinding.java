/*
 * Wires the report screen's views into a UserReportActivity. The constructor looks up each
 * required view in the inflated layout, stores it on the activity, and attaches a click listener
 * to the seven interactive views; unbind reverses all of it. The binding keeps its own references
 * to those seven views so it can still detach their listeners after the activity's fields have
 * been nulled. Construction needs the layout to exist already, and unbind may run only once per
 * instance.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import app.user.callback.ReportCheatClickListener;
import app.user.callback.ReportVulgarClickListener;
import app.user.callback.ReportHarassClickListener;
import app.user.callback.ReportAdClickListener;
import app.user.callback.ReportSelectPhotoClickListener;
import app.user.callback.ReportOtherClickListener;
import app.user.callback.ReportBlackClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.MyFlowLayout;

public class UserReportActivity_ViewBinding implements Unbinder {
    public UserReportActivity target;

    /**
     * Held apart from the activity's fields so unbind can still reach this view to remove its
     * click listener; the six fields below follow the same pattern.
     */
    public View viewReasonHarass;

    public View viewReasonCheat;

    public View viewReasonVulgar;

    public View viewReasonAd;

    public View viewReasonOther;

    public View viewSelectPhoto;

    public View viewLayoutBlack;

    /**
     * If an id is missing from the layout, or a view has the wrong class, the ButterKnife Utils
     * calls throw during construction and put the quoted field description in the message. The
     * layout and these ids must therefore change together.
     */
    public UserReportActivity_ViewBinding(final UserReportActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found once, cast for the typed field,
        // remembered for unbind and then given its listener.
        View view;
        target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
        target.mTvTargetName = Utils.findRequiredViewAsType(source, R.id.tv_target_name, "field 'mTvTargetName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reason_harass, "field 'mTvReasonHarass' and method 'onViewClicked'");
        target.mTvReasonHarass = Utils.castView(view, R.id.tv_reason_harass, "field 'mTvReasonHarass'", TextView.class);
        viewReasonHarass = view;
        // Each listener receives both this binding and the activity, so a click can be passed on
        // to the activity.
        view.setOnClickListener(new ReportHarassClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reason_ad, "field 'mTvReasonAd' and method 'onViewClicked'");
        target.mTvReasonAd = Utils.castView(view, R.id.tv_reason_ad, "field 'mTvReasonAd'", TextView.class);
        viewReasonAd = view;
        view.setOnClickListener(new ReportAdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reason_vulgar, "field 'mTvReasonVulgar' and method 'onViewClicked'");
        target.mTvReasonVulgar = Utils.castView(view, R.id.tv_reason_vulgar, "field 'mTvReasonVulgar'", TextView.class);
        viewReasonVulgar = view;
        view.setOnClickListener(new ReportVulgarClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reason_cheat, "field 'mTvReasonCheat' and method 'onViewClicked'");
        target.mTvReasonCheat = Utils.castView(view, R.id.tv_reason_cheat, "field 'mTvReasonCheat'", TextView.class);
        viewReasonCheat = view;
        view.setOnClickListener(new ReportCheatClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reason_other, "field 'mTvReasonOther' and method 'onViewClicked'");
        target.mTvReasonOther = Utils.castView(view, R.id.tv_reason_other, "field 'mTvReasonOther'", TextView.class);
        viewReasonOther = view;
        view.setOnClickListener(new ReportOtherClickListener(this, target));
        // Views that take no clicks are looked up and cast in a single call, since nothing else
        // needs the raw view.
        target.mLayoutReason = Utils.findRequiredViewAsType(source, R.id.layout_reason, "field 'mLayoutReason'", LinearLayout.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_select_photo, "field 'mIvSelectPhoto' and method 'onViewClicked'");
        target.mIvSelectPhoto = Utils.castView(view, R.id.iv_select_photo, "field 'mIvSelectPhoto'", ImageView.class);
        viewSelectPhoto = view;
        view.setOnClickListener(new ReportSelectPhotoClickListener(this, target));
        target.mLayoutUpload = Utils.findRequiredViewAsType(source, R.id.layout_upload, "field 'mLayoutUpload'", MyFlowLayout.class);
        target.mCbBlack = Utils.findRequiredViewAsType(source, R.id.cb_black, "field 'mCbBlack'", ImageView.class);
        // Stored as a plain View, so no cast or type check is applied.
        target.mLayoutReport = Utils.findRequiredView(source, R.id.layout_report, "field 'mLayoutReport'");
        // Also stored untyped on the activity. Here the whole row takes the click, where each
        // reason entry above is a TextView.
        view = Utils.findRequiredView(source, R.id.layout_black, "field 'mLayoutBlack' and method 'onViewClicked'");
        target.mLayoutBlack = view;
        viewLayoutBlack = view;
        view.setOnClickListener(new ReportBlackClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserReportActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding drops its reference to the activity before the activity's
        // fields are released.
        this.target = null;

        // Releasing every view reference stops the activity object from keeping the view hierarchy
        // reachable.
        target.mRvType = null;
        target.mTvTargetName = null;
        target.mTvReasonHarass = null;
        target.mTvReasonAd = null;
        target.mTvReasonVulgar = null;
        target.mTvReasonCheat = null;
        target.mTvReasonOther = null;
        target.mLayoutReason = null;
        target.mEtContent = null;
        target.mIvSelectPhoto = null;
        target.mLayoutUpload = null;
        target.mCbBlack = null;
        target.mLayoutReport = null;
        target.mLayoutBlack = null;

        // Each listener holds this binding and the activity, so leaving one on its view would keep
        // both reachable through that view.
        viewReasonHarass.setOnClickListener(null);
        viewReasonHarass = null;
        viewReasonAd.setOnClickListener(null);
        viewReasonAd = null;
        viewReasonVulgar.setOnClickListener(null);
        viewReasonVulgar = null;
        viewReasonCheat.setOnClickListener(null);
        viewReasonCheat = null;
        viewReasonOther.setOnClickListener(null);
        viewReasonOther = null;
        viewSelectPhoto.setOnClickListener(null);
        viewSelectPhoto = null;
        viewLayoutBlack.setOnClickListener(null);
        viewLayoutBlack = null;
    }
}
