/*
 * Small badge that rolls random numbers before showing a given lucky number. startRolling fills a
 * candidate list and starts a main-thread timer that swaps the TextSwitcher text every 64 ms with
 * slide animations. When the timer ends it shows the real number, runs the callback, and after
 * 3000 ms fades the badge out. All timers live in one CompositeDisposable, which is disposed on
 * detach and recreated on attach.
 */
package com.renverio.renverio.module.room.ui;

import app.callback.ActionCallback;
import app.room.listener.RoomLuckyNumAnimEnd;
import app.common.util.ViewAnimUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.renverio.cpdd.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 房间幸运号牌
 */
public class RoomLuckyNumView extends FrameLayout {

    public Context context;
    public CompositeDisposable disposables;
    public TextSwitcher numberSwitcher;
    /**
     * Times in milliseconds. The tick count is totalDuration / animationDuration, so 3000 / 64 =
     * 46 ticks.
     */
    public int animationDuration = 64, totalDuration = 3000, startDelay = 3000;
    /**
     * Filled by startRolling with 50 random values followed by the real lucky number, 51 entries
     * in all.
     */
    public List<Integer> candidates = new ArrayList<>();
    public ActionCallback callback;
    /**
     * Shown directly when the timer completes, not picked from candidates.
     */
    public int luckyNum;

    public RoomLuckyNumView(Context context) {
        this(context, null);
    }

    public RoomLuckyNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomLuckyNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        this.disposables = new CompositeDisposable();
        // Wrap-content size for both dimensions.
        setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        initViews();
    }

    /**
     * Starts a roll. max must be greater than min, because nextInt needs a positive bound. Random
     * values fall in min inclusive to max exclusive, so min 1 and max 10 gives 1 to 9. Calling it
     * again while rolling adds a second timer alongside the first.
     */
    public void startRolling(int min, int max, int luckyNum) {
        candidates.clear();
        Random random = new Random();
        for (int i = 0; i < 50; i++) {
            int falseLuckyNum = random.nextInt(max - min) + min;
            candidates.add(falseLuckyNum);
        }
        // Appended at index 50. The 46 ticks only show indices 0 to 45, so the real number appears
        // when the timer completes.
        candidates.add(luckyNum);
        this.luckyNum = luckyNum;
        startTimer();
    }

    public RoomLuckyNumView setCallback(ActionCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * After startDelay ms, fades this view out on the main thread and passes it to
     * RoomLuckyNumAnimEnd. The delay is tracked in disposables, so detaching cancels it.
     */
    public final void restartDelayed() {
        this.disposables.add(Observable.just("")
                .delay(startDelay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        ViewAnimUtils.fadeOutGoneDefault(RoomLuckyNumView.this, new RoomLuckyNumAnimEnd(RoomLuckyNumView.this));
                    }
                }));
    }

    /**
     * Adds a 32 by 36dp background image, then the number switcher on top of it, centred
     * horizontally and 3dp down.
     */
    public final void initViews() {
        ImageView bgView = new ImageView(context);
        bgView.setImageResource(R.mipmap.ic_room_lucky_num_bg);
        addView(bgView, getResources().getDimensionPixelOffset(R.dimen.dp_32), getResources().getDimensionPixelOffset(R.dimen.dp_36));

        numberSwitcher = new TextSwitcher(context);
        // The factory builds the TextViews the switcher alternates between, each with bold centred
        // 12sp title-colour text.
        numberSwitcher.setFactory(() -> {
            TextView tv = new TextView(context);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_12));
            tv.setTextColor(getResources().getColor(R.color.text_title_color));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setGravity(Gravity.CENTER);
            return tv;
        });

        // Both slide animations are shortened to the 64 ms tick so each swap finishes before the
        // next one.
        Animation in = AnimationUtils.loadAnimation(context, R.anim.top_in);
        in.setDuration(animationDuration);
        numberSwitcher.setInAnimation(in);

        Animation out = AnimationUtils.loadAnimation(context, R.anim.bottom_out);
        out.setDuration(animationDuration);
        numberSwitcher.setOutAnimation(out);

        LayoutParams params = new LayoutParams(-2, -2);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp_3);
        addView(numberSwitcher, params);
    }

    /**
     * interval emits 0, 1, 2 and so on, one value every 64 ms. take(46) ends it after about 2.9
     * seconds, and completion runs the Action below.
     */
    public final void startTimer() {
        this.disposables.add(Observable.interval(animationDuration, TimeUnit.MILLISECONDS)
                .take(totalDuration / animationDuration)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The modulo keeps the index in range even if the candidate list is
                        // shorter than the tick count.
                        int index = (int) (aLong % candidates.size());
                        numberSwitcher.setText(String.valueOf(candidates.get(index)));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion shows the real lucky number, notifies the callback, then
                        // schedules the fade-out.
                        numberSwitcher.setText(String.valueOf(luckyNum));
                        if (callback != null) callback.run();
                        restartDelayed();
                    }
                }));
    }

    @Override
    public void onAttachedToWindow() {
        // Recreates the composite if a previous detach disposed it, so the view can be reattached
        // and rolled again.
        if (null == disposables || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposing on detach stops the rolling timer and a pending fade-out from touching the
        // view once it is off screen.
        if (null != disposables && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDetachedFromWindow();
    }
}
