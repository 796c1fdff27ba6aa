/*
 * Bottom-anchored dialog for setting up a draw: the user picks a range (on-seat users or everyone)
 * and a winner count of 1 to 3. Its views are filled in by its view binding before initViews and
 * initData run. Pressing OK ends in onViewClicked, which checks both groups and either shows a
 * toast and stays open, or passes the choice to the OnLotteryListener and dismisses.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class RoomLotteryDialog extends BaseDialog {
    public RadioButton mRbCount1;
    public RadioButton mRbCount2;
    public RadioButton mRbCount3;
    public RadioButton mRbRangeAll;
    public RadioButton mRbRangeSeat;
    public RadioGroup mRgCount;
    public RadioGroup mRgRange;
    public OnLotteryListener listener;

    public interface OnLotteryListener {
        void onSelected(boolean all, int count);
    }

    public RoomLotteryDialog(Context context, OnLotteryListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_lottery;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // Both groups start with nothing checked, so the user must pick a range and a count each
        // time, and onViewClicked can tell that no choice was made.
        this.mRgRange.clearCheck();
        this.mRgCount.clearCheck();
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the full width and sizes
        // its height to its content.
        params.width = -1;
        params.height = -2;
    }

    /**
     * When no range is checked, getCheckedRadioButtonId returns -1, which matches neither button
     * and leads to the toast branch; the count group is checked only after a range is found.
     */
    public void onViewClicked() {
        boolean all;
        int range = this.mRgRange.getCheckedRadioButtonId();
        int count = 1;
        if (range == this.mRbRangeSeat.getId()) {
            all = false;
        } else if (range == this.mRbRangeAll.getId()) {
            all = true;
        } else {
            showToastMessage("请选择抽奖范围");
            return;
        }
        // The range variable is reused to hold the checked count id; for example, checking the
        // middle button gives count 2.
        range = this.mRgCount.getCheckedRadioButtonId();
        if (range == this.mRbCount1.getId()) {
            count = 1;
        } else if (range == this.mRbCount2.getId()) {
            count = 2;
        } else if (range == this.mRbCount3.getId()) {
            count = 3;
        } else {
            showToastMessage("请选择抽奖数量");
            return;
        }
        if (this.listener != null) {
            this.listener.onSelected(all, count);
        }
        // The dialog is dismissed even when no listener was supplied, but only after both checks
        // pass.
        dismiss();
    }
}
