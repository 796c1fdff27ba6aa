/*
 * Wires MatchFilterDialog's views to its fields and attaches their listeners, as a ButterKnife
 * Unbinder. The constructor looks up each view in the inflated source and casts it into the
 * matching public field on the dialog. It keeps separate references to the views that got
 * listeners, so unbind can detach them later. unbind works once: it clears the dialog's view
 * fields and detaches the listeners, and a second call throws.
 */
package com.renverio.renverio.module.match.ui;

import butterknife.internal.Utils;

import app.match.listener.MatchFilterClickListenerB;
import app.match.listener.MatchFilterClickListenerC;
import app.match.listener.MatchFilterCheckedListener;
import app.match.listener.MatchFilterClickListenerA;
import app.match.listener.FilterDialogClickListener;
import app.match.listener.FilterDialogCheckListener;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.RangeSeekBar;

public class MatchFilterDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a repeated
     * call.
     */
    public MatchFilterDialog target;

    /**
     * Views that carry listeners, kept here so unbind can still reach them after the dialog's own
     * fields are nulled.
     */
    public View switchPriorNearbyView;
    public View womanView;
    public View maleView;
    public View allView;
    public View okView;
    public View switchEnableMatchView;

    public MatchFilterDialog_ViewBinding(MatchFilterDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, putting the description
        // string in its message; castView then checks the view's type against the field it is
        // assigned to.
        view = Utils.findRequiredView(source, R.id.switch_prior_nearby, "field 'mSwitchPriorNearby' and method 'onCheckChanged'");
        target.mSwitchPriorNearby = Utils.castView(view, R.id.switch_prior_nearby, "field 'mSwitchPriorNearby'", Switch.class);
        switchPriorNearbyView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new MatchFilterCheckedListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_filter_woman, "field 'mTvFilterWoman' and method 'onViewClicked'");
        target.mTvFilterWoman = Utils.castView(view, R.id.tv_filter_woman, "field 'mTvFilterWoman'", TextView.class);
        womanView = view;
        // Each clickable view gets its own listener object, constructed with this binding and the
        // dialog.
        view.setOnClickListener(new MatchFilterClickListenerC(this, target));
        view = Utils.findRequiredView(source, R.id.tv_filter_male, "field 'mTvFilterMale' and method 'onViewClicked'");
        target.mTvFilterMale = Utils.castView(view, R.id.tv_filter_male, "field 'mTvFilterMale'", TextView.class);
        maleView = view;
        view.setOnClickListener(new MatchFilterClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.tv_filter_all, "field 'mTvFilterAll' and method 'onViewClicked'");
        target.mTvFilterAll = Utils.castView(view, R.id.tv_filter_all, "field 'mTvFilterAll'", TextView.class);
        allView = view;
        view.setOnClickListener(new FilterDialogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okView = view;
        view.setOnClickListener(new MatchFilterClickListenerB(this, target));
        // The age bar and its two labels get no listener here, so they are not among the stored
        // views; the dialog attaches the seek listener itself in initViews.
        target.mAgeBar = Utils.findRequiredViewAsType(source, R.id.age_range_bar, "field 'mAgeBar'", RangeSeekBar.class);
        target.mTvAgeMin = Utils.findRequiredViewAsType(source, R.id.tv_age_min, "field 'mTvAgeMin'", TextView.class);
        target.mTvAgeMax = Utils.findRequiredViewAsType(source, R.id.tv_age_max, "field 'mTvAgeMax'", TextView.class);
        view = Utils.findRequiredView(source, R.id.switch_enable_match, "field 'mSwitchEnableMatch' and method 'onCheckChanged'");
        target.mSwitchEnableMatch = Utils.castView(view, R.id.switch_enable_match, "field 'mSwitchEnableMatch'", Switch.class);
        switchEnableMatchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new FilterDialogCheckListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so its view fields can still
        // be cleared below.
        MatchFilterDialog target = this.target;
        if (target == null) {
            // A second unbind lands here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these drops the dialog's references, so any later access to them in the dialog
        // finds null.
        target.mSwitchPriorNearby = null;
        target.mTvFilterWoman = null;
        target.mTvFilterMale = null;
        target.mTvFilterAll = null;
        target.mBtnOk = null;
        target.mAgeBar = null;
        target.mTvAgeMin = null;
        target.mTvAgeMax = null;
        target.mSwitchEnableMatch = null;

        ((CompoundButton) switchPriorNearbyView).setOnCheckedChangeListener(null);
        switchPriorNearbyView = null;
        // Listeners are removed through the saved views, because the dialog fields were already
        // nulled above; the switch views are cast to CompoundButton since only that type has
        // setOnCheckedChangeListener.
        womanView.setOnClickListener(null);
        womanView = null;
        maleView.setOnClickListener(null);
        maleView = null;
        allView.setOnClickListener(null);
        allView = null;
        okView.setOnClickListener(null);
        okView = null;
        ((CompoundButton) switchEnableMatchView).setOnCheckedChangeListener(null);
        switchEnableMatchView = null;
    }
}
