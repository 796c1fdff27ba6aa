/*
 * Draws a starry backdrop behind its children: a background image scaled to the width, a fixed set
 * of twinkling star sprites, and a meteor that appears from time to time; child views are drawn on
 * top. onMeasure records the size, and onSizeChanged builds the stars once and then restarts
 * animation. Each star runs its own repeating alpha animator, a 16 ms ticker redraws the view, and
 * a 6 s ticker picks a meteor image and start offset and then runs the shared meteor animator.
 * When a GestureListener is set, the view intercepts drags whose raw rightward or downward
 * displacement exceeds the touch slop, and reports them as move and fling displacements with
 * velocities. stopAnimations, which also runs on detach, cancels the stars and both tickers, and
 * destroy additionally disposes the shared subscription container.
 */
package com.renverio.renverio.widget;

import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.core.content.res.ResourcesCompat;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.log.util.LogUtil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.renverio.cpdd.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class MatchStarView
        extends FrameLayout {

    /**
     * Guards startAnimations against running twice, and stopAnimations clears it; it becomes true
     * even when the view had no size yet, in which case nothing was subscribed.
     */
    public boolean started;
    /**
     * Set by onInterceptTouchEvent and returned from it, so true takes the rest of the gesture
     * away from child views.
     */
    public boolean dragging;

    /**
     * Number of sprites initStars creates; it is read only while the list is empty, so changing it
     * after the first size change has no effect.
     */
    public int starCount = 10;
    public Random random;

    /**
     * Taken from the measure specs in onMeasure, which runs before onSizeChanged; star placement
     * and the meteor math bound or divide by these values.
     */
    public int viewWidth;
    public int viewHeight;

    //-- 背景 ---------------------------------------------------------------------------------
    public Drawable background;

    //-- Star -------------------------------------------------------------------------------
    public Drawable star1;
    public Drawable star2;
    public Drawable star3;
    public Drawable[] starDrawables;
    /**
     * Emits every 16 ms on the main thread and each tick only invalidates; that redraw is what
     * makes the stars' changing alpha visible, because the star animators do not invalidate on
     * their own.
     */
    public Observable<Long> frameTicker;
    public Disposable frameSubscription;
    /**
     * Filled once by initStars and reused across size changes.
     */
    public List<StarSprite> stars = new ArrayList<>();

    //-- Meteor -----------------------------------------------------------------------------
    public Point meteorPosition = new Point();
    /**
     * Fires every 6000 ms; each tick picks a new meteor and restarts meteorAnimator.
     */
    public Observable<Long> meteorTicker;
    public Disposable meteorSubscription;
    public Drawable meteor1;
    public Drawable meteor2;
    public Drawable meteor3;
    public Drawable[] meteorDrawables;
    /**
     * Chosen by resetMeteor from the range viewWidth/2 up to viewWidth; it is both the meteor's
     * starting x and its ending y, and it sets the flight duration.
     */
    public int meteorOffset;
    public ValueAnimator meteorAnimator;
    public int meteorIndex;
    public IntEvaluator evaluator;

    //-- 手势 --------------------------------------------------------------------------------
    public float downX;
    public float downY;
    public int touchSlop;
    public int minFlingVelocity;
    public int maxFlingVelocity;
    public VelocityTracker velocityTracker;

    public Paint paint;
    public CompositeDisposable subscriptions;

    public GestureListener gestureListener;

    public MatchStarView(Context context) {
        this(context, null);
    }

    public MatchStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }


    /**
     * Places x between 10 and viewWidth - 11 and y in the upper two thirds of the view. It
     * requires viewWidth > 20 and viewHeight >= 2, because Random.nextInt throws
     * IllegalArgumentException for a non-positive bound; for example, 1080x1920 gives x in
     * 10..1069 and y in 0..1279.
     */
    public final void randomizePoint(Point point) {
        point.x = random.nextInt(viewWidth - 20) + 10;
        point.y = random.nextInt(viewHeight * 2 / 3);
    }

    //======================================================================================
    //
    // dispatchDraw
    // 绘制背景
    //
    //======================================================================================
    public final void drawBackground(Canvas canvas) {
        // Height is derived from the width at a 1125:1848 ratio, so a width of 1125 gives a height
        // of 1848; viewHeight is ignored, so the image can extend past the bottom or stop short of
        // it.
        background.setBounds(0, 0, viewWidth, viewWidth * 1848 / 1125);
        background.draw(canvas);
    }

    //======================================================================================
    //
    // dispatchDraw
    // 绘制闪烁星星
    //
    //======================================================================================
    public final void drawStars(Canvas canvas) {
        for (StarSprite star : stars) {
            if (star.position.x == 0 && star.position.y == 0) {
                continue;
            }

            // Bounds were set in createStar and on each repeat, so drawing here only shows the
            // sprite's current alpha at its current spot.
            star.image.draw(canvas);
        }
    }

    //======================================================================================
    //
    // dispatchDraw
    // 绘制流星
    //
    //======================================================================================
    public final void drawMeteor(Canvas canvas) {
        // x stays 0 until the first meteor animation frame, so nothing is drawn before the first 6
        // s tick; after a flight ends, x is left at minus the image width, which is outside the
        // view.
        if (meteorPosition.x != 0) {
            Drawable drawable = meteorDrawables[meteorIndex];
            drawable.setBounds(meteorPosition.x,
                    meteorPosition.y,
                    meteorPosition.x + drawable.getMinimumWidth(),
                    meteorPosition.y + drawable.getMinimumHeight());

            drawable.draw(canvas);
        }
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // Background, stars and meteor are drawn before super.dispatchDraw, so child views appear
        // on top of them.
        drawBackground(canvas);
        drawStars(canvas);
        drawMeteor(canvas);

        super.dispatchDraw(canvas);
    }

    //======================================================================================
    //
    // startAnimations
    // 启动星星闪烁动画，隔一段时间就会执行一次流星动画
    //
    //======================================================================================
    public void startAnimations() {
        if (started) {
            return;
        }

        // Without a measured size nothing is subscribed, but started still becomes true; the next
        // onSizeChanged calls stopAnimations first, which clears it.
        if (viewWidth != 0 && viewHeight != 0) {
            //  流星
            if (meteorSubscription == null || meteorSubscription.isDisposed()) {
                // Each tick first picks a new image and offset, then launches the flight with
                // them.
                meteorSubscription = meteorTicker.subscribe(aLong -> {
                    resetMeteor();
                    startMeteorAnimation();
                }, LogUtil::handleError);

                subscriptions.add(meteorSubscription);
            }

            //  星星
            for (StarSprite star : stars) {
                // Each animator begins after its own random delay of up to 2 s.
                star.start();
            }

            // Subscribing only when there is no live subscription prevents two tickers from
            // running at once.
            if (frameSubscription == null || frameSubscription.isDisposed()) {
                frameSubscription = frameTicker.subscribe(aLong -> invalidate(), LogUtil::handleError);
                subscriptions.add(frameSubscription);
            }
        }

        started = true;
    }


    /**
     * Builds one sprite whose animator counts from 0 to 638 every 4 s forever, with a random
     * image, position and start delay; viewWidth and viewHeight must already be set.
     */
    public final StarSprite createStar() {
        final StarSprite sprite = new StarSprite();
        sprite.animator = ValueAnimator.ofInt(0, 638);
        sprite.animator.setDuration(4000);
        sprite.animator.setRepeatCount(ValueAnimator.INFINITE);

        randomizePoint(sprite.position);

        //  随机坐标
        sprite.position.x = random.nextInt(viewWidth - 20) + 10;
        sprite.position.y = random.nextInt(viewHeight * 2 / 3);

        //  图片
        sprite.image = starDrawables[random.nextInt(3)].getConstantState().newDrawable(getResources()).mutate();
        // Starts invisible until its delayed animator runs.
        sprite.image.setAlpha(0);

        int imageX = sprite.position.x;
        int imageY = sprite.position.y;

        //  大小
        sprite.image.setBounds(imageX,
                imageY,
                imageX + sprite.image.getMinimumWidth(),
                imageY + sprite.image.getMinimumHeight());

        //  随机delay：快闪的开始不能一致
        sprite.animator.setStartDelay(random.nextInt(2000));

        //  闪烁
        sprite.animator.addUpdateListener(animation -> {
            // Values 0 to 254 fade the star in, 255 to 382 hold it at full alpha, and 383 to 638
            // fade it out to 0; for example, a value of 500 gives alpha 138.
            int value = (int) animation.getAnimatedValue();
            if (value < 255) {
                sprite.image.setAlpha(value);
            } else if (value < 383) {
                sprite.image.setAlpha(255);
            } else {
                sprite.image.setAlpha(638 - value);
            }

        });

        //  重置位置
        sprite.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // A repeat happens as the value wraps from 638 to 0, when the star is invisible,
                // so it reappears at a new random spot.
                randomizePoint(sprite.position);
                sprite.image.setBounds(sprite.position.x,
                        sprite.position.y,
                        sprite.position.x + sprite.image.getMinimumWidth(),
                        sprite.position.y + sprite.image.getMinimumHeight());
            }
        });

        return sprite;
    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added to it later, so ticker
     * subscriptions from a later startAnimations would end at once.
     */
    public void destroy() {
        stopAnimations();

        if (subscriptions != null) {
            subscriptions.dispose();
        }
    }

    public final void initStars() {
        // Stars are built only when the list is empty, so repeated size changes keep the same
        // sprites at their old positions until each one's next repeat.
        if (stars.size() == 0) {
            for (int i = 0; i < starCount; i++) {
                stars.add(createStar());
            }
        }
    }

    public final void initResources() {

        // Holds both ticker subscriptions so that destroy can dispose them together.
        subscriptions = new CompositeDisposable();

        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        background = ResourcesCompat.getDrawable(getResources(), R.mipmap.bg_match, null);

        //  星星
        star1 = ResourcesCompat.getDrawable(getResources(),
                R.mipmap.ic_star_1, null);
        star2 = ResourcesCompat.getDrawable(getResources(),
                R.mipmap.ic_star_2, null);
        star3 = ResourcesCompat.getDrawable(getResources(),
                R.mipmap.ic_star_3, null);
        starDrawables = new Drawable[]{
                star1,
                star2,
                star3
        };

        //  流星
        meteor1 = ResourcesCompat.getDrawable(getResources(),
                R.mipmap.ic_meteor_1, null);
        meteor2 = ResourcesCompat.getDrawable(getResources(),
                R.mipmap.ic_meteor_2, null);
        meteor3 = ResourcesCompat.getDrawable(getResources(),
                R.mipmap.ic_meteor_3, null);
        meteorDrawables = new Drawable[]{
                meteor1,
                meteor2,
                meteor3
        };

        paint = new Paint();
        random = new Random();
        evaluator = new IntEvaluator();
        meteorAnimator = ValueAnimator.ofFloat(0, 1);
        // Maps progress to a diagonal from (meteorOffset, -height) to (-width, meteorOffset), so
        // the meteor enters above the top edge and leaves past the left edge; with offset 800 and
        // a 200x100 image, a value of 0.5 gives x 300 and y 350.
        meteorAnimator.addUpdateListener(animation -> {
            //  重新计算位置
            float value = (float) animation.getAnimatedValue();
            // Uses the meteorIndex that resetMeteor chose before the flight started.
            int meteorHeight = meteorDrawables[meteorIndex].getMinimumHeight();
            int meteorWidth = meteorDrawables[meteorIndex].getMinimumWidth();
            meteorPosition.x = evaluator.evaluate(value, meteorOffset, -meteorWidth);
            meteorPosition.y = evaluator.evaluate(value, -meteorHeight, meteorOffset);
        });


        // interval emits its first item only after one full period, so the first meteor appears 6
        // s after start.
        meteorTicker = Observable.interval(6000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());

        // A 16 ms period gives roughly 60 redraws per second.
        frameTicker = Observable.interval(16L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final void ensureVelocityTracker() {
        if (velocityTracker == null) {
            // Obtained lazily on first touch and then reused; each down event clears it.
            velocityTracker = VelocityTracker.obtain();
        }
    }


    public final void resetMeteor() {
        // Picks an image index from 0 to 2 and an offset of at least half the width; viewWidth
        // must be at least 2, or nextInt throws. For example, a width of 1080 gives an offset from
        // 540 to 1079.
        meteorIndex = random.nextInt(3);
        meteorOffset = viewWidth / 2 + random.nextInt(viewWidth / 2);
    }

    //======================================================================================
    //
    // stopAnimations
    // 停止星星闪烁动画
    //
    //======================================================================================
    public void stopAnimations() {
        for (StarSprite star : stars) {
            // cancel leaves each star at its current alpha; the next start runs from value 0 again
            // after the sprite's delay.
            star.cancel();
        }

        if (meteorSubscription != null
                && !meteorSubscription.isDisposed()) {
            meteorSubscription.dispose();
        }

        if (frameSubscription != null
                && !frameSubscription.isDisposed()) {
            frameSubscription.dispose();
        }

        started = false;
    }

    public final void startMeteorAnimation() {
        // Duration scales with distance as offset / viewWidth * 6000 ms, so a width of 1000 and an
        // offset of 750 give 4500 ms, which is always under the 6 s tick period because the offset
        // is below viewWidth.
        long duration = (long) ((meteorOffset * 1.0f) / viewWidth * 6000);
        meteorAnimator.setDuration(duration);
        meteorAnimator.start();
    }

    //======================================================================================
    //
    // LifeCycle
    //
    //======================================================================================
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the tickers and star animators so they do not keep running while the view is off
        // screen.
        stopAnimations();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (gestureListener == null) {
            // Without a listener, touch handling is the plain FrameLayout behavior.
            return super.onInterceptTouchEvent(ev);
        }

        // Raw screen coordinates keep the displacement independent of this view's own position.
        final float x = ev.getRawX();
        final float y = ev.getRawY();

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Records the gesture origin and resets the tracker; dragging stays false, so
                // children still receive the down event.
                downX = x;
                downY = y;
                dragging = false;
                ensureVelocityTracker();
                velocityTracker.clear();
                velocityTracker.addMovement(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                float intervalX = x - downX;
                float intervalY = y - downY;

                // Only positive differences are compared, so with a touchSlop of 24 a move of +30
                // in x is intercepted, while a leftward or upward move never is.
                if (intervalX > touchSlop
                        || intervalY > touchSlop) {
                    dragging = true;
                } else {
                    dragging = false;
                }

                break;

            case MotionEvent.ACTION_UP:
                intervalX = x - downX;
                intervalY = y - downY;

                if (intervalX > touchSlop
                        || intervalY > touchSlop) {
                    dragging = true;
                } else {
                    dragging = false;
                }

                break;
        }

        return dragging;
    }

    @Override
    public void onMeasure(int widthMeasureSpec,
                          int heightMeasureSpec) {
        // Sizes are recorded before super so they are available to onSizeChanged, which follows.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void onSizeChanged(int w,
                              int h,
                              int oldw,
                              int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stars must exist before startAnimations calls start on them; stopping first clears
        // started, so the start that follows is not skipped.
        initStars();
        stopAnimations();
        startAnimations();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureListener == null) {
            return super.onTouchEvent(event);
        }

        final float x = event.getRawX();
        final float y = event.getRawY();

        ensureVelocityTracker();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps the following MOVE and UP events coming to this
                // view.
                return true;

            case MotionEvent.ACTION_MOVE:
                float intervalX = x - downX;
                float intervalY = y - downY;

                if (intervalX > touchSlop
                        || intervalY > touchSlop) {
                    // Passes the total displacement from the down point, not the delta since the
                    // previous event.
                    gestureListener.onMove(intervalX, intervalY);
                }
                break;

            case MotionEvent.ACTION_UP:
                intervalX = x - downX;
                intervalY = y - downY;

                VelocityTracker tracker = this.velocityTracker;
                // Velocity is in pixels per second, capped at maxFlingVelocity, and truncated to
                // int below.
                tracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) tracker.getXVelocity();
                int velocityY = (int) tracker.getYVelocity();

                if (intervalX > touchSlop
                        || intervalY > touchSlop) {
                    // A fling is reported only when the drag passed the slop in a positive
                    // direction, matching the intercept rule.
                    gestureListener.onFling(intervalX, intervalY, velocity, velocityY);
                }

                break;
        }

        // The down event returns early here; it is added to the tracker in onInterceptTouchEvent.
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }

        return super.onTouchEvent(event);
    }


    //======================================================================================
    //
    // StarSprite 星星实体类
    //
    //======================================================================================
    static class StarSprite {
        //  位置
        public Point position = new Point();
        //  动画
        public ValueAnimator animator;
        //  图片
        public Drawable image;

        /**
         * Both start and cancel throw a RuntimeException when no animator is set; createStar
         * always assigns one.
         */
        public void start() {
            if (animator == null) {
                throw new RuntimeException("Animator没有赋值");
            }

            animator.start();
        }

        public void cancel() {
            if (animator == null) {
                throw new RuntimeException("Animator没有赋值");
            }

            animator.cancel();
        }
    }

    /**
     * Receives displacements in raw pixels measured from the down point, and velocities in pixels
     * per second.
     */
    public interface GestureListener {
        /**
         * 移动
         *
         * @param x 移动的x坐标
         * @param y 移动的y坐标
         */
        void onMove(float x,
                    float y);

        /**
         * 手指抬起
         *
         * @param x         移动的x坐标
         * @param y         移动的y坐标
         * @param xVelocity x坐标速率
         * @param yVelocity y坐标速率
         */
        void onFling(float x,
                     float y,
                     float xVelocity,
                     float yVelocity);
    }
}
