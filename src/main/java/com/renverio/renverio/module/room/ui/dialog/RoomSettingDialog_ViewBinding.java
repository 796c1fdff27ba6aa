/*
 * Binds a RoomSettingDialog to its inflated layout. The constructor finds each required child view
 * under the given root, casts it to the widget type the dialog field expects, and stores it on the
 * dialog. It also attaches click or checked-change listeners to the buttons, radio buttons,
 * checkboxes and switch that take input, and copies two string arrays and one string from
 * resources onto the dialog. The views that get listeners are also kept in this object's own
 * fields so unbind can detach those listeners later. unbind may run once per binding; it clears
 * the view fields and listeners, and a second call throws.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.SettingClickListener;
import app.room.dialog.listener.BedCheckedListener;
import app.room.dialog.listener.AuctionCountDownListener;
import app.room.dialog.listener.SettingCheckedListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * Implementing ButterKnife's Unbinder lets the owner hold one handle and release every bound view
 * and listener with a single unbind call.
 */
public class RoomSettingDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; set by the constructor and nulled by unbind, which treats null as
     * its already-cleared marker.
     */
    public RoomSettingDialog target;

    /**
     * Views that received a listener are held here, apart from the dialog's typed fields, so
     * unbind can still reach them to remove listeners after it has nulled the dialog's fields.
     */
    public View btnOkView;
    public View bedNoView;
    public View bedView;
    public View bedCpView;
    public View cbAuctionNowView;
    public View cbAuction10View;
    public View cbAuction60View;
    public View autoMicSwitchView;
    public View closeView;

    /**
     * source must be the root view of the dialog's layout; every lookup is required, so a missing
     * id stops binding with an IllegalStateException whose message includes the quoted description
     * text.
     */
    public RoomSettingDialog_ViewBinding(RoomSettingDialog target, View source) {
        this.target = target;

        target.mEtRoomTitle = Utils.findRequiredViewAsType(source, R.id.et_room_title, "field 'mEtRoomTitle'", EditText.class);
        target.mRgMic = Utils.findRequiredViewAsType(source, R.id.rg_mic, "field 'mRgMic'", RadioGroup.class);
        // Looked up as a plain View first so that one reference can be cast into the dialog field
        // and also kept here for its listener.
        btnOkView = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(btnOkView, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        // The same listener class serves this OK button and the close icon bound near the end;
        // each call builds a new instance carrying this binding and the dialog.
        btnOkView.setOnClickListener(new SettingClickListener(this, target));
        target.mLayoutSeatSetting = Utils.findRequiredViewAsType(source, R.id.layout_seat_setting, "field 'mLayoutSeatSetting'", LinearLayout.class);
        target.mLayoutSeat = Utils.findRequiredViewAsType(source, R.id.layout_seat, "field 'mLayoutSeat'", LinearLayout.class);
        target.mRbMicFour = Utils.findRequiredViewAsType(source, R.id.rb_mic_four, "field 'mRbMicFour'", RadioButton.class);
        target.mRbMicEight = Utils.findRequiredViewAsType(source, R.id.rb_mic_eight, "field 'mRbMicEight'", RadioButton.class);
        // Each of the three bed radio buttons gets its own BedCheckedListener instance, so a
        // checked change on any of them is routed through that class along with the dialog.
        bedNoView = Utils.findRequiredView(source, R.id.rb_bed_no, "field 'mRbBedNo' and method 'onBedChange'");
        target.mRbBedNo = Utils.castView(bedNoView, R.id.rb_bed_no, "field 'mRbBedNo'", RadioButton.class);
        ((CompoundButton) bedNoView).setOnCheckedChangeListener(new BedCheckedListener(this, target));
        bedView = Utils.findRequiredView(source, R.id.rb_bed, "field 'mRbBed' and method 'onBedChange'");
        target.mRbBed = Utils.castView(bedView, R.id.rb_bed, "field 'mRbBed'", RadioButton.class);
        ((CompoundButton) bedView).setOnCheckedChangeListener(new BedCheckedListener(this, target));
        bedCpView = Utils.findRequiredView(source, R.id.rb_bed_cp, "field 'mRbBedCp' and method 'onBedChange'");
        target.mRbBedCp = Utils.castView(bedCpView, R.id.rb_bed_cp, "field 'mRbBedCp'", RadioButton.class);
        ((CompoundButton) bedCpView).setOnCheckedChangeListener(new BedCheckedListener(this, target));
        // The group that contains the bed buttons is bound as a plain field with no listener of
        // its own; only the individual buttons report changes.
        target.mRgBed = Utils.findRequiredViewAsType(source, R.id.rg_bed, "field 'mRgBed'", RadioGroup.class);
        target.mEtMiaiHeartValue = Utils.findRequiredViewAsType(source, R.id.et_miai_heart_value, "field 'mEtMiaiHeartValue'", EditText.class);
        target.mLayoutMiaiSetting = Utils.findRequiredViewAsType(source, R.id.layout_miai_setting, "field 'mLayoutMiaiSetting'", LinearLayout.class);
        target.mEtIyatoHeartValue = Utils.findRequiredViewAsType(source, R.id.et_iyato_heart_value, "field 'mEtIyatoHeartValue'", EditText.class);
        target.mRbIyatoMan = Utils.findRequiredViewAsType(source, R.id.rb_iyato_man, "field 'mRbIyatoMan'", RadioButton.class);
        target.mRbIyatoWoman = Utils.findRequiredViewAsType(source, R.id.rb_iyato_woman, "field 'mRbIyatoWoman'", RadioButton.class);
        target.mRgIyatoSex = Utils.findRequiredViewAsType(source, R.id.rg_iyato_sex, "field 'mRgIyatoSex'", RadioGroup.class);
        target.mLayoutIyatoSetting = Utils.findRequiredViewAsType(source, R.id.layout_iyato_setting, "field 'mLayoutIyatoSetting'", LinearLayout.class);
        target.mLayoutAuctionSetting = Utils.findRequiredViewAsType(source, R.id.layout_auction_setting, "field 'mLayoutAuctionSetting'", LinearLayout.class);
        target.mLayoutSingSetting = Utils.findRequiredViewAsType(source, R.id.layout_sing_setting, "field 'mLayoutSingSetting'", LinearLayout.class);
        target.mRbSingType1 = Utils.findRequiredViewAsType(source, R.id.rb_sing_type_1, "field 'mRbSingType1'", RadioButton.class);
        target.mRbSingType2 = Utils.findRequiredViewAsType(source, R.id.rb_sing_type_2, "field 'mRbSingType2'", RadioButton.class);
        target.mRbSingUserCount1 = Utils.findRequiredViewAsType(source, R.id.rb_sing_user_count_1, "field 'mRbSingUserCount1'", RadioButton.class);
        target.mRbSingUserCount2 = Utils.findRequiredViewAsType(source, R.id.rb_sing_user_count_2, "field 'mRbSingUserCount2'", RadioButton.class);
        target.mRbSingVoteDisable = Utils.findRequiredViewAsType(source, R.id.rb_sing_vote_disable, "field 'mRbSingVoteDisable'", RadioButton.class);
        target.mRbSingVoteEnable = Utils.findRequiredViewAsType(source, R.id.rb_sing_vote_enable, "field 'mRbSingVoteEnable'", RadioButton.class);
        // The three auction checkboxes share the AuctionCountDownListener class with one instance
        // each, in the same way as the bed buttons.
        cbAuctionNowView = Utils.findRequiredView(source, R.id.cb_auction_now, "field 'mCbAuctionNow' and method 'onAuctionCountDownAutoChange'");
        target.mCbAuctionNow = Utils.castView(cbAuctionNowView, R.id.cb_auction_now, "field 'mCbAuctionNow'", CheckBox.class);
        ((CompoundButton) cbAuctionNowView).setOnCheckedChangeListener(new AuctionCountDownListener(this, target));
        cbAuction10View = Utils.findRequiredView(source, R.id.cb_auction_10, "field 'mCbAuction10' and method 'onAuctionCountDownAutoChange'");
        target.mCbAuction10 = Utils.castView(cbAuction10View, R.id.cb_auction_10, "field 'mCbAuction10'", CheckBox.class);
        ((CompoundButton) cbAuction10View).setOnCheckedChangeListener(new AuctionCountDownListener(this, target));
        cbAuction60View = Utils.findRequiredView(source, R.id.cb_auction_60, "field 'mCbAuction60' and method 'onAuctionCountDownAutoChange'");
        target.mCbAuction60 = Utils.castView(cbAuction60View, R.id.cb_auction_60, "field 'mCbAuction60'", CheckBox.class);
        ((CompoundButton) cbAuction60View).setOnCheckedChangeListener(new AuctionCountDownListener(this, target));
        target.mRgSingType = Utils.findRequiredViewAsType(source, R.id.rg_sing_type, "field 'mRgSingType'", RadioGroup.class);
        target.mRgSingUserCount = Utils.findRequiredViewAsType(source, R.id.rg_sing_user_count, "field 'mRgSingUserCount'", RadioGroup.class);
        target.mRgSingVote = Utils.findRequiredViewAsType(source, R.id.rg_sing_vote, "field 'mRgSingVote'", RadioGroup.class);
        // The auto-mic switch is cast to CompoundButton to attach its checked-change listener,
        // which works because Switch extends CompoundButton.
        autoMicSwitchView = Utils.findRequiredView(source, R.id.switch_auto_mic, "field 'mSwitchAutoMic' and method 'onCheckedChange'");
        target.mSwitchAutoMic = Utils.castView(autoMicSwitchView, R.id.switch_auto_mic, "field 'mSwitchAutoMic'", Switch.class);
        ((CompoundButton) autoMicSwitchView).setOnCheckedChangeListener(new SettingCheckedListener(this, target));
        // The close icon has no dialog field. It is kept here only so its click listener can be
        // detached, which is why its description names just the method.
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView.setOnClickListener(new SettingClickListener(this, target));

        // Resource values are read through the source view's context, so they follow that
        // context's configuration, such as its locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        // These resource values are assigned once at bind time and are not refreshed if the
        // configuration changes while the dialog stays bound.
        target.mTabs = res.getStringArray(R.array.room_tab_titles);
        target.mRoomType = res.getStringArray(R.array.room_type);
        target.mTextRoomId = res.getString(R.string.room_id);
    }

    /**
     * Runs in a fixed order: mark the binding cleared, null every view field on the dialog, then
     * remove listeners from the retained views and drop those references too.
     */
    @Override
    public void unbind() {
        RoomSettingDialog target = this.target;
        // A null target means unbind already ran; failing here stops the code below from calling a
        // setter on a retained view field that was already nulled, which would throw a
        // NullPointerException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any field resets, so a later call on this object is caught by the check
        // above.
        this.target = null;

        // Only view fields are reset; mTabs, mRoomType and mTextRoomId, which the constructor set
        // from resources, stay on the dialog.
        target.mEtRoomTitle = null;
        target.mRgMic = null;
        target.mBtnOk = null;
        target.mLayoutSeatSetting = null;
        target.mLayoutSeat = null;
        target.mRbMicFour = null;
        target.mRbMicEight = null;
        target.mRbBedNo = null;
        target.mRbBed = null;
        target.mRbBedCp = null;
        target.mRgBed = null;
        target.mEtMiaiHeartValue = null;
        target.mLayoutMiaiSetting = null;
        target.mEtIyatoHeartValue = null;
        target.mRbIyatoMan = null;
        target.mRbIyatoWoman = null;
        target.mRgIyatoSex = null;
        target.mLayoutIyatoSetting = null;
        target.mLayoutAuctionSetting = null;
        target.mLayoutSingSetting = null;
        target.mRbSingType1 = null;
        target.mRbSingType2 = null;
        target.mRbSingUserCount1 = null;
        target.mRbSingUserCount2 = null;
        target.mRbSingVoteDisable = null;
        target.mRbSingVoteEnable = null;
        target.mCbAuctionNow = null;
        target.mCbAuction10 = null;
        target.mCbAuction60 = null;
        target.mRgSingType = null;
        target.mRgSingUserCount = null;
        target.mRgSingVote = null;
        target.mSwitchAutoMic = null;

        // Passing null removes the listener, so the views no longer reference the listener
        // instances, and through them this binding and the dialog.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        ((CompoundButton) bedNoView).setOnCheckedChangeListener(null);
        bedNoView = null;
        ((CompoundButton) bedView).setOnCheckedChangeListener(null);
        bedView = null;
        ((CompoundButton) bedCpView).setOnCheckedChangeListener(null);
        bedCpView = null;
        ((CompoundButton) cbAuctionNowView).setOnCheckedChangeListener(null);
        cbAuctionNowView = null;
        ((CompoundButton) cbAuction10View).setOnCheckedChangeListener(null);
        cbAuction10View = null;
        ((CompoundButton) cbAuction60View).setOnCheckedChangeListener(null);
        cbAuction60View = null;
        ((CompoundButton) autoMicSwitchView).setOnCheckedChangeListener(null);
        autoMicSwitchView = null;
        // The close icon is released last, in the same order in which it was bound.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
