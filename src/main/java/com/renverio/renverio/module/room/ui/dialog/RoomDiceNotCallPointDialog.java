/*
 * A bottom panel that cannot be cancelled and is not dimmed, which makes the player act within 15
 * seconds. The open button shows the seconds left, and at zero the panel sends an "open" request
 * for roomInfo's current caller and dismisses itself. The pi button is shown only when the room's
 * dice setting allows it. Tapping either button dismisses the panel and sends "open" or "pi".
 * setRoomInfo must be called before initData, which reads roomInfo.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.socket.RoomRepository;
import app.common.util.DisplayUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomInfo;

import java.util.concurrent.TimeUnit;

public class RoomDiceNotCallPointDialog extends BaseDialog {
    public TextView mTvOpen;
    public TextView mTvPi;

    public RoomInfo roomInfo;

    public RoomDiceNotCallPointDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_not_call_point;
    }

    @Override
    public void initViews() {

    }

    public RoomDiceNotCallPointDialog setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        return this;
    }

    @Override
    public void initData() {
        if (roomInfo.getDiceSetting().getCanPi()) {
            mTvPi.setVisibility(View.VISIBLE);
        } else {
            mTvPi.setVisibility(View.GONE);
        }
        startCountdown();
    }

    // Counts down 15 seconds and sends "open" automatically when it reaches zero
    public final void startCountdown() {
        // interval emits 0 to 14, one value per second starting after 1 s. The map turns the first
        // value into 15 - 0 - 1 = 14 and the last into 15 - 14 - 1 = 0, so the label counts down
        // from 14 to 0 and the automatic open fires 15 s after the start. The subscription is
        // added to disposables.
        disposables.add(Observable.interval(1, TimeUnit.SECONDS)
                .take(15)
                .map(aLong -> 15 - aLong - 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mTvOpen.setText(String.format("开(%ds)", aLong));
                    if (aLong == 0) {
                        RoomRepository.getInstance().requestOpenDice(roomInfo.getWhoCallNow(), "open");
                        dismiss();
                    }
                })
        );
    }

    public void onViewClicked(View view) {
        // dismiss runs first for every view, so an unknown id only dismisses.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_open:
                RoomRepository.getInstance().requestOpenDice(roomInfo.getWhoCallNow(), "open");
                break;
            case R.id.tv_pi:
                RoomRepository.getInstance().requestOpenDice(roomInfo.getWhoCallNow(), "pi");
                break;
            default:
                break;
        }
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        lp.dimAmount = 0.f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height scales with screen width at 115 units per 375; for example, a 1080 px wide
        // screen gives 115 * 1080 / 375 = 331 px.
        lp.height = (int) (115 * DisplayUtils.getScreenSize(context).x / 375f);
    }
}
