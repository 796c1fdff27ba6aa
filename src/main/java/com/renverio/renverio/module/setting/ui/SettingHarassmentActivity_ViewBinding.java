/*
 * Connects the harassment-settings screen to its layout. For each control, the constructor finds
 * the view under the given root, stores it with its type in the activity's field, keeps the plain
 * view here, and attaches a listener built from this object and the activity. Seven switches get
 * checked-change listeners and three filter texts get click listeners; the personalized-push
 * switch is only stored. unbind reverses this by nulling the activity's fields and detaching every
 * listener it attached, and it may run once, since a second call throws.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import app.setting.listener.HarassmentFilterAllClickListener;
import app.setting.listener.HarassmentFilterMaleClickListener;
import app.setting.listener.HarassmentFilterWomanClickListener;
import app.setting.listener.HarassmentGroupRecommendSwitchListener;
import app.setting.listener.HarassmentHiddenIdentifySwitchListener;
import app.setting.listener.HarassmentHiddenPositionSwitchListener;
import app.setting.listener.HarassmentInvisibleSwitchListener;
import app.setting.listener.HarassmentMatchMsgSwitchListener;
import app.setting.listener.HarassmentPriorNearbySwitchListener;
import app.setting.listener.HarassmentStrangerMsgSwitchListener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * Keeps the activity and every view that received a listener, so that unbind can later remove
 * exactly those listeners.
 */
