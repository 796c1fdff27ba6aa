/*
 * Binds UserSignInActivity's view fields and click handlers to an inflated layout. The constructor
 * looks up each required view in source and stores it in the activity's public fields. It gives
 * the sign button and the two month arrows their own click listeners and keeps those three views
 * so unbind can detach them. unbind nulls every bound field and listener and may run only once.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import app.user.callback.SignInMonthNextClickListener;
import app.user.callback.SignInSignClickListener;
import app.user.callback.SignInMonthPreviousClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.calendarview.CalendarView;

public class UserSignInActivity_ViewBinding implements Unbinder {
    public UserSignInActivity target;

    public View signView, monthPreviousView, monthNextView;

    public UserSignInActivity_ViewBinding(final UserSignInActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // text names the field in that error.
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvContinueDays = Utils.findRequiredViewAsType(source, R.id.tv_continue_days, "field 'mTvContinueDays'", TextView.class);
        // The sign button is fetched as a plain View first because it is both a bound field and a
        // click source.
        view = Utils.findRequiredView(source, R.id.btn_sign, "field 'mBtnSign' and method 'onMonthClicked'");
        target.mBtnSign = Utils.castView(view, R.id.btn_sign, "field 'mBtnSign'", Button.class);
        signView = view;
        // The listener gets this binding and the activity; the two arrows below follow the same
        // pattern.
        view.setOnClickListener(new SignInSignClickListener(this, target));
        target.mTvRewardTip = Utils.findRequiredViewAsType(source, R.id.tv_reward_tip, "field 'mTvRewardTip'", TextView.class);
        target.mTvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'mTvExp'", TextView.class);
        target.mTvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'mTvBean'", TextView.class);
        target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_month_previous, "method 'onMonthClicked'");
        monthPreviousView = view;
        view.setOnClickListener(new SignInMonthPreviousClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_month_next, "method 'onMonthClicked'");
        monthNextView = view;
        view.setOnClickListener(new SignInMonthNextClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserSignInActivity target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCalendarView = null;
        target.mTvDate = null;
        target.mTvContinueDays = null;
        target.mBtnSign = null;
        target.mTvRewardTip = null;
        target.mTvExp = null;
        target.mTvBean = null;
        target.mTvFollow = null;

        // Listeners are removed before the references are dropped, so these views stop calling
        // into the activity after unbind.
        signView.setOnClickListener(null);
        signView = null;
        monthPreviousView.setOnClickListener(null);
        monthPreviousView = null;
        monthNextView.setOnClickListener(null);
        monthNextView = null;
    }
}
