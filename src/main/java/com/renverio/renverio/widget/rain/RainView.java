/*
 * Draws a field of falling RainDrop objects on a custom View. initAttributes reads the XML
 * settings once and builds an endlessly repeating ValueAnimator. Each animator frame calls
 * update() on every drop and invalidates the view, and onDraw then paints the drops. addDrops
 * builds each drop from bitmap or secondBitmap, picked at random per drop, plus the current speed,
 * wind, size, rotation and fade settings, so setter changes reach only drops built later. restart
 * clears the old drops before adding maxNum new ones, and onMeasure records the size new drops are
 * bounded by.
 */
package com.renverio.renverio.widget.rain;

import app.rain.drop.RainDrop;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.renverio.renverio.R;

import java.util.ArrayList;
import java.util.List;

public class RainView extends View implements ValueAnimator.AnimatorUpdateListener {

    public Bitmap bitmap;//你雨点的图片
    public ValueAnimator animator;//属性动画
    public List<RainDrop> drops;//雨点数据的集合。
    public boolean autoPlay;// 是否自动播放动画
    public int wind;// 雨滴风力
    public int speed;// 雨滴在y轴中速度
    public boolean randomWind;// 雨滴风力是否随机
    public boolean randomRotate;
    public boolean randomSpeed;// 雨滴在y轴中速度是否随机
    /**
     * Passed to setStopAtEnd for every new drop.
     */
    public boolean once;
    public boolean changeWind;
    public int maxNum;// 控件内雨滴数量
    /**
     * Passed to setFade for new drops; setScaleRange also writes it.
     */
    public boolean flipEnabled;
    public int viewHeight;// 控件高度
    public int viewWidth;// 控件宽度
    public Drawable drawable;
    /**
     * minSpeed and maxSpeed go to setRandomSize together with randomRotate; both stay 0 until
     * setSpeedRandom is called.
     */
    public float maxSpeed;
    public float minSpeed;
    public int itemWidth;
    public int itemHeight;
    public int powerCount = 32;
    public boolean powerMode = false;
    /**
     * Passed to setFadeRatios for new drops; both default to 0.
     */
    public float scaleMin = 0;
    public float scaleMax = 0;
    public boolean debug;
    public boolean rotate;

    public RainView(Context context) {
        this(context, null);
    }

