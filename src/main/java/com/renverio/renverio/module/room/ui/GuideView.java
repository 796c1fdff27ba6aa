/*
 * Draws a full-screen onboarding overlay: a translucent black mask with a hole cut at
 * highlightRect, a white outline around the hole, and a tip image placed next to it. The
 * constructor runs the ButterKnife binding, which sets dp1, before initOverlay builds the paints
 * and a display-sized mask bitmap. Callers then chain the highlight, shape, gravity and tip
 * setters, which only change fields, and add the view with addToFrameLayout or attachToActivity.
 * onDraw reads those fields on every draw, and a click anywhere on the overlay removes it from its
 * parent.
 */
package com.renverio.renverio.module.room.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * GuideView是用来做新手引导的装饰层，可以设置椭圆、圆形、矩形三种显示样式。
 */
public class GuideView extends View {

    /**
     * Set from the constructing context by a cast, so a context that is not an Activity fails in
     * the constructor; highlightViewById searches this activity's views.
     */
    public Activity activity;
    public final RectF maskRect = new RectF();
    public final RectF highlightRectF = new RectF();
    public int horizontalGravity = Gravity.LEFT;
    public int shape = 1;

    public Canvas maskCanvas;
    public Bitmap maskBitmap;
    public Paint backgroundPaint;
    public Paint clearPaint;
    public Paint strokePaint;

    public Bitmap tipBitmap;
    public int tipGravity;
    /**
     * Hole bounds in this view's pixels. initOverlay creates it as an empty all-zero rect, and
     * every highlight setter adjusts the current value rather than replacing it.
     */
    public Rect highlightRect;

