/*
 * A floating incoming-match view. Setting the target account starts a ringtone and a looping
 * vibration. Call events and matching RxBus notices close the view. A rightward swipe beyond the
 * touch slop sends call state 13 and a report, then closes the view. The connect button triggers
 * an incoming-call notification. dismiss is the single exit path: it unregisters the observers,
 * stops the ring and vibration, and slides the view out to the right. After 1500 ms the view
 * animates its hang-up hint in and its tip text out.
 */
package com.renverio.renverio.widget.floatwindow;

import app.callback.NoOpRequestCallback;
import app.feature.main.manager.im.contact.RecentUserApi;
import app.common.manager.UserDataManager;
import core.app.common.avchat.ring.RingtonePlayer;
import app.chat.input.listeners.ChatNotifier;
import app.core.common.util.RxBus;
import app.common.core.observer.CallEventRegistry;
import app.floatwindow.MatchCallingAnimatorEndListener;
import app.floatwindow.TipHideAnimationListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.netease.nimlib.sdk.Observer;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventAvchatBean;
import com.renverio.renverio.bean.UserInfoBean;

public class MatchCallingFloatView extends FrameLayout {

    public TextView mTvTipHangup;
    public ImageView mIvAnim;
    public LinearLayout mLayoutTipHangup;
    public TextView mTvTip;
    public Button mBtnConnect;

    public int touchSlop;
    public float touchDownX;
    /**
     * Set by setTargetAccount. Call states are sent to this account, and RxBus notices are matched
     * against it.
     */
    public String targetAccount;

    public Vibrator vibrator;
    public RingtonePlayer ringer;
    /**
     * Holds the RxBus subscription and is disposed in dismiss. Because a disposed
     * CompositeDisposable disposes anything added later, registering again after dismiss does not
     * receive events.
     */
    public CompositeDisposable subscription;

    public MatchCallingFloatView(Context context) {
        this(context, null);
    }

    public MatchCallingFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchCallingFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Any call event sends state 14 for the current account and then dismisses the view.
     */
    public Observer<Integer> callEventObserver = callTypeEnum -> {
        ChatNotifier.getInstance().sendCallState(targetAccount, 14, new NoOpRequestCallback());
        dismiss();
    };

    /**
     * The register flag goes straight to the registry. True adds an RxBus subscription delivered
     * on the main thread, and false disposes every subscription held.
     */
    public final void observeCallEvents(boolean register) {
        CallEventRegistry.getInstance().observe(callEventObserver, register);
        if (register) {
            subscription.add(RxBus.getInstance()
                    .getEvents(Event.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        switch (event.getType()) {
                            case "EVENT_TYPE_NIM_CUSTOM_AVCHAT_NOTICE_MSG":
                                EventAvchatBean bean = (EventAvchatBean) event.getData();
                                String targetAccount = bean.getTargetAccount();
                                // Only a notice whose non-empty target matches this view's account
                                // and whose state is 12 closes the view.
                                if (!TextUtils.isEmpty(targetAccount) && targetAccount.equals(this.targetAccount) && bean.getState() == 12) {
                                    dismiss();
                                }
                                break;
                        }
                    }));
        } else {
            subscription.dispose();
        }
    }

    /**
     * Setting the account also starts the ring and vibration, so each call starts them again. It
     * returns this for chaining.
     */
    public MatchCallingFloatView setTargetAccount(String targetAccount) {
        this.targetAccount = targetAccount;
        playRing();
        startVibrate();
        return this;
    }

    public final void dismiss() {
        observeCallEvents(false);
        stopRing();
        stopVibrate();
        // The view slides right by its own width over 700 ms, and the listener is notified when
        // the animation ends.
        animate().translationX(getWidth()).setDuration(700).setListener(new MatchCallingAnimatorEndListener(this)).start();
    }

    public final void playRing() {
        // The player is created even when call reminders are off, but it plays only when they are
        // on.
        if (ringer == null) ringer = new RingtonePlayer();
        if (UserDataManager.getInstance().getUserSetting().isCallRemind())
            ringer.play(RingtonePlayer.RingState.RING);
    }

    public final void stopRing() {
        if (ringer != null) {
            ringer.stop();
        }
    }

    public final void startVibrate() {
        // The vibrator is fetched only when reminders are on, so stopVibrate does nothing
        // otherwise. The pattern repeats from index 0 until cancel is called.
        if (UserDataManager.getInstance().getUserSetting().isCallRemind()) {
            vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            long[] pattern = new long[]{1000L, 1500L, 500L, 1000L};  // 关闭-开启间隔
            vibrator.vibrate(pattern, 0);  // 从第0位开始循环震动
        }
    }

    public final void stopVibrate() {
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    public final void sendMatchRequest() {
        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
        if (userInfo != null) {
            // It subscribes without handling the result.
            RecentUserApi.getInstance().submitReport(targetAccount, userInfo.get_id(), -1L, userInfo.get_id(), "voiceMatch", "").subscribe();
        }
    }

    public final void init() {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        touchSlop = viewConfiguration.getScaledTouchSlop();
        // The subscription must exist before observeCallEvents(true) adds to it. The layout must
        // be inflated before ButterKnife.bind, which looks up the inflated children.
        subscription = new CompositeDisposable();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_float_match_calling, this, true);
        ButterKnife.bind(this);
        observeCallEvents(true);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change schedules this animation again. It requires the drawable of iv_anim to
        // be an AnimationDrawable, or the cast throws.
        mLayoutTipHangup.postDelayed(() -> {
            Animation animation = AnimationUtils.makeInAnimation(getContext(), true);
            animation.setDuration(500);
            mLayoutTipHangup.setAnimation(animation);
            mLayoutTipHangup.setVisibility(VISIBLE);
            animation.start();
            animation = AnimationUtils.makeOutAnimation(getContext(), true);
            mTvTip.setAnimation(animation);
            animation.setDuration(500);
            animation.setAnimationListener(new TipHideAnimationListener(this));
            animation.start();
            AnimationDrawable drawable = (AnimationDrawable) mIvAnim.getDrawable();
            drawable.start();
        }, 1500);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float xMove = event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = xMove;
                break;
            case MotionEvent.ACTION_UP:
                // 移动超过 touch slop 时 dismiss
                float distance = xMove - touchDownX;
                // Only a rightward swipe counts. With a slop of 8, going from down at 100 to up at
                // 120 gives 20 and dismisses the view. A leftward swipe gives a negative distance
                // and never does.
                if (distance > touchSlop) {
                    ChatNotifier.getInstance().sendCallState(targetAccount, 13, new NoOpRequestCallback());
                    sendMatchRequest();
                    dismiss();
                }
                break;
        }
        // Every event is consumed so that the ACTION_UP following the down still arrives here.
        return true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_connect:
                // The notification is sent only when an account is set, but the view is dismissed
                // either way.
                if (!TextUtils.isEmpty(targetAccount))
                    App.getInstance().notifyIncomingCall(targetAccount, true, true, false);
                dismiss();
                break;
        }
    }
}
