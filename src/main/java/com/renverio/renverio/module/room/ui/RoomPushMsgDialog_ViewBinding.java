/*
 * Binds RoomPushMsgDialog: it finds the text field and the counter, takes the confirm view both as
 * the mBtnOk field and as a click source, and wires the close icon. unbind clears the fields and
 * detaches both listeners, and a second unbind throws.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import app.room.listener.RoomPushMsgClick;
import app.room.listener.RoomPushMsgTap;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomPushMsgDialog_ViewBinding implements Unbinder {
    public RoomPushMsgDialog target;

    /**
     * Kept so that unbind can still reach the views after the dialog's fields are cleared.
     */
    public View okView;
    public View closeView;

    public RoomPushMsgDialog_ViewBinding(RoomPushMsgDialog target, View source) {
        this.target = target;

        target.mEtText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'mEtText'", EditText.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        // One lookup serves both the field and the click listener; castView then checks that the
        // view is a Button.
        okView = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(okView, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okView.setOnClickListener(new RoomPushMsgClick(this, target));
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView.setOnClickListener(new RoomPushMsgTap(this, target));
    }

    @Override
    public void unbind() {
        RoomPushMsgDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtText = null;
        target.mTvCount = null;
        target.mBtnOk = null;

        // Listeners are removed through the kept views because the dialog's fields were set to
        // null just above.
        okView.setOnClickListener(null);
        okView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
