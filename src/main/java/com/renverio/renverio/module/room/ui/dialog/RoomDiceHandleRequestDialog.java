/*
 * Bottom-anchored, non-cancelable dialog for answering an open-dice request through
 * RoomRepository.handleOpenDiceRequest. setAction and setSetting must be called before initData
 * runs. The action decides which extra button is offered: 劈 for "open", 反劈 for "pi", 劈尽 for
 * "fanPi", each only if the matching setting flag allows it. Pressing any button sends its command
 * and dismisses the dialog, and updateCountdown sends "show" on its own when the countdown reaches
 * zero.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.socket.RoomRepository;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomDiceSetting;

public class RoomDiceHandleRequestDialog extends BaseDialog {

    @BindView(R.id.tv_show)
    public TextView mTvShow;
    @BindView(R.id.tv_no_show)
    public TextView mTvNoShow;
    @BindView(R.id.tv_pi)
    public TextView mTvPi;


    public RoomDiceSetting setting;
    public String action;

    public RoomDiceHandleRequestDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Called from outside with the seconds left; it does nothing once the dialog is no longer
     * showing. Reaching 0 sends the same "show" command as tapping tv_show, then dismisses.
     */
    public void updateCountdown(long countdown) {
        if (isShowing()) {
            mTvShow.setText(String.format("受(%ds)", countdown));
            if (countdown == 0) {
                RoomRepository.getInstance().handleOpenDiceRequest("show");
                dismiss();
            }
        }
    }

    public RoomDiceHandleRequestDialog setSetting(RoomDiceSetting setting) {
        this.setting = setting;
        return this;
    }

    @Override
    public void initData() {
        // setting is only read when action matches the branch, so it must be non-null whenever
        // action is one of the three values. For example, action "pi" with getCanFanPi false falls
        // to the last branch and hides the button.
        if (TextUtils.equals("open", action) && setting.getCanPi()) {
            mTvPi.setText("劈");
            mTvPi.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("pi", action) && setting.getCanFanPi()) {
            mTvPi.setText("反劈");
            mTvPi.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("fanPi", action) && setting.getCanPiJing()) {
            mTvPi.setText("劈尽");
            mTvPi.setVisibility(View.VISIBLE);
        } else {
            mTvPi.setVisibility(View.GONE);
        }
    }

    public RoomDiceHandleRequestDialog setAction(String action) {
        this.action = action;
        return this;
    }

    @Override
    public void initViews() { }

    @OnClick({R.id.tv_show, R.id.tv_no_show, R.id.tv_pi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show:
                RoomRepository.getInstance().handleOpenDiceRequest("show");
                break;
            case R.id.tv_no_show:
                RoomRepository.getInstance().handleOpenDiceRequest("buShow");
                break;
            case R.id.tv_pi:
                // Maps the current action to the next step, using the same table as initData. An
                // unknown or null action sends nothing, but the dialog is still dismissed below.
                String sendCommand = null;

                if (TextUtils.equals("open", action)) {
                    sendCommand = "pi";
                } else if (TextUtils.equals("pi", action)) {
                    sendCommand = "fanPi";
                } else if (TextUtils.equals("fanPi", action)) {
                    sendCommand = "piJing";
                }
                if (!TextUtils.isEmpty(sendCommand)) {
                    RoomRepository.getInstance().handleOpenDiceRequest(sendCommand);
                }
                break;
        }
        // Every handled click ends the dialog, whatever command, if any, was sent.
        dismiss();
    }

    @Override
    public void onWindowCreated(Window window) {
        //设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);

        // With back and outside touches disabled, the dialog closes only through a button or the
        // countdown.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // A dim amount of 0 leaves the content behind the dialog at full brightness.
        layoutParams.dimAmount = 0.0f;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        //参照设计图375*115
        Point screenSize = DisplayUtils.getScreenSize(context);
        // Keeps the 375 by 115 design ratio at full screen width, for example a width of 1080 px
        // gives 115 * 1080 / 375 = 331.2, truncated to 331.
        layoutParams.height = (int) (115 * screenSize.x / 375f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_handle_request;
    }
}
