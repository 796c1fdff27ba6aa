/*
 * Binds the rating bar, score image, seek bar and OK button into the mark dialog's fields and puts
 * click listeners on the OK and close views. The OK view is found once as a plain View and then
 * cast, so one lookup serves both the mBtnOk field and the click target. unbind clears the fields
 * and removes both listeners.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomSingScoreMarkOkClick;
import app.room.dialog.listener.RoomSingScoreMarkCloseClick;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.RatingBar;

public class RoomSingScoreMarkDialog_ViewBinding implements Unbinder {

    public RoomSingScoreMarkDialog target;

    public View okButtonView;
    public View closeButtonView;

    public RoomSingScoreMarkDialog_ViewBinding(RoomSingScoreMarkDialog target, View source) {
        this.target = target;

        target.mRbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'mRbScore'", RatingBar.class);
        target.mIvScore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'mIvScore'", ImageView.class);
        target.mSeekScore = Utils.findRequiredViewAsType(source, R.id.seek_score, "field 'mSeekScore'", SeekBar.class);
        View view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okButtonView = view;
        // The listener gets both this binding and the dialog, so it keeps the dialog reachable
        // until unbind clears it.
        okButtonView.setOnClickListener(new RoomSingScoreMarkOkClick(this, target));
        // The close view has no field on the dialog; it is kept here only so unbind can remove its
        // listener.
        closeButtonView = Utils.findRequiredView(source,R.id.iv_close, "method 'onViewClicked'");
        closeButtonView.setOnClickListener(new RoomSingScoreMarkCloseClick(this, target));
    }

    @Override
    public void unbind() {
        RoomSingScoreMarkDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRbScore = null;
        target.mIvScore = null;
        target.mSeekScore = null;
        target.mBtnOk = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listener objects that refer to the dialog.
        okButtonView.setOnClickListener(null);
        okButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
