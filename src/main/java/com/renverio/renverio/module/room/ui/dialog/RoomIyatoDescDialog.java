/*
 * Wrap-content dialog that shows one of two fixed intro headings picked by the female flag, and
 * closes when its close icon is clicked. The flag is set through the chained setFemale and read
 * when initData fills the two text views.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

/**
 * iyato介绍
 */
public class RoomIyatoDescDialog extends BaseDialog {

    public ImageView mIvClose;
    public TextView mTvFlow;
    public TextView mTvTitle;

    public boolean female;

    public RoomIyatoDescDialog(Context context) {
        super(context);
    }

    /**
     * Returns this for chaining. Set it before initData runs, since that is the only place the
     * flag is read.
     */
    public RoomIyatoDescDialog setFemale(boolean female) {
        this.female = female;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_iyato_desc;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Both text views get the same string: the female text when female is true, the male text
        // otherwise.
        mTvFlow.setText(female ? "1.女神简介" : "1.男神简介");
        mTvTitle.setText(!female ? "1.男神简介" : "1.女神简介");
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void onViewClicked() {
        dismiss();
    }
}