    public RainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Creates drops before anything can call restart, so cancelAnimation and addDrops never see a
     * null list from here on. XML defaults are 15 drops, 120 px items, speed 3 and wind 3.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RainView);
        drops = new ArrayList<>();
        autoPlay = ta.getBoolean(R.styleable.RainView_autoPlay, true);
        maxNum = ta.getInteger(R.styleable.RainView_maxNum, 15);
        randomRotate = ta.getBoolean(R.styleable.RainView_randomRotate, false);
        // getDimension returns pixels as a float, truncated here to whole pixels.
        itemWidth = (int)ta.getDimension(R.styleable.RainView_itemWidth, 120);
        itemHeight = (int)ta.getDimension(R.styleable.RainView_itemHeight, 120);
        drawable = ta.getDrawable(2);
        speed = ta.getInteger(R.styleable.RainView_speed, 3);
        wind = ta.getInteger(R.styleable.RainView_wind, 3);
        randomSpeed = ta.getBoolean(R.styleable.RainView_randomSpeed, false);
        randomWind = ta.getBoolean(R.styleable.RainView_randomWind, false);
        changeWind = ta.getBoolean(R.styleable.RainView_changeWind, false);
        once = ta.getBoolean(R.styleable.RainView_once, false);
        flipEnabled = ta.getBoolean(12, false);
        rotate = ta.getBoolean(R.styleable.RainView_rotate, false);
        // The TypedArray must not be read after recycle, so every attribute is fetched above.
        ta.recycle();

        // The animated value itself is never read; the animator only serves as a per-frame tick,
        // and INFINITE with REVERSE keeps ticks coming until cancel.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(this);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);

        // Both image slots get the same bitmap, so all drops look alike until setSecondBitmap
        // supplies another image.
        if (autoPlay && drawable != null) {
            bitmap = drawableToBitmap(drawable);
            secondBitmap = bitmap;
            restart(drawable);
        }

    }

    /**
     * Any context that is not an Activity counts as finished, so addDrops creates no drops for
     * such a view.
     */
    public final boolean isContextFinished(Context mContext) {
        if (mContext instanceof Activity) {
            return isActivityDestroyed((Activity) mContext);
        }
        return true;
    }

    // 参数不参与计算，雨点图片取自 bitmap 与 secondBitmap
    public final void restart(Object bitma) {
        // Cancelling first also empties drops, so the new batch replaces the old one instead of
        // adding to it.
        cancelAnimation();
        addDrops(maxNum);
    }

    /**
     * With default 600: AT_MOST 400 gives 400, AT_MOST 800 gives 600, EXACTLY 800 gives 800, and
     * UNSPECIFIED gives 600.
     */
    public final int measureSize(int defaultSize, int measureSpec) {
        int resultSize = defaultSize;//测量首选值，比如可以是当前控件的宽或者高，也可以是一个默认值
        int specMode = View.MeasureSpec.getMode(measureSpec);//测量模式
        int specSize = View.MeasureSpec.getSize(measureSpec);//父视图给出的大小
        switch (specMode) {
            case View.MeasureSpec.UNSPECIFIED:
                resultSize = defaultSize;
                break;
            case View.MeasureSpec.AT_MOST:
                resultSize = Math.min(defaultSize, specSize);
                break;
            case View.MeasureSpec.EXACTLY://具体包大小，如定义的match_parent，100dp
                resultSize = specSize;
                break;
        }
        return resultSize;
    }

    /**
     * Appends to the current list without clearing it; a direct call adds drops on top of those
     * already falling.
     */
    public void addDrops(int count) {
        if (isContextFinished(getContext())) {
            return;
        }
        // Before the first onMeasure both sizes are 0, for example when called from the
        // constructor, so the display size is used instead.
        if (viewWidth <= 0) {
            viewWidth = getScreenSize(getContext()).width();
        }
        if (viewHeight <= 0) {
            viewHeight = getScreenSize(getContext()).height();
        }
        for (int i = 0; i < count; i++) {

            Bitmap newBitmap = secondBitmap;

            // A coin flip per drop: about half use bitmap and the rest secondBitmap.
            if (Math.random() > 0.5) {
                newBitmap = bitmap;
            }

            RainDrop.RainDropBuilder build = new RainDrop.RainDropBuilder(newBitmap);

            build.setSpeed(speed, randomSpeed);
            build.setWind(wind, randomWind, changeWind);
            build.resizeBitmap(itemWidth, itemHeight);
            build.setRandomSize(randomRotate, minSpeed, maxSpeed);
            build.setStopAtEnd(once);
            build.setFade(flipEnabled);
            build.setRotate(rotate);
            build.setFadeRatios(scaleMin, scaleMax);
            RainDrop rainDrop = build.build();
            // The built drop's config is reused in a new RainDrop bound to the current view size;
            // ints are passed by value, so later size changes do not reach this drop.
            RainDrop ret = new RainDrop(rainDrop.config, viewWidth, viewHeight);
            drops.add(ret);
        }

        animator.start();
    }

    /**
     * Also drops every pending callback and message on the view's handler, not only ones from this
     * class; getHandler is null while detached.
     */
    public void stopAll() {
        cancelAnimation();
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    public void cancelAnimation() {
        animator.cancel();
        // An empty list makes the next onDraw paint nothing.
        if (drops != null) {
            drops.clear();
        }
    }

    /**
     * restart ignores its argument, so both branches run the same restart; the checks only decide
     * whether a restart happens at all.
     */
    public void restartWithImage() {
        if (bitmap != null) {
            restart(bitmap);
        }else if (drawable != null) {
            restart(drawable);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Each frame advances every drop one step, so on-screen speed follows the frame rate
        // rather than elapsed time.
        for (RainDrop rainDrop : drops) {

            rainDrop.update();
        }
        invalidate();//刷新页面
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only when drops survived a detach and the animator is stopped, as
        // onDetachedFromWindow leaves it.
        if (drops != null && !drops.isEmpty() && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops frames while off screen but keeps drops so onAttachedToWindow can resume.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    private Bitmap drawableToBitmap(Drawable d) {
        // Drawables without an intrinsic size report -1 or 0, so the item size is used instead.
        int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : itemWidth;
        int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : itemHeight;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(b));
        return b;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drops.size() > 0) {
            // Painted in list order, so later drops cover earlier ones.
            for (int i = 0; i < drops.size(); i++) {
                drops.get(i).draw(canvas);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Defaults in pixels, used when the parent gives no exact size.
        int defaultWidth = 600;
        int defaultHeight = 1000;
        int width = measureSize(defaultWidth, widthMeasureSpec);
        int height = measureSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Stored so later addDrops calls bound drops to the measured size rather than the display
        // size.
        viewWidth = width;
        viewHeight = height;
    }

    /**
     * Does not restart; the new image appears only after the next restart.
     */
    public RainView setBitmap(Bitmap bp) {
        return setBitmapAndRestart(bp, false);
    }

    public Bitmap secondBitmap;
    /**
     * Used for roughly half of the drops built by addDrops.
     */
    public RainView setSecondBitmap(Bitmap bp) {
        secondBitmap = bp;
        return this;
    }
    public RainView setBitmapAndRestart(Bitmap bp, boolean restartImmediately) {
        this.bitmap = bp;
        if (restartImmediately) {
            restart(this.bitmap);
        }
        return this;
    }

    public void setSpeedRandom(boolean randomSpeed, float minSpeed, float maxSpeed) {
        // The flag lands in randomRotate, which addDrops passes to setRandomSize along with the
        // speed range.
        this.randomRotate = randomSpeed;
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
    }

    public void setScaleRange(boolean randomFade, float fadeMin, float fadeMax) {
        // The flag lands in flipEnabled and the range in scaleMin and scaleMax, feeding setFade
        // and setFadeRatios.
        flipEnabled = randomFade;
        scaleMin = fadeMin;
        scaleMax = fadeMax;
    }


    /**
     * Returns the whole display size, not the view's own bounds.
     */
    public static Rect getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Rect rect = new Rect();
        windowManager.getDefaultDisplay().getRectSize(rect);
        return rect;
    }

    public static boolean isActivityDestroyed(Activity mActivity) {
        // A null activity counts as destroyed.
        if (mActivity == null) return true;
        return mActivity.isFinishing() || mActivity.isDestroyed();
    }


    /**
     * The setters below only store values; drops already created keep their settings until the
     * next restart.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setWind(int wind) {
        this.wind = wind;
    }

    public void setRandomWind(boolean randomWind) {
        this.randomWind = randomWind;
    }

    public void setChangeWind(boolean changeWind) {
        this.changeWind = changeWind;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setRandomSpeed(boolean randomSpeed) {
        this.randomSpeed = randomSpeed;
    }

    public void setOnce(boolean once) {
        this.once = once;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setPowerMode(boolean powerMode) {
        this.powerMode = powerMode;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }
}
