/*
 * Shows a banner near the top of the screen announcing a wish result. The constructor places the
 * inflated layout below the status bar, binds its views and starts a fade-in; showWishResult then
 * fills the message with the nickname highlighted and runs a countdown on the button that ends by
 * hiding the view. Rx subscriptions live in a CompositeDisposable that is disposed on detach and
 * recreated on reattach. Tapping the button hides the banner and opens a WishMainDialog for the
 * result's number, while the close icon only hides it.
 */
package com.renverio.renverio.module.wish.ui;

import app.callback.ValueCallback;
import app.wish.ui.WishNotifyAnimEndListener;
import app.common.util.DisplayUtils;
import app.common.util.ViewAnimUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import reactive.core.android.schedulers.MainThreadScheduler;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.wish.WishResultBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTButton;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import java.util.concurrent.TimeUnit;

public class WishNotifyView extends LinearLayout {

    public YTTextView mTvWishDes;
    public YTButton mBtnWish;
    public YTImageView mIvCloseWishTips;
    public YTLinearLayout mLayoutWish;

    /**
     * Owns the countdown subscription. Once disposed it cannot accept new subscriptions, which is
     * why onAttachedToWindow replaces it.
     */
    public CompositeDisposable disposables;
    public ValueCallback<View> clickCallback;
    public WishResultBean wishResult;

    public Context context;

    /**
     * Filled by the generated binding during ButterKnife.bind, not by this class.
     */
    public int mColorWish;

    public WishNotifyView(Context context) {
        this(context, null);
    }

    public WishNotifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.disposables = new CompositeDisposable();
        // The top margin equals the status bar height, so the banner starts just below it.
        int statusHeight = DisplayUtils.getStatusBarHeight(context);
        MarginLayoutParams params = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = statusHeight;
        setLayoutParams(params);
        addView(LayoutInflater.from(context).inflate(R.layout.view_wish_notify, this, false));
        // Binding runs after the inflated layout is added because the lookups search this view's
        // children. It also sets mColorWish, which showWishResult later uses.
        ButterKnife.bind(this);
        setVisibility(INVISIBLE);
        ViewAnimUtils.fadeIn(this);
    }

    public WishNotifyView showWishResult(WishResultBean wishResult) {
        this.wishResult = wishResult;

        // Worked example: a three-character nickname gives a string 11 characters long, so the
        // span runs from index 2 to 5 and covers exactly the nickname.
        SpannableString spannableString = new SpannableString(String.format("恭喜%s获得心愿礼物", wishResult.getUserData().getNickname()));
        // Highlight only the nickname between the two-character prefix and the six-character suffix
        spannableString.setSpan(
            new ForegroundColorSpan(mColorWish), 2, spannableString.length() - 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvWishDes.setText(spannableString);

        // Ten-second countdown on the button, then the view hides itself
        disposables.add(Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(10)
            .map(aLong -> 9 - aLong)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(aLong -> mBtnWish.setText(String.format("前往 %ds", aLong)),
                throwable -> {}, this::hide));
        // The interval emits 0 through 9 at one-second steps, mapped to 9 down to 0, so the button
        // reads 9s first and 0s last. take completes right after the tenth item, about nine
        // seconds in, and that completion calls hide.
        return this;
    }

    public WishNotifyView setClickCallback(ValueCallback<View> clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

    public void hide() {
        // The fade-out receives a WishNotifyAnimEndListener built with this view; what happens
        // after the fade is defined in that listener.
        ViewAnimUtils.fadeOutGoneDefault(this, new WishNotifyAnimEndListener(this));
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Replaces a disposed container so a reattached view can accept new subscriptions; a
        // countdown cancelled on detach is not restarted.
        if (this.disposables == null || this.disposables.isDisposed()) {
            this.disposables = new CompositeDisposable();
        }
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing cancels a running countdown, so its completion, and with it hide, is not
        // delivered to a detached banner.
        if (this.disposables != null && !this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_wish:
                hide();
                // Reads the stored wishResult, so showWishResult must have been called before this
                // button is tapped.
                new WishMainDialog(context)
                .setPendingWishId(wishResult.getNo())
                .show();
                break;
            case R.id.iv_close_wish_tips:
                hide();
                break;
            default:
                break;
        }
    }
}
