/*
 * Draws concentric circles that grow from the view's center and fade out. start sets running and
 * runs rippleRunnable once; the static accessors give that runnable the fields and addRipple. Each
 * Ripple derives its radius and alpha from elapsed time over duration through the interpolator.
 * onDraw removes expired ripples and redraws every 10 ms while any remain. stop only clears
 * running, so existing ripples finish, while reset removes them at once.
 */
package com.renverio.renverio.widget;

import app.ui.widget.anim.WaveViewRefreshRunnable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveView extends View {
    // 动画时长
    public long duration = 2000;
    // 波纹添加的速度
    public int speed = 1000;
    // 波纹最大半径百分比
    public float maxRadiusRate = 0.85f;

    public float initialRadius;
    public float maxRadius;
    /**
     * Set by setMaxRadius so that onSizeChanged stops recomputing maxRadius.
     */
    public boolean maxRadiusSet;

    /**
     * Time of the last accepted ripple; it starts at 0, so the first addRipple passes the gap
     * check.
     */
    public long lastRippleTime;

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public List<Ripple> ripples = new ArrayList<>();
    public Runnable rippleRunnable = new WaveViewRefreshRunnable(this);
    public boolean running;

    // 气泡的插值器，默认是线性插值器，即匀速运动
    public Interpolator interpolator = new LinearInterpolator();

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView(Context context) {
        super(context);
    }

    // 供外部刷新任务访问的静态方法
    public static boolean isRunning(WaveView view) {
        return view.running;
    }

    public static void addRipple(WaveView view) {
        view.addRipple();
    }

    public static Runnable getRippleRunnable(WaveView view) {
        return view.rippleRunnable;
    }

    public static float getInitialRadius(WaveView view) {
        return view.initialRadius;
    }

    public static int getSpeed(WaveView view) {
        return view.speed;
    }

    public static float getMaxRadius(WaveView view) {
        return view.maxRadius;
    }

    public static Interpolator getInterpolator(WaveView view) {
        return view.interpolator;
    }

    public static long getDuration(WaveView view) {
        return view.duration;
    }

    // 开始扩散
    public void start() {
        // The guard keeps a second start from running the runnable again while already running.
        if (!running) {
            running = true;
            rippleRunnable.run();
        }
    }

    // 波纹扩散的具体步骤
    public final void addRipple() {
        long now = System.currentTimeMillis();
        // 时间间隔小于speed时，不添加波纹
        if (now - lastRippleTime < speed) {
            return;
        }
        Ripple ripple = new Ripple();
        ripples.add(ripple);
        invalidate();
        lastRippleTime = now;
    }

    // 关闭动画，当波纹绘制完全结束后再关闭
    public void stop() {
        running = false;
    }

    // 强制关闭动画，直接清除所有波纹
    public void reset() {
        running = false;
        ripples.clear();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float radius;
        for (Iterator<Ripple> iterator = ripples.iterator(); iterator.hasNext(); ) {
            Ripple ripple = iterator.next();
            radius = ripple.getRadius();
            // A ripple is drawn for duration ms after its creation and removed on the first frame
            // after that.
            if (System.currentTimeMillis() - ripple.startTime < duration) {
                paint.setAlpha(ripple.getAlpha());
                canvas.drawCircle(getWidth() >> 1, getHeight() >> 1,
                        radius, paint);
            } else {
                iterator.remove();
            }
        }
        // The 10 ms redraw loop keeps itself going while any ripple is alive.
        if (ripples.size() > 0) {
            postInvalidateDelayed(10);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusSet) {
            // A 200×300 view with rate 0.85 gives 85; a later setMaxRadiusRate takes effect only
            // on the next size change.
            maxRadius = Math.min(w, h) * maxRadiusRate / 2;
        }
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    /**
     * Null falls back to a linear interpolator, so Ripple never calls a null one.
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        if (this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        this.maxRadiusSet = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    // 波纹类
    private class Ripple {
        // 波纹创建时间
        public long startTime;

        public Ripple() {
            startTime = System.currentTimeMillis();
        }

        // 计算波纹的透明度
        public int getAlpha() {
            // 获取波纹半径进度百分比
            float percent = (getRadius() - initialRadius) / (maxRadius - initialRadius);
            // With linear interpolation and the radius halfway from initial to max, alpha is 255 -
            // 127.5, truncated to 127.
            return (int) (255 - interpolator.getInterpolation(percent) * 255);
        }

        // 计算波纹的半径
        public float getRadius() {
            // 获取波纹时间进度百分比
            float percent = (System.currentTimeMillis() - startTime) * 1.0f / duration;
            // 根据插值器计算间隔百分比
            float tempRadius = interpolator.getInterpolation(percent) * (maxRadius - initialRadius);
            return initialRadius + tempRadius;
        }
    }
}
