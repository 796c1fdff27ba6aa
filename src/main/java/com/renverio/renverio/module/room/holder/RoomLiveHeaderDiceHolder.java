/*
 * Header for the dice room: it hides the anchor sex icon and the gift value and adds a state
 * label, a punish toggle and a seconds countdown. startCountDown and stopCountDown share
 * countDownDisposable, and each start cancels the previous timer, so only one countdown updates
 * mTvCountDown at a time. The timer is also tracked in mDisposable with the holder's other
 * subscriptions.
 */
package com.renverio.renverio.module.room.holder;

import app.callback.ActionCallback;
import app.callback.ResultCallback;
import app.callback.ValueCallback;
import app.log.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;

import java.util.concurrent.TimeUnit;

/**
 * 骰子房房头
 */
public class RoomLiveHeaderDiceHolder extends RoomLiveHeaderHolder {

    public TextView mTvCountDown;
    public TextView mTvState;
    public ImageView mIvDicePunish;

    public Disposable countDownDisposable;

    public RoomLiveHeaderDiceHolder(Context context, ViewGroup parent, ResultCallback<View> clickListener) {
        super(context, parent, clickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_room_header_dice;
    }

    @Override
    public void initViews() {
        super.initViews();
        mIvAnchorSex.setVisibility(View.GONE);
    }

    @Override
    public void showGiftValue(boolean haveAnchor) {
        mTvGiftValue.setVisibility(View.GONE);
    }

    public void setPunishSelected(boolean selected) {
        mIvDicePunish.setSelected(selected);
    }

    public void setState(String state) {
        mTvState.setText(state);
    }

    public void onClick(View view) {
        if (view.getId() == mIvDicePunish.getId()) {
            // Clicking the punish icon clears its selected state before the click is forwarded.
            mIvDicePunish.setSelected(false);
        }
        if (mClickListener != null) {
            mClickListener.onResult(view);
        }
    }

    public void startCountDownOnly(int duration) {
        // Runs the same countdown with no tick or finish callbacks, so only the label changes.
        startCountDown(duration, null, null);
    }

    /**
     * 开始倒计时
     *
     * @param duration       倒计时持续时间，单位秒
     * @param tickCallback   动作回调
     * @param finishCallback 结束回调
     */
    public void startCountDown(int duration, ValueCallback<Long> tickCallback, ActionCallback finishCallback) {
        // Stops any running timer first. Because stopCountDown disposes it, the null-or-disposed
        // check below then passes and a new timer starts.
        stopCountDown();
        // 时间为0直接返回
        if (duration <= 0) {
            return;
        }
        // Shows the full duration at once, because the first interval tick arrives only after one
        // second.
        runAsync(() -> mTvCountDown.setText(String.valueOf(duration)));
        if (countDownDisposable == null || countDownDisposable.isDisposed()) {
            // Ticks are moved to the main thread before the label is written. For a duration of 3,
            // the label shows 3, then ticks 0, 1 and 2 map to 2, 1 and 0, so it shows 2, then 1,
            // then empty. tickCallback receives 2, 1 and 0, and finishCallback runs after the last
            // tick.
            countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .take(duration)
                    .map((aLong) -> duration - aLong - 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((aLong) -> {
                        // A value of zero clears the label instead of showing 0.
                        mTvCountDown.setText(aLong > 0 ? String.valueOf(aLong) : "");
                        if (tickCallback != null) {
                            tickCallback.accept(aLong);
                        }
                    }, LogUtil::logError, () -> {
                        // finishCallback runs only on normal completion. An error goes to
                        // LogUtil.logError instead, and disposing the timer early skips it.
                        if (finishCallback != null) {
                            finishCallback.run();
                        }
                    });

            mDisposable.add(countDownDisposable);
        }
    }

    public void stopCountDown() {
        // Clears the label through runAsync even when no timer is running.
        runAsync(() -> mTvCountDown.setText(""));

        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }

    }

}
