/*
 * Shows a fixed layout, and its only behaviour is closing when onViewClicked is called.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.WindowManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class RoomPrivateMsgDialog extends BaseDialog {

    public RoomPrivateMsgDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_private_msg;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * There is no callback and no id check, so every call just closes the dialog.
     */
    public void onViewClicked() {
        dismiss();
    }

}
