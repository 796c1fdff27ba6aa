/*
 * Dialog that only shows the dialog_room_miai_hand_fail layout, with no bound views, data or
 * listeners.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.WindowManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class RoomMiaiHandFailDialog extends BaseDialog {

    public RoomMiaiHandFailDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_miai_hand_fail;
    }

    /**
     * Left empty, so the window params are used exactly as passed in.
     */
    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

}
