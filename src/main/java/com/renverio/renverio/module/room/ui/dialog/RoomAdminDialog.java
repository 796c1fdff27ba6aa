/*
 * Shows the room's admin list as a bottom sheet that spans the screen width and two thirds of its
 * height. The room id is stored through setRoomId, then initViews builds a RoomUserSettingView for
 * that room inside mLayoutContent and keeps mTvCount showing the list size. The clear action is
 * forwarded to that view.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.module.room.ui.RoomUserSettingView;

public class RoomAdminDialog extends BaseDialog {
    public TextView mTvCount;
    public TextView mTvClear;
    public FrameLayout mLayoutContent;

    public String roomId;
    public RoomUserSettingView userSettingView;

    public RoomAdminDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_admin;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        Point point = DisplayUtils.getScreenSize(getContext());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The product is taken before dividing, so only the remainder is lost: a 1920-pixel screen
        // gives 1920*2/3 = 1280, and a 1000-pixel one gives 666.
        params.height = point.y * 2 / 3;
    }

    @Override
    public void initViews() {
        // Emptying the container first keeps a repeated call from stacking a second settings view.
        // roomId is read at this point, so a setRoomId call made afterwards does not reach this
        // view.
        mLayoutContent.removeAllViews();
        userSettingView = new RoomUserSettingView(getContext());
        userSettingView.setListParams(roomId, 3);
        // Each data change rewrites the label from the list size, so a list of 4 shows 管理员 4.
        userSettingView.setOnDataChangeListener(list ->
                mTvCount.setText(String.format("管理员 %d", list.size())));
        mLayoutContent.addView(userSettingView);
    }

    public void onViewClicked() {
        // The view stays null until initViews has run, so a click before then does nothing.
        if (userSettingView != null)
            userSettingView.clearAdmins();
    }

    public RoomAdminDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }
}
