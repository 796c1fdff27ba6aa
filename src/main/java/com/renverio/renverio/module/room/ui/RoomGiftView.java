/*
 * Plays gift animations on an overlay. addGift queues one entry per gift sent, up to 100, and
 * unless paused it plays the head of the queue at once. showGift builds a square ImageView, fills
 * in default start and end points, and passes the view to setupAnimators. setupAnimators chains
 * four phases: pop in at the start point, fly to the screen centre while growing to 3x, fly to the
 * end point while shrinking, then vanish. The static helpers expose the queue, the paused flag and
 * showGift to code holding this view, such as the animation listeners constructed with it. After
 * release the queue is empty and each later showGift does nothing.
 */
package com.renverio.renverio.module.room.ui;

import app.room.listener.GiftViewAnimatorEndListener;
import app.room.listener.GiftViewAnimatorListener;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import com.app.base.util.ImageUtils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.GiftBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RoomGiftView extends FrameLayout {

    /**
     * All entries added by one addGift call are the same GiftQueueItem object, so a change to its
     * points is seen by every one of those entries.
     */
    public LinkedList<GiftQueueItem> giftQueue = new LinkedList<>();
    public int screenWidth;
    public int screenHeight;
    public int giftSize;
    public boolean paused;
    public boolean released;

    public RoomGiftView(Context context) {
        this(context, null);
    }

    public RoomGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Screen size is read once at construction, and all centring and default positions use
        // these fixed values.
        screenWidth = DisplayUtils.getScreenSize(context).x;
        screenHeight = DisplayUtils.getScreenSize(context).y;
        // Side of every gift image in pixels; it also sets how far the default start and end
        // points sit from the top and bottom edges.
        giftSize = getResources().getDimensionPixelOffset(R.dimen.dp_50);
    }

    /**
     * Returns the value just set, so a caller can use the assignment as an expression.
     */
    public static boolean setPaused(RoomGiftView view, boolean paused) {
        view.paused = paused;
        return paused;
    }

    public static LinkedList getGiftQueue(RoomGiftView view) {
        return view.giftQueue;
    }

    public static void showGift(RoomGiftView view, GiftQueueItem gift) {
        view.showGift(gift);
    }

    /**
     * Drops pending gifts and blocks new ones; animations already running are not cancelled here.
     */
    public void release() {
        giftQueue.clear();
        released = true;
    }

    public void addGift(GiftBean giftBean, Point start, Point end, int count) {
        // A count of 250 queues 100 entries, and a count of zero or less queues none.
        count = Math.min(count, 100);
        GiftQueueItem item = new GiftQueueItem(giftBean, GiftPoint.copyOf(start), GiftPoint.copyOf(end), count);
        for (int i = 0; i < count; i++) {
            giftQueue.add(item);
        }
        if (!paused) {
            // Only one entry starts here; the rest stay in giftQueue until other code pops them.
            GiftQueueItem gift = giftQueue.pop();
            showGift(gift);
        }
    }

    public final void showGift(GiftQueueItem gift) {
        // Once released, no new image view is created or added.
        if (released) {
            return;
        }
        ImageView imageView = new ImageView(getContext());

        LayoutParams params = new LayoutParams(giftSize, giftSize);
        // A centre pivot makes every scale animation grow and shrink the image around its middle
        // rather than its top-left corner.
        imageView.setPivotX(giftSize / 2f);
        imageView.setPivotY(giftSize / 2f);
        imageView.setLayoutParams(params);
        ImageUtils.loadImage(getContext(), CdnUrl.getGiftUrl(gift.giftBean.getImg()), imageView);

        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();

        animatorSet.addListener(new GiftViewAnimatorListener(this, imageView));

        // A (0,0) point means no position was given. On a 1080x1920 screen with giftSize 150,
        // start becomes (540,150) and end becomes (540,1770). The item is shared, so this rewrite
        // happens once for all of its queue entries.
        if (gift.start.isZero()) {
            gift.start.x = screenWidth / 2;
            gift.start.y = giftSize;
        }

        if (gift.end.isZero()) {
            gift.end.x = screenWidth / 2;
            gift.end.y = screenHeight - giftSize;
        }

        setupAnimators(imageView, animatorList, gift);
        // Index 0 puts the new image beneath views already added, so a gift already in flight
        // stays drawn on top.
        addView(imageView, 0);
        // The four phases run in the order setupAnimators added them.
        animatorSet.playSequentially(animatorList);
        animatorSet.start();
    }

    public final void setupAnimators(View view, List<Animator> animatorList, GiftQueueItem giftQueueItem) {
        Point start = giftQueueItem.start;
        Point end = giftQueueItem.end;

        view.setScaleX(0.6f);
        view.setScaleY(0.6f);

        // A FrameLayout child with no gravity sits at the top-left corner, so offsetting by half
        // the size centres the image on the start point.
        view.setTranslationX(start.x - giftSize / 2f);
        view.setTranslationY(start.y - giftSize / 2f);

        // 跳出
        AnimatorSet animatorSetJump = new AnimatorSet();
        // The duration is max(150, 400 - 4*count). One gift pops in over 396 ms, 50 gifts over 200
        // ms, and 63 or more hit the 150 ms floor.
        animatorSetJump.setDuration(Math.max(150, 200 - giftQueueItem.count * 4 + 200));
        // Scales from 0.2, overshoots to 0.8 and settles at 0.6, matching the scale set above.
        animatorSetJump.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.2f, 0.8f, 0.6f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.2f, 0.8f, 0.6f)
        );
        // Only this first phase gets the end listener; showGift attached the listener for the
        // whole set.
        animatorSetJump.addListener(new GiftViewAnimatorEndListener(this));
        animatorList.add(animatorSetJump);

        // 移到屏幕中央并放大
        AnimatorSet animatorSetScale = new AnimatorSet();
        animatorSetScale.setDuration(1000);
        // Each of these animators has a single target value, so it starts from the view's current
        // value when the phase begins. The target places the image's centre at the screen centre.
        animatorSetScale.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", screenWidth / 2f - giftSize / 2f),
                ObjectAnimator.ofFloat(view, "translationY", screenHeight / 2f - giftSize / 2f),
                ObjectAnimator.ofFloat(view, "scaleX", 0.6f, 3f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.6f, 3f)
        );
        animatorList.add(animatorSetScale);

        // 缩放移动送出
        AnimatorSet animatorSetGo = new AnimatorSet();
        animatorSetGo.setDuration(1000);
        // getTranslationX is read now, while it still holds the start offset, so the target works
        // out to end.x - giftSize/2. For example, start x 540, end x 100 and giftSize 150 give 100
        // - 540 + 465 = 25.
        animatorSetGo.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", (end.x - start.x) + view.getTranslationX()),
                ObjectAnimator.ofFloat(view, "translationY", (end.y - start.y + view.getTranslationY())),
                ObjectAnimator.ofFloat(view, "scaleX", 3f, 0.6f),
                ObjectAnimator.ofFloat(view, "scaleY", 3f, 0.6f)
        );
        animatorList.add(animatorSetGo);

        // 消失
        AnimatorSet animatorSetDissapear = new AnimatorSet();
        animatorSetDissapear.setDuration(300);
        animatorSetDissapear.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.6f, 0.8f, 0.6f, 0),
                ObjectAnimator.ofFloat(view, "scaleY", 0.6f, 0.8f, 0.6f, 0)
        );
        animatorList.add(animatorSetDissapear);
    }

    public static class GiftQueueItem {
        /**
         * The points are copies made in addGift, so showGift can rewrite the defaults without
         * touching the caller's Point objects.
         */
        public GiftBean giftBean;
        public GiftPoint start;
        public GiftPoint end;
        public int count;

        public GiftQueueItem(GiftBean giftBean, GiftPoint start, GiftPoint end, int count) {
            this.giftBean = giftBean;
            this.start = start;
            this.end = end;
            this.count = count;
        }
    }

    private static class GiftPoint extends Point {

        public GiftPoint() {
        }

        /**
         * Copies only x and y into a fresh instance.
         */
        public static GiftPoint copyOf(Point point) {
            GiftPoint newPoint = new GiftPoint();
            newPoint.x = point.x;
            newPoint.y = point.y;
            return newPoint;
        }

        /**
         * Both coordinates must be zero; (0,100) counts as a real position.
         */
        public boolean isZero() {
            return this.x == 0 && this.y == 0;
        }
    }
}