    public int dp1;
    public int dp100;

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before initOverlay: without the binding, dp1 would still be 0 there and the
        // outline would be a hairline.
        ButterKnife.bind(this);
        activity = (Activity) context;
        initOverlay();
        // dismiss the guide on click
        this.setOnClickListener(view -> dismiss());
    }

    /**
     * 将GuideView添加到FrameLayout中。
     */
    public void addToFrameLayout(FrameLayout frameLayout) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        frameLayout.addView(this, params);
    }

    /**
     * addView without an index makes the overlay the last, topmost child of the decor view, so it
     * covers the rest of the window and its origin is the window's, matching getLocationInWindow.
     */
    public void attachToActivity(Activity activity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, params);
    }

    public GuideView padHighlight(Rect rect) {
        // Adds each side of rect to the matching side of the hole, so negative left and top with
        // positive right and bottom grow it; rect (-10, -10, 10, 10) turns (100, 200, 300, 260)
        // into (90, 190, 310, 270).
        highlightRect.set(highlightRect.left + rect.left,
                highlightRect.top + rect.top,
                highlightRect.right + rect.right,
                highlightRect.bottom + rect.bottom);
        return this;
    }

    /**
     * 设置需要镂空高亮的View
     */
    public GuideView highlightView(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect viewRect = new Rect();
        viewRect.set(location[0], location[1],
                location[0] + view.getMeasuredWidth(),
                location[1] + view.getMeasuredHeight());
        // The view's window rect is added to the current hole edge by edge, not assigned: on the
        // fresh all-zero rect this gives the view's bounds, and a second call sums both rects. An
        // unmeasured view has zero width and height.
        highlightRect.set(highlightRect.left + viewRect.left,
                highlightRect.top + viewRect.top,
                highlightRect.right + viewRect.right,
                highlightRect.bottom + viewRect.bottom);
        return this;
    }

    /**
     * 设置需要镂空高亮的View的id
     */
    public GuideView highlightViewById(int id) {
        // When no view in the activity has this id, the hole is left as it was.
        View view = activity.findViewById(id);
        if (view != null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            Rect viewRect = new Rect();
            viewRect.set(location[0], location[1],
                    location[0] + view.getMeasuredWidth(),
                    location[1] + view.getMeasuredHeight());
            highlightRect.set(highlightRect.left + viewRect.left,
                    highlightRect.top + viewRect.top,
                    highlightRect.right + viewRect.right,
                    highlightRect.bottom + viewRect.bottom);
        }
        return this;
    }

    /**
     * 设置镂空形状：2为椭圆，3为圆形，其它为矩形
     */
    public GuideView setShape(int shape) {
        this.shape = shape;
        return this;
    }

    public GuideView setHorizontalGravity(int gravity) {
        this.horizontalGravity = gravity;
        return this;
    }

    public GuideView setTipGravity(int gravity) {
        this.tipGravity = gravity;
        return this;
    }

    public GuideView setTipResource(int resId) {
        // onDraw reads this bitmap's size and draws it without a null check, so set it before the
        // overlay is first drawn.
        tipBitmap = BitmapFactory.decodeResource(getResources(), resId);
        return this;
    }

    public GuideView expandHighlight(int offset) {
        highlightRect.set(highlightRect.left - offset,
                highlightRect.top - offset,
                highlightRect.right + offset,
                highlightRect.bottom + offset);
        return this;
    }

    /**
     * 关闭GuideView
     */
    public void dismiss() {
        ViewGroup p = (ViewGroup) this.getParent();
        if (p != null) {
            p.removeView(this);
        }
    }

    public final void initOverlay() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.BLACK);
        backgroundPaint.setAlpha(150);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(dp1);
        strokePaint.setStyle(Paint.Style.STROKE);

        clearPaint = new Paint();
        clearPaint.setColor(0xFFFFFFFF);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        WindowManager windowManager = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        final int screenWidth = metrics.widthPixels;
        final int screenHeight = metrics.heightPixels;

        maskBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);

        highlightRect = new Rect();
        maskRect.set(0f, 0f, (float) screenWidth, (float) screenHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // SRC replaces every pixel instead of blending, so the hole cut on the previous draw is
        // filled again before a new one is cut.
        maskCanvas.drawColor(backgroundPaint.getColor(), PorterDuff.Mode.SRC);
        if (shape == 2) {
            highlightRectF.set(highlightRect);
            maskCanvas.drawOval(highlightRectF, clearPaint);
            // The outline is drawn on the view canvas before the mask bitmap, so the part of the
            // stroke outside the hole lies under the translucent mask.
            canvas.drawOval(highlightRectF, strokePaint);
        } else if (shape == 3) {
            // Centred in the hole with a radius of half its height, so the width only shifts the
            // centre: (100, 200, 300, 260) gives centre (200, 230) and radius 30.
            maskCanvas.drawCircle(highlightRect.left +
                    (highlightRect.right - highlightRect.left) / 2f,
                    highlightRect.top + (highlightRect.bottom - highlightRect.top) / 2f,
                    (highlightRect.bottom - highlightRect.top) / 2f, clearPaint);
            canvas.drawCircle(highlightRect.left +
                    (highlightRect.right - highlightRect.left) / 2f,
                    highlightRect.top + (highlightRect.bottom - highlightRect.top) / 2f,
                    (highlightRect.bottom - highlightRect.top) / 2f, strokePaint);
        } else {
            maskCanvas.drawRect(highlightRect, clearPaint);
            canvas.drawRect(highlightRect, strokePaint);
        }
        canvas.drawBitmap(maskBitmap, maskRect.left, maskRect.top, null);

        // The masks drop the START and END bits, so those read as LEFT and RIGHT; a tipGravity of
        // 0 matches no case below.
        int verticalGravity = tipGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int tipHorizontalGravity = tipGravity & Gravity.HORIZONTAL_GRAVITY_MASK;

        int maskedHorizontalGravity = horizontalGravity & Gravity.HORIZONTAL_GRAVITY_MASK;

        int l = highlightRect.left;
        int b = highlightRect.bottom;

        // The outer switch picks which tip edge is aligned and the inner one the point on the
        // hole: LEFT puts the tip's left edge at the hole's left, right or centre, and RIGHT puts
        // its right edge there by subtracting the tip width. For a hole spanning x 100 to 300 and
        // a 50-pixel tip, RIGHT with CENTER_HORIZONTAL gives 150 to 200. Other values keep l at
        // the hole's left.
        switch (maskedHorizontalGravity) {
            case Gravity.LEFT:
                switch (tipHorizontalGravity) {
                    case Gravity.LEFT:
                        break;
                    case Gravity.RIGHT:
                        l = highlightRect.right;
                        break;
                    case Gravity.CENTER_HORIZONTAL:
                        l = (highlightRect.right + highlightRect.left) / 2;
                        break;
                }
                break;
            case Gravity.RIGHT:
                switch (tipHorizontalGravity) {
                    case Gravity.LEFT:
                        l -= tipBitmap.getWidth();
                        break;
                    case Gravity.RIGHT:
                        l = highlightRect.right - tipBitmap.getWidth();
                        break;
                    case Gravity.CENTER_HORIZONTAL:
                        l = (highlightRect.right + highlightRect.left) / 2 - tipBitmap.getWidth();
                        break;
                }
                break;
        }

        // Only TOP moves the tip, putting its bottom edge on the hole's top; any other value
        // leaves its top edge on the hole's bottom.
        switch (verticalGravity) {
            case Gravity.TOP:
                b = highlightRect.top - tipBitmap.getHeight();
                break;
        }

        canvas.drawBitmap(tipBitmap, l, b, null);
    }
}
