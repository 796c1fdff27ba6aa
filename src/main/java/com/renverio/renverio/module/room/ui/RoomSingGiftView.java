/*
 * Shows one gift event as a banner: the sender's avatar, a description line, the gift image and a
 * count. When the banner is still showing and the new gift has the same sender, receiver and gift
 * id, showGift adds the new count to the running total. Every show restarts a five-second timer
 * whose end calls animateOut, and the slide-in animation runs only when the banner is not already
 * showing. Timers live in disposables, which is cleared on detach, and the timer restarts on
 * reattach while showing. The static setShowing lets code outside the class reset the flag.
 */
package com.renverio.renverio.module.room.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;
import app.room.listener.RoomSingGiftAnimEnd;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.widget.VipHeadView;

import java.util.concurrent.TimeUnit;

public class RoomSingGiftView extends LinearLayout {

    public VipHeadView mIvAvatar;
    public TextView mTvDes;
    public ImageView mIvGift;
    public TextView mTvCount;

    /**
     * Holds the running timer subscription; onDetachedFromWindow clears it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set to true on slide-in. animateOut never resets it; only setShowing or a direct field write
     * does.
     */
    public boolean showing;
    public BasicUserInfoBean sender, receiver;
    public GiftBean gift;
    public int giftCount;
    public Disposable timerDisposable;

    public RoomSingGiftView(Context context) {
        this(context, null);
    }

    public RoomSingGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomSingGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_sing_gift, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Returns the value it stored, so a caller can use it inline.
     */
    public static boolean setShowing(RoomSingGiftView view, boolean showing) {
        view.showing = showing;
        return showing;
    }

    public void showGift(BasicUserInfoBean sender, BasicUserInfoBean receiver, ChatGiftBean gift,
                  int count) {
        // Counts are merged only while showing and only when all three ids match a previous
        // non-zero count. For example, a previous count of 3 plus a new count of 2 displays 5. If
        // any id differs, the new count replaces the old one.
        if (showing) {
            if (this.sender != null && this.receiver != null && this.gift != null
                    && this.giftCount != 0 && TextUtils.equals(this.sender.get_id(), sender.get_id())
                    && TextUtils.equals(this.receiver.get_id(), receiver.get_id())
                    && TextUtils.equals(this.gift.get_id(), gift.get_id())) {
                count += this.giftCount;
            }
        }
        mIvAvatar.setHeadQuietly(sender.getHead(), "");
        ImageLoader.loadPlaceholderImage(getContext(), CdnUrl.getGiftUrl(gift.getImg()), mIvGift);
        // The receiver name in the description comes from the gift bean's getReceiver, not from
        // the receiver argument.
        mTvDes.setText(String.format("%s 送给 %s %s", sender.getNickname(),
                gift.getReceiver(), gift.getName()));
        mTvCount.setText(String.valueOf(count));
        this.sender = sender;
        this.receiver = receiver;
        this.gift = gift;
        this.giftCount = count;

        showWithTimer();
    }

    public final void showWithTimer() {
        // CompositeDisposable.remove also disposes the removed timer, so the earlier countdown is
        // cancelled and the five seconds start again.
        if (timerDisposable != null) {
            disposables.remove(timerDisposable);
        }
        // The delay runs on RxJava's default computation scheduler, and the result is moved to the
        // main thread because animateOut starts a view animation.
        timerDisposable = Observable.just(Integer.valueOf(1))
                .delay(5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unused -> animateOut());
        disposables.add(timerDisposable);
        // When already visible, only the timer is restarted and the slide-in is not replayed.
        if (showing) {
            return;
        }
        showing = true;
        Animation appear = AnimationUtils.loadAnimation(getContext(), R.anim.left_in);
        // fillAfter keeps the view at the animation's end position instead of snapping back.
        appear.setFillAfter(true);
        startAnimation(appear);
        setVisibility(View.VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cleared the timer, so a reattach while still showing starts a fresh
        // five-second timer; without it the banner would never animate out.
        if (showing) {
            showWithTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        disposables.clear();
        super.onDetachedFromWindow();
    }

    public final void animateOut() {
        // Nothing is animated when the banner is not marked as showing.
        if (!showing) {
            return;
        }
        Animation disappearAnim = AnimationUtils.loadAnimation(getContext(), R.anim.left_out);
        disappearAnim.setFillAfter(true);
        //设置动画监听器
        disappearAnim.setAnimationListener(new RoomSingGiftAnimEnd(this));
        startAnimation(disappearAnim);
    }
}