public class SettingHarassmentActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared as the first step of unbind, so null here means the
     * bindings are already gone.
     */
    public SettingHarassmentActivity target;
    /**
     * Held as a plain View; unbind casts it back to CompoundButton to clear its checked-change
     * listener.
     */
    public View viewSwitchInvisible;
    public View viewSwitchReceiveStrangerMsg;
    public View viewSwitchReceiveMatchMsg;
    public View viewSwitchHiddenPosition;
    public View viewSwitchHiddenIdentify;
    public View viewSwitchCloseGroupRecommend;
    public View viewSwitchPriorNearby;
    /**
     * The three filter views carry only click listeners, so unbind clears them without a cast.
     */
    public View viewTvFilterWoman;
    public View viewTvFilterMale;
    public View viewTvFilterAll;

    /**
     * Each required lookup throws if its id is absent from the view tree, and each cast throws if
     * the widget has another type, with the quoted description in the message. All eleven ids must
     * therefore exist with matching widget types, or construction stops partway through.
     */
    public SettingHarassmentActivity_ViewBinding(SettingHarassmentActivity settingHarassmentActivity, View view) {
        this.target = settingHarassmentActivity;
        // The same four steps repeat for each switch: lookup, typed store on the activity, plain
        // store here, listener. The plain copy is what unbind uses to detach the listener.
        View switchInvisibleView = Utils.findRequiredView(view, R.id.switch_invisible, "field 'mSwitchInvisible' and method 'onSwitchChange'");
        settingHarassmentActivity.mSwitchInvisible = Utils.castView(switchInvisibleView, R.id.switch_invisible, "field 'mSwitchInvisible'", Switch.class);
        this.viewSwitchInvisible = switchInvisibleView;
        ((CompoundButton) switchInvisibleView).setOnCheckedChangeListener(new HarassmentInvisibleSwitchListener(this, settingHarassmentActivity));
        View strangerMsgView = Utils.findRequiredView(view, R.id.switch_receive_stranger_msg, "field 'mSwitchReceiveStrangerMsg' and method 'onSwitchChange'");
        settingHarassmentActivity.mSwitchReceiveStrangerMsg = Utils.castView(strangerMsgView, R.id.switch_receive_stranger_msg, "field 'mSwitchReceiveStrangerMsg'", Switch.class);
        this.viewSwitchReceiveStrangerMsg = strangerMsgView;
        ((CompoundButton) strangerMsgView).setOnCheckedChangeListener(new HarassmentStrangerMsgSwitchListener(this, settingHarassmentActivity));
        View matchMsgView = Utils.findRequiredView(view, R.id.switch_receive_match_msg, "field 'mSwitchReceiveMatchMsg' and method 'onSwitchChange'");
        settingHarassmentActivity.mSwitchReceiveMatchMsg = Utils.castView(matchMsgView, R.id.switch_receive_match_msg, "field 'mSwitchReceiveMatchMsg'", Switch.class);
        this.viewSwitchReceiveMatchMsg = matchMsgView;
        ((CompoundButton) matchMsgView).setOnCheckedChangeListener(new HarassmentMatchMsgSwitchListener(this, settingHarassmentActivity));
        View hiddenPositionView = Utils.findRequiredView(view, R.id.switch_hidden_position, "field 'mSwitchHiddenPosition' and method 'onSwitchChange'");
        settingHarassmentActivity.mSwitchHiddenPosition = Utils.castView(hiddenPositionView, R.id.switch_hidden_position, "field 'mSwitchHiddenPosition'", Switch.class);
        this.viewSwitchHiddenPosition = hiddenPositionView;
        ((CompoundButton) hiddenPositionView).setOnCheckedChangeListener(new HarassmentHiddenPositionSwitchListener(this, settingHarassmentActivity));
        View hiddenIdentifyView = Utils.findRequiredView(view, R.id.switch_hidden_identify, "field 'mSwitchHiddenIdentify' and method 'onSwitchChange'");
        settingHarassmentActivity.mSwitchHiddenIdentify = Utils.castView(hiddenIdentifyView, R.id.switch_hidden_identify, "field 'mSwitchHiddenIdentify'", Switch.class);
        this.viewSwitchHiddenIdentify = hiddenIdentifyView;
        ((CompoundButton) hiddenIdentifyView).setOnCheckedChangeListener(new HarassmentHiddenIdentifySwitchListener(this, settingHarassmentActivity));
        View groupRecommendView = Utils.findRequiredView(view, R.id.switch_close_group_recommend, "field 'mSwitchCloseGroupRecommend' and method 'onSwitchChange'");
        settingHarassmentActivity.mSwitchCloseGroupRecommend = Utils.castView(groupRecommendView, R.id.switch_close_group_recommend, "field 'mSwitchCloseGroupRecommend'", Switch.class);
        this.viewSwitchCloseGroupRecommend = groupRecommendView;
        ((CompoundButton) groupRecommendView).setOnCheckedChangeListener(new HarassmentGroupRecommendSwitchListener(this, settingHarassmentActivity));
        View priorNearbyView = Utils.findRequiredView(view, R.id.switch_prior_nearby, "field 'mSwitchPriorNearby' and method 'onSwitchChange'");
        settingHarassmentActivity.mSwitchPriorNearby = Utils.castView(priorNearbyView, R.id.switch_prior_nearby, "field 'mSwitchPriorNearby'", Switch.class);
        this.viewSwitchPriorNearby = priorNearbyView;
        ((CompoundButton) priorNearbyView).setOnCheckedChangeListener(new HarassmentPriorNearbySwitchListener(this, settingHarassmentActivity));
        // Only stored on the activity, with no listener and no view field kept here, so unbind
        // only nulls the activity's field for it.
        settingHarassmentActivity.mSwitchPersonalizedPush = Utils.findRequiredViewAsType(view, R.id.switch_personalized_push, "field 'mSwitchPersonalizedPush'", Switch.class);
        View filterWomanView = Utils.findRequiredView(view, R.id.tv_filter_woman, "field 'mTvFilterWoman' and method 'onViewClicked'");
        settingHarassmentActivity.mTvFilterWoman = Utils.castView(filterWomanView, R.id.tv_filter_woman, "field 'mTvFilterWoman'", TextView.class);
        this.viewTvFilterWoman = filterWomanView;
        // The filter texts use ordinary click listeners rather than checked-change listeners.
        filterWomanView.setOnClickListener(new HarassmentFilterWomanClickListener(this, settingHarassmentActivity));
        View filterMaleView = Utils.findRequiredView(view, R.id.tv_filter_male, "field 'mTvFilterMale' and method 'onViewClicked'");
        settingHarassmentActivity.mTvFilterMale = Utils.castView(filterMaleView, R.id.tv_filter_male, "field 'mTvFilterMale'", TextView.class);
        this.viewTvFilterMale = filterMaleView;
        filterMaleView.setOnClickListener(new HarassmentFilterMaleClickListener(this, settingHarassmentActivity));
        View filterAllView = Utils.findRequiredView(view, R.id.tv_filter_all, "field 'mTvFilterAll' and method 'onViewClicked'");
        settingHarassmentActivity.mTvFilterAll = Utils.castView(filterAllView, R.id.tv_filter_all, "field 'mTvFilterAll'", TextView.class);
        this.viewTvFilterAll = filterAllView;
        filterAllView.setOnClickListener(new HarassmentFilterAllClickListener(this, settingHarassmentActivity));
    }

    @Override
    public void unbind() {
        // A local copy lets the null check and the clearing work on one reference.
        SettingHarassmentActivity settingHarassmentActivity = this.target;
        if (settingHarassmentActivity != null) {
            // Clearing target before anything else is what sends a repeated unbind to the
            // exception below.
            this.target = null;
            // Nulling the activity's fields drops its references to the views, including the
            // personalized-push switch that never had a listener.
            settingHarassmentActivity.mSwitchInvisible = null;
            settingHarassmentActivity.mSwitchReceiveStrangerMsg = null;
            settingHarassmentActivity.mSwitchReceiveMatchMsg = null;
            settingHarassmentActivity.mSwitchHiddenPosition = null;
            settingHarassmentActivity.mSwitchHiddenIdentify = null;
            settingHarassmentActivity.mSwitchCloseGroupRecommend = null;
            settingHarassmentActivity.mSwitchPriorNearby = null;
            settingHarassmentActivity.mSwitchPersonalizedPush = null;
            settingHarassmentActivity.mTvFilterWoman = null;
            settingHarassmentActivity.mTvFilterMale = null;
            settingHarassmentActivity.mTvFilterAll = null;
            ((CompoundButton) this.viewSwitchInvisible).setOnCheckedChangeListener(null);
            this.viewSwitchInvisible = null;
            ((CompoundButton) this.viewSwitchReceiveStrangerMsg).setOnCheckedChangeListener(null);
            this.viewSwitchReceiveStrangerMsg = null;
            ((CompoundButton) this.viewSwitchReceiveMatchMsg).setOnCheckedChangeListener(null);
            this.viewSwitchReceiveMatchMsg = null;
            ((CompoundButton) this.viewSwitchHiddenPosition).setOnCheckedChangeListener(null);
            this.viewSwitchHiddenPosition = null;
            ((CompoundButton) this.viewSwitchHiddenIdentify).setOnCheckedChangeListener(null);
            this.viewSwitchHiddenIdentify = null;
            ((CompoundButton) this.viewSwitchCloseGroupRecommend).setOnCheckedChangeListener(null);
            this.viewSwitchCloseGroupRecommend = null;
            ((CompoundButton) this.viewSwitchPriorNearby).setOnCheckedChangeListener(null);
            this.viewSwitchPriorNearby = null;
            this.viewTvFilterWoman.setOnClickListener(null);
            this.viewTvFilterWoman = null;
            this.viewTvFilterMale.setOnClickListener(null);
            this.viewTvFilterMale = null;
            this.viewTvFilterAll.setOnClickListener(null);
            this.viewTvFilterAll = null;
            return;
        }
        // Reached only when target is already null, that is, after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
