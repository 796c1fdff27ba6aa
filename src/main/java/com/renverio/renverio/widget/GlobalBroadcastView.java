/*
 * Shows a queue of broadcast messages one at a time in a banner placed just below the status bar.
 * addBroadcast appends to broadcastQueue, showBroadcast slides the banner in and schedules
 * timedDismiss on the main handler, and dismissCurrent slides it out and then shows the next
 * queued item or calls finishListener. A tap on the jump area opens the broadcast's target and
 * ends the current item early.
 */
package com.renverio.renverio.widget;

import app.callback.ActionCallback;
import app.common.manager.RoomNavigator;
import app.common.util.DisplayUtils;
import app.common.util.ImageLoader;
import app.log.util.LogUtil;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.GlobalBroadcast;

import java.util.ArrayList;
import java.util.List;

public class GlobalBroadcastView extends FrameLayout {

    public ImageView mIvIcon;
    public MarqueTextView mTvMsg;
    public LinearLayout mLayoutView;

    public List<GlobalBroadcast> broadcastQueue = new ArrayList<>();
    public GlobalBroadcast currentBroadcast;
    public ActionCallback finishListener;
    /**
     * One shared Runnable instance, so removeCallbacks in onViewClicked can cancel exactly the
     * dismissal that showBroadcast posted.
     */
    private final Runnable timedDismiss = this::dismissCurrent;

    public GlobalBroadcastView(Context context) {
        this(context, null);
    }

    public GlobalBroadcastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlobalBroadcastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Full width and content height, pushed down by the status bar height so the banner sits
        // just below it.
        MarginLayoutParams layoutParams = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DisplayUtils.getStatusBarHeight(context);
        setLayoutParams(layoutParams);
        LayoutInflater.from(context).inflate(R.layout.view_global_broadcast, this);
        // Binding must follow inflation so that mIvIcon, mTvMsg and mLayoutView can be found among
        // the inflated children.
        ButterKnife.bind(this);
    }

    public void addBroadcast(GlobalBroadcast broadcast) {
        broadcastQueue.add(broadcast);
        // currentBroadcast is assigned but never cleared here, so this branch runs only before the
        // first broadcast. Later items wait in the queue until dismissCurrent takes them.
        if (currentBroadcast == null) {
            showBroadcast(broadcastQueue.remove(0));
        }
    }

    public final void showBroadcast(GlobalBroadcast broadcast) {
        LogUtil.d("_______________:" + broadcast.getMsg());
        currentBroadcast = broadcast;
        if (currentBroadcast.isCircleIcon()) {
            ImageLoader.loadAvatar(getContext(), currentBroadcast.getIcon(), mIvIcon);
        } else {
            ImageLoader.loadPlaceholderImage(getContext(), currentBroadcast.getIcon(), mIvIcon);
        }
        mTvMsg.setTextWithDelay(currentBroadcast.getMsg());
        // The jump area is hidden when there is no target, so a broadcast without a jump can't be
        // tapped.
        mLayoutView.setVisibility(currentBroadcast.getJump() == null ? GONE : VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.right_in);
        // fillAfter keeps the banner at the animation's end state instead of snapping back.
        animation.setFillAfter(true);
        startAnimation(animation);

        // The duration is in seconds and is converted to milliseconds, so a duration of 5 posts
        // the dismissal 5000 ms later.
        App.getMainHandler().postDelayed(timedDismiss, broadcast.getDuration() * 1000);
    }

    public GlobalBroadcastView setFinishListener(ActionCallback finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    public void clearQueue() {
        broadcastQueue.clear();
    }

    public final void dismissCurrent() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.left_out);
        animation.setFillAfter(true);
        startAnimation(animation);
        // After the slide-out finishes, show the next queued broadcast or report that the queue is done
        App.getMainHandler().postDelayed(() -> {
            try {
                if (broadcastQueue.isEmpty()) {
                    if (finishListener != null) {
                        finishListener.run();
                    }
                } else {
                    // remove(0) takes the oldest entry, so broadcasts appear in the order they
                    // were added.
                    showBroadcast(broadcastQueue.remove(0));
                }
            } catch (Exception e) {
            }
        }, animation.getDuration());
    }

    public void onViewClicked() {
        if (currentBroadcast != null && currentBroadcast.getJump() != null) {
            GlobalBroadcast.Jump jump = currentBroadcast.getJump();
            // A trend id takes priority over a room id when both are set.
            if (!TextUtils.isEmpty(jump.getDtid())) {
                Postcard postcard = ARouter.getInstance().build("/trend/detail")
                        .withString("trendId", jump.getDtid());
                // An Activity context lets the router start the page with request code 0. Any
                // other context uses plain navigation.
                if (getContext() instanceof Activity) {
                    postcard.navigation((Activity) getContext(), 0);
                } else {
                    postcard.navigation();
                }
            } else if (!TextUtils.isEmpty(jump.getRoomId())) {
                RoomNavigator.getInstance().enterRoom(getContext(), jump.getRoomType(), jump.getRoomId());
            }
            // The pending timed dismissal is cancelled first. Otherwise dismissCurrent would run
            // twice for this item and dequeue an extra broadcast.
            App.getMainHandler().removeCallbacks(timedDismiss);
            dismissCurrent();
        }
    }
}
