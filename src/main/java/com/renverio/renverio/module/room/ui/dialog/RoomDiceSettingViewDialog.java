/*
 * Shows a read-only RoomDiceSettingCustomView in a bottom sheet. The caller stores a
 * RoomDiceSetting with setDiceSetting, and initData then hands it to the view. The view's callback
 * closes the dialog. The window spans the full screen width, with a height derived from that
 * width, and the background is left undimmed.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;

public class RoomDiceSettingViewDialog extends BaseDialog {
    public RoomDiceSettingCustomView mDiceSettingView;

    /**
     * Must be set through setDiceSetting before initData runs, or the view receives whatever this
     * field holds at that moment.
     */
    public RoomDiceSetting diceSetting;

    public RoomDiceSettingViewDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_setting_view;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    public RoomDiceSettingViewDialog setDiceSetting(RoomDiceSetting setting) {
        diceSetting = setting;
        return this;
    }

    @Override
    public void initData() {
        mDiceSettingView.setConfirmMode(false);
        // The view's callback simply dismisses this dialog; nothing is returned to the caller.
        mDiceSettingView.setCallback(this::dismiss);
        mDiceSettingView.setSetting(diceSetting);
    }

    /**
     * Width is MATCH_PARENT and height scales with the screen width. For a 1080 px wide screen,
     * 1080 * 532 is 574560 in int arithmetic, divided by 375f gives 1532.16, and the cast
     * truncates this to 1532 px.
     */
    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // A dim amount of zero leaves the content behind the dialog at full brightness.
        params.dimAmount = 0f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height follows the screen width at a 375:532 ratio
        params.height = (int) (DisplayUtils.getScreenSize(context).x * 532 / 375f);
    }
}
