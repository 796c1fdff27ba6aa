/*
 * Assigns the views of the wait dialog's layout to RoomWaitDialog's public fields and attaches
 * click handlers to them; unbind reverses this. Each clickable view is kept in a view field as
 * well, so unbind can clear its listener. Buttons, the two checkboxes, the clear text and the
 * close icon get a WaitDialogClickHandler, and both switches get a WaitDialogCheckChangeHandler.
 * All handlers are set with setOnClickListener, so they fire on user clicks and not when
 * updateControls calls setChecked.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.dialog.listener.WaitDialogClickHandler;
import app.room.dialog.listener.WaitDialogCheckChangeHandler;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class RoomWaitDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null so that a second call can be detected.
     */
    public RoomWaitDialog target;

    public View viewBtnRequest;
    public View viewBtnRequestAdmin;
    public View viewSwitchAutoMic;
    public View viewCbNeedApply;
    public View viewCbCloseLink;
    public View viewSwitchCloseLink;
    public View viewTvClear;
    public View viewCloseIcon;

    public RoomWaitDialog_ViewBinding(RoomWaitDialog target, View source) {
        this.target = target;
        // Throws if the id is missing or the view has the wrong type, naming the field in the
        // message.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
        // Reused for each clickable view, which must be kept both as a typed field and as a
        // listener holder.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_request, "field 'mBtnRequest' and method 'onViewClicked'");
        target.mBtnRequest = Utils.castView(view, R.id.btn_request, "field 'mBtnRequest'", Button.class);
        viewBtnRequest = view;
        view.setOnClickListener(new WaitDialogClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.btn_request_admin, "field 'mBtnRequestAdmin' and method 'onViewClicked'");
        target.mBtnRequestAdmin = Utils.castView(view, R.id.btn_request_admin, "field 'mBtnRequestAdmin'", Button.class);
        viewBtnRequestAdmin = view;
        view.setOnClickListener(new WaitDialogClickHandler(this, target));
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        // Kept as a plain View, since only its visibility is changed.
        target.mLayoutAutoMic = Utils.findRequiredView(source, R.id.layout_auto_mic, "field 'mLayoutAutoMic'");
        view = Utils.findRequiredView(source, R.id.switch_auto_mic, "field 'mSwitchAutoMic' and method 'onCheckChanged'");
        target.mSwitchAutoMic = Utils.castView(view, R.id.switch_auto_mic, "field 'mSwitchAutoMic'", Switch.class);
        viewSwitchAutoMic = view;
        view.setOnClickListener(new WaitDialogCheckChangeHandler(this, target));
        target.mLayoutAudienceBar = Utils.findRequiredViewAsType(source, R.id.layout_audience_bar, "field 'mLayoutAudienceBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cb_need_apply, "field 'mCbNeedApply' and method 'onViewClicked'");
        target.mCbNeedApply = Utils.castView(view, R.id.cb_need_apply, "field 'mCbNeedApply'", CheckBox.class);
        viewCbNeedApply = view;
        view.setOnClickListener(new WaitDialogClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.cb_close_link, "field 'mCbCloseLink' and method 'onViewClicked'");
        target.mCbCloseLink = Utils.castView(view, R.id.cb_close_link, "field 'mCbCloseLink'", CheckBox.class);
        viewCbCloseLink = view;
        view.setOnClickListener(new WaitDialogClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.switch_close_link, "field 'mSwitchCloseLink' and method 'onCheckChanged'");
        target.mSwitchCloseLink = Utils.castView(view, R.id.switch_close_link, "field 'mSwitchCloseLink'", Switch.class);
        viewSwitchCloseLink = view;
        view.setOnClickListener(new WaitDialogCheckChangeHandler(this, target));
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mTvClear' and method 'onViewClicked'");
        target.mTvClear = Utils.castView(view, R.id.tv_clear, "field 'mTvClear'", TextView.class);
        viewTvClear = view;
        view.setOnClickListener(new WaitDialogClickHandler(this, target));
        target.mLayoutMasterBar = Utils.findRequiredViewAsType(source, R.id.layout_master_bar, "field 'mLayoutMasterBar'", FrameLayout.class);
        // The close icon has no field on the dialog; only its listener is stored.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewCloseIcon = view;
        view.setOnClickListener(new WaitDialogClickHandler(this, target));
    }

    @Override
    public void unbind() {
        RoomWaitDialog target = this.target;
        // A second unbind throws instead of failing on null views.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clears the dialog's view fields, so dialog code that runs after this would find them
        // null.
        target.mRefresh = null;
        target.mTvCount = null;
        target.mRvUsers = null;
        target.mBtnRequest = null;
        target.mBtnRequestAdmin = null;
        target.mEmptyView = null;
        target.mLayoutAutoMic = null;
        target.mSwitchAutoMic = null;
        target.mLayoutAudienceBar = null;
        target.mCbNeedApply = null;
        target.mCbCloseLink = null;
        target.mSwitchCloseLink = null;
        target.mTvClear = null;
        target.mLayoutMasterBar = null;
        // Removing the listeners means the handlers, which hold this binding and the dialog, stop
        // being reachable from the views.
        viewBtnRequest.setOnClickListener(null);
        viewBtnRequest = null;
        viewBtnRequestAdmin.setOnClickListener(null);
        viewBtnRequestAdmin = null;
        viewSwitchAutoMic.setOnClickListener(null);
        viewSwitchAutoMic = null;
        viewCbNeedApply.setOnClickListener(null);
        viewCbNeedApply = null;
        viewCbCloseLink.setOnClickListener(null);
        viewCbCloseLink = null;
        viewSwitchCloseLink.setOnClickListener(null);
        viewSwitchCloseLink = null;
        viewTvClear.setOnClickListener(null);
        viewTvClear = null;
        viewCloseIcon.setOnClickListener(null);
        viewCloseIcon = null;
    }
}
