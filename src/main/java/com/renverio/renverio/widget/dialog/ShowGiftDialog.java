/*
 * Plays a queue of gift animations in a full-screen overlay window that ignores touches and focus,
 * then reports a preset result and closes. Gifts arrive through enqueueGift, which plays one at
 * once when the dialog is showing and idle and otherwise queues it. The gift view calls back into
 * showNextGift when an animation ends, so the queue drains one gift at a time. The playing flag
 * and pendingGifts are the shared state, and both are reset when the dismiss listener is notified.
 */
package com.renverio.renverio.widget.dialog;

import app.callback.ValueCallback;

import android.content.Context;
import android.view.WindowManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.widget.ShowGiftView;

import java.util.ArrayList;
import java.util.List;

public class ShowGiftDialog
        extends BaseDialog {

    /**
     * Assigned by ShowGiftDialog_ViewBinding from the show_gift_view id.
     */
    public ShowGiftView mShowGiftView;

    /**
     * Works first in, first out: gifts are appended at the end and taken from index 0.
     */
    public List<QueuedGift> pendingGifts = new ArrayList<>();
    public ValueCallback<Integer> finishListener;
    /**
     * Value handed to finishListener when the queue runs empty.
     */
    public int finishResult;

    /**
     * Set when a gift starts and cleared only in notifyDismissListener, not between gifts, so
     * while it is true enqueueGift queues instead of interrupting.
     */
    public boolean playing;

    public ShowGiftDialog(Context context) {
        super(context);
    }

    public void setFinishListener(ValueCallback<Integer> finishListener, int finishResult) {
        this.finishListener = finishListener;
        this.finishResult = finishResult;
    }

    @Override
    public void initViews() {
        // Each finished animation pulls the next gift, which is what drains the queue.
        mShowGiftView.setCallback(this::showNextGift);
    }

    @Override
    public void initData() {
        // With an empty queue, showNextGift fires finishListener and dismisses straight away.
        if (!playing) {
            showNextGift();
        }
    }

    @Override
    public void notifyDismissListener() {
        super.notifyDismissListener();
        // Leftover gifts are dropped here, so a later showing starts idle with an empty queue.
        playing = false;
        pendingGifts.clear();
    }

    // Plays the next queued gift; once the queue is empty, reports the result and closes.
    public final void showNextGift() {
        if (pendingGifts.size() > 0) {
            QueuedGift giftBean = pendingGifts.remove(0);
            playing = true;
            mShowGiftView.show(giftBean.gift, giftBean.message, giftBean.count);
        } else {
            if (finishListener != null) {
                finishListener.accept(finishResult);
            }
            dismiss();
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // NOT_TOUCHABLE lets touches fall through to the window beneath, so the overlay never
        // blocks input.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 0 turns off the window's enter and exit animations.
        window.setWindowAnimations(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show_gift;
    }

    public void enqueueGift(GiftBean giftBean, String message, int count) {
        QueuedGift gift = new QueuedGift(giftBean, message, count);
        // Plays directly only when visible and idle; otherwise the gift waits for initData or for
        // the current animation's callback.
        if (isShowing() && !playing) {
            playing = true;
            mShowGiftView.show(gift.gift, gift.message, gift.count);
        } else {
            pendingGifts.add(gift);
        }
    }

    public static class QueuedGift {
        public GiftBean gift;
        public String message;
        public int count;

        public QueuedGift(GiftBean gift, String message, int count) {
            this.gift = gift;
            this.message = message;
            this.count = count;
        }
    }
}
