/*
 * Dialog where a guest chooses between keep and leave and confirms with OK. It cannot be
 * cancelled. initData preselects an option from defaultLeave and, when countdownEnabled is set,
 * starts a ten-second countdown on the OK button that dismisses the dialog when it reaches zero.
 * Clicks on the two option layouts flip both the layout and icon selection states, and OK reports
 * the choice to the PairCallback together with countdownEnabled.
 */
package com.renverio.renverio.module.room.ui.dialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import app.callback.PairCallback;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

import java.util.concurrent.TimeUnit;

/**
 * iyato灯牌机选择
 */
public class RoomIyatoGuestLightDialog extends BaseDialog {

    public ImageView mIvLeave;
    public LinearLayout mLayoutLeave;
    public ImageView mIvKeep;
    public LinearLayout mLayoutKeep;
    public Button mBtnOk;

    public PairCallback<Boolean> resultCallback;
    /**
     * Read by initData to choose between the countdown and a plain OK label, and passed as the
     * second value of every callback result.
     */
    public boolean countdownEnabled;
    public boolean defaultLeave;
    public Disposable countdownDisposable;

    /**
     * The dialog cannot be cancelled by back or an outside touch, so it closes only through OK or
     * the countdown.
     */
    public RoomIyatoGuestLightDialog(Context context, PairCallback<Boolean> resultCallback) {
        super(context);
        this.resultCallback = resultCallback;

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_iyato_guest_light;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Keep starts selected unless defaultLeave is set, so pressing OK without a tap reports !defaultLeave.
        mLayoutLeave.setSelected(defaultLeave);
        mLayoutKeep.setSelected(!defaultLeave);
        mIvKeep.setSelected(!defaultLeave);
        mIvLeave.setSelected(defaultLeave);

        // If the countdown is off, OK gets its static label and the dialog waits for a tap.
        if (countdownEnabled) {
            startCountdown();
        } else {
            mBtnOk.setText("确定");
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    public RoomIyatoGuestLightDialog setCountdownEnabled(boolean countdownEnabled) {
        this.countdownEnabled = countdownEnabled;
        return this;
    }

    /**
     * Returns this for chaining. If the dialog is already showing, the countdown restarts at the
     * full limit; the selection set in initData is left as it is.
     */
    public RoomIyatoGuestLightDialog setDefaultLeave(boolean defaultLeave) {
        this.defaultLeave = defaultLeave;

        if (isShowing()) {
            startCountdown();
        }
        return this;
    }

    /**
     * The label shows limit right away. interval emits 0..9 at one-second steps, and map turns
     * them into 9..0, so the button reads 10, 9, …, 0 across ten seconds and the dialog dismisses
     * on 0.
     */
    public final void startCountdown() {
        int limit = 10;
        String title = "确定(%d)";
        mBtnOk.setText(String.format(title, limit));

        // Cancelling first keeps an earlier countdown from running alongside the new one and also
        // changing the button label.
        cancelCountdown();
        // counts down from limit - 1 to 0 once a second, then closes the dialog
        countdownDisposable = Observable
                .interval(1L, TimeUnit.SECONDS)
                .take(limit)
                .map(aLong -> limit - aLong - 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mBtnOk.setText(String.format(title, aLong));
                    if (aLong == 0) {
                        dismiss();
                    }
                });

        // The subscription is also added to the dialog's disposables collection, on top of being
        // kept in countdownDisposable for cancelCountdown.
        disposables.add(countdownDisposable);
    }

    public final void cancelCountdown() {
        if (null != countdownDisposable && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * One handler for the three clicks bound by the view binding. The option cases keep the layout
     * and icon selections in step, so exactly one option stays selected after any tap.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                if (mLayoutKeep.isSelected()) {
                    // The first value is true for keep and false for leave, and the second tells
                    // the receiver whether this dialog was counting down.
                    resultCallback.accept(true, countdownEnabled);
                    dismiss();
                } else if (mLayoutLeave.isSelected()) {
                    resultCallback.accept(false, countdownEnabled);
                    dismiss();
                } else {
                    showToastMessage("请做出你的选择");
                }
                break;
            case R.id.layout_keep:
                mLayoutLeave.setSelected(false);
                mLayoutKeep.setSelected(true);
                mIvKeep.setSelected(true);
                mIvLeave.setSelected(false);
                break;
            case R.id.layout_leave:
                mLayoutLeave.setSelected(true);
                mLayoutKeep.setSelected(false);
                mIvKeep.setSelected(false);
                mIvLeave.setSelected(true);
                break;
            default:
                break;
        }
    }
}
