/*
 * Shows a score prompt that cannot be cancelled by back or outside touch, where the user picks a
 * value on a seek bar and then confirms or closes. initViews limits the seek bar and hands its
 * changes to a separate listener that gets this dialog. initData starts a ten-second countdown on
 * the OK button that dismisses the dialog at zero. Only the OK click reports the seek bar progress
 * to scoreListener; the countdown and the close button dismiss without reporting anything.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ValueCallback;
import app.room.dialog.listener.ScoreMarkSeekListener;

import io.reactivex.Observable;
import reactive.core.android.schedulers.MainThreadScheduler;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.widget.RatingBar;

import java.util.concurrent.TimeUnit;

public class RoomSingScoreMarkDialog extends BaseDialog {

    public RatingBar mRbScore;
    public ImageView mIvScore;
    public SeekBar mSeekScore;
    public Button mBtnOk;

    /**
     * Ten icon resources at indexes 0–9, the same range as the seek bar progress allowed by
     * initViews.
     */
    public int[] scoreIcons = {
            R.mipmap.ic_room_sing_score_1,
            R.mipmap.ic_room_sing_score_2,
            R.mipmap.ic_room_sing_score_3,
            R.mipmap.ic_room_sing_score_4,
            R.mipmap.ic_room_sing_score_5,
            R.mipmap.ic_room_sing_score_6,
            R.mipmap.ic_room_sing_score_7,
            R.mipmap.ic_room_sing_score_8,
            R.mipmap.ic_room_sing_score_9,
            R.mipmap.ic_room_sing_score_10
    };

    public ValueCallback<Integer> scoreListener;

    public RoomSingScoreMarkDialog(Context context) {
        super(context);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_sing_score_mark;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {
        // A max of 9 gives progress 0 through 9, and that raw value is what OK passes to
        // scoreListener, with no shift to 1–10.
        mSeekScore.setMax(9);
        mSeekScore.setOnSeekBarChangeListener(new ScoreMarkSeekListener(this));
    }

    @Override
    public void initData() {
        // Count down from 10 on the OK button and dismiss at 0
        disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(11L)
                .map(t -> 10L - t)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(t -> {
                    // take(11) emits ticks 0..10, which the map turns into 10..0, the first one at
                    // once, so the label runs from 10s to 0s over ten seconds; the tick that
                    // reaches 0 dismisses without calling scoreListener.
                    mBtnOk.setText(String.format("确定(%ds)", t));
                    if (t == 0) dismiss();
                }));
    }

    public RoomSingScoreMarkDialog setScoreListener(ValueCallback<Integer> listener) {
        scoreListener = listener;
        return this;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The progress is read after dismiss is requested; with no listener set, the
                // chosen score is dropped.
                dismiss();

                if (scoreListener != null) {
                    scoreListener.accept(mSeekScore.getProgress());
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /*Getter & Setter*/

    public static int[] getScoreIcons(RoomSingScoreMarkDialog dialog) {
        return dialog.scoreIcons;
    }

}
