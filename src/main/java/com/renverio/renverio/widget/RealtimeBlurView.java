/*
 * Draws a blurred image clipped to a rounded rectangle, with an overlay color painted on top. The
 * constructor reads the blur, downsample, corner and clip settings from styled attributes.
 * prepareBlur sizes a scaled-down source bitmap, a blurred bitmap and matching RenderScript
 * allocations, and it must return true before blurBitmap runs. onDraw stretches blurredBitmap
 * across the view. While attached, the view registers a pre-draw listener on the activity decor
 * view, and the static accessors expose its buffers and flags to that listener. The static
 * disableDepth turns drawing off for every instance at once.
 */
package com.renverio.renverio.widget;

import app.ui.widget.anim.BlurPreDrawListener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.renverio.renverio.R;

/***
 实时Blur
 */
public class RealtimeBlurView extends View {
  /**
   * The view size is divided by downsampleFactor to get the blur bitmap size, and blurRadius is in
   * view pixels before that scaling. dirty means the blur script's radius must be set again on the
   * next prepareBlur.
   */
  public float downsampleFactor, blurRadius;
  public int overlayColor;
  public boolean rootMismatch, blurReady, dirty, clipEnabled;
  //圆角
  public float cornerRadius, radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft;
  /**
   * Holds eight values, an x and a y radius for each corner, going clockwise from top-left, which
   * is the layout Path.addRoundRect expects.
   */
  public float[] cornerRadii;

  /**
   * The blur canvas draws into sourceBitmap, which is the blur input; blurredBitmap receives the
   * result and is what onDraw shows.
   */
  public Bitmap blurredBitmap, sourceBitmap;
  public final Rect srcRect = new Rect();
  public final Rect dstRect = new Rect();
  public Path clipPath, tmpPath;

  public RenderScript renderScript;
  public ScriptIntrinsicBlur blurScript;
  public Allocation inputAllocation;
  public Allocation outputAllocation;
  public Canvas blurCanvas;
  public View decorView;

  /** 全局计数，大于0时所有实例都跳过绘制 */
  public static int disableDepth;
  public static Boolean debuggable;

  /**
   * Added to the decor view's tree observer on attach and removed on detach.
   */
  public final ViewTreeObserver.OnPreDrawListener preDrawListener = new BlurPreDrawListener(this);
  public static class BlurRuntimeException extends RuntimeException {
  }

  public RealtimeBlurView(Context context) {
    this(context, null);
  }

  public RealtimeBlurView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RealtimeBlurView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RealtimeBlurView);

    // Attributes are read by styleable index; the blur radius defaults to 10dp and every corner
    // radius to 0.
    blurRadius = a.getDimension(0,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.getResources().getDisplayMetrics()));

    cornerRadius = a.getDimension(5,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()));

    radiusTopLeft = a.getDimension(7,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()));

    radiusTopRight = a.getDimension(8,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()));

    radiusBottomRight = a.getDimension(1,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()));

    radiusBottomLeft = a.getDimension(2,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()));


    // A non-zero uniform cornerRadius overrides all four per-corner values.
    if (cornerRadius != 0) {
      radiusTopLeft = cornerRadius;
      radiusTopRight = cornerRadius;
      radiusBottomRight = cornerRadius;
      radiusBottomLeft = cornerRadius;
    }



    // With the default factor of 8, a 1080x600 view blurs a 135x75 bitmap.
    downsampleFactor = a.getFloat(3, 8f);
    overlayColor = a.getColor(4, 0xAAFFFFFF);

    clipEnabled = a.getBoolean(6, false);
    a.recycle();
    cornerRadii = new float[8];
    clipPath = new Path();
    tmpPath = new Path();
    updateCornerRadii();
  }

  public void setBlurRadius(float radius) {
    // This only marks the radius for re-applying; buffers are rebuilt only if the capped
    // downsample in prepareBlur changes the bitmap size.
    if (blurRadius != radius) {
      blurRadius = radius;
      dirty = true;
      invalidate();
    }
  }

  public void setDownsampleFactor(float factor) {
    // A zero or negative factor would give infinite or negative bitmap sizes in prepareBlur.
    if (factor <= 0) {
      throw new IllegalArgumentException("Downsample \u5fc5\u987b\u5927\u4e8e0");
    }

    if (downsampleFactor != factor) {
      downsampleFactor = factor;
      dirty = true; //须要释放分配的资源，否则状态不会改变
      releaseBuffers();
      invalidate();
    }
  }

  public void setOverlayColor(int color) {
    if (overlayColor != color) {
      overlayColor = color;
      invalidate();
    }
  }

  @Override
  public void onAttachedToWindow(){
    super.onAttachedToWindow();
    decorView = getActivityDecorView();
    if (decorView != null) {
      decorView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
      // This is true when the view sits in another root than the activity window, and the decor is
      // then invalidated so it gets a draw pass.
      rootMismatch = decorView.getRootView() != getRootView();
      if (rootMismatch) {
        decorView.postInvalidate();
      }
    } else {
      rootMismatch = false;
    }
  }

  /**
   * Unwraps at most four ContextWrapper layers looking for an Activity, and returns null when none
   * is found, in which case no listener is registered.
   */
  public View getActivityDecorView() {
    //只扩展上下文最多4次
    Context ctx = getContext();
    for (int i = 0; i < 4 && ctx != null && !(ctx instanceof Activity) && ctx instanceof ContextWrapper; i++) {
      ctx = ((ContextWrapper)ctx).getBaseContext();
    }
    if (ctx instanceof Activity) {
      return ((Activity)ctx).getWindow().getDecorView();
    } else {
      return null;
    }
  }

  @Override
  public void onDetachedFromWindow() {
    if (decorView != null) {
      decorView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }
    // Frees bitmaps, allocations and RenderScript; the next prepareBlur recreates whatever is
    // missing.
    releaseResources();
    super.onDetachedFromWindow();
  }


  public static boolean isDebuggable(Context ctx) {
    // The flag is cached in a static; a null context before caching yields false and caches
    // nothing.
    if (debuggable == null && ctx != null) {
      debuggable = (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
    return debuggable == Boolean.TRUE;
  }

  public void releaseResources() {
    releaseBuffers();
    releaseRenderScript();
  }

  public boolean prepareBlur() {
    // A zero radius frees everything and reports that no blur is possible.
    if (0 == blurRadius) {
      releaseResources();
      return false;
    }

    // Initialize the RS blur script with modified blur radius.
    float downsample = downsampleFactor;
    // ScriptIntrinsicBlur accepts radii up to 25, so the excess moves into the downsample: radius
    // 300 with factor 8 gives 37.5, so the factor becomes 12 with radius 25, and a 1080-px wide
    // view blurs a 90-px bitmap.
    float scaledBlurRadius = blurRadius / downsample;
    if (scaledBlurRadius > 25) {
      downsample = downsample * scaledBlurRadius / 25f;
      scaledBlurRadius = 25;
    }

    // Initialize RenderScript objects.
    if (dirty || renderScript == null) {
      if (renderScript == null) {
        try {
          renderScript = RenderScript.create(getContext());
          blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        } catch(RSRuntimeException e) {
          e.printStackTrace();
          // In a non-debuggable app, a failed RenderScript setup is torn down and the blur is
          // skipped.
          if (!isDebuggable(getContext())) {
            releaseRenderScript();
            return false;
          }
        }
      }
      blurScript.setRadius(scaledBlurRadius);
      dirty = false;
    }

    final int width = getWidth();
    final int height = getHeight();

    // Clamped to 1 because Bitmap.createBitmap rejects zero dimensions, as a not-yet-laid-out view
    // would give.
    final int scaledWidth = Math.max(1, (int) (width / downsample));
    final int scaledHeight = Math.max(1, (int) (height / downsample));

    // Rebuilds when the buffers are missing or the scaled size changed after a resize or a new
    // downsample.
    if (blurCanvas == null
            || blurredBitmap == null
            || (blurredBitmap != null
            && (blurredBitmap.getWidth() != scaledWidth
            || blurredBitmap.getHeight() != scaledHeight))) {
      releaseBuffers();

      // r marks failure, both for a null bitmap and for any thrown error; the finally block then
      // frees partly built buffers and returns false.
      boolean r = false;
      try {
        sourceBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (sourceBitmap == null) {
          r = true;
          return false;
        }

        blurCanvas = new Canvas(sourceBitmap);
        // The input allocation is bound to sourceBitmap, and the output allocation gets the same
        // type, so both share the scaled size.
        inputAllocation = Allocation.createFromBitmap(renderScript, sourceBitmap,
                Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        blurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (blurredBitmap == null) {
          r = true;
          return false;
        }

      } catch (Throwable e) {
        e.printStackTrace();
        r = true;
      } finally {
        if (r) {
          releaseBuffers();
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Each field is nulled so that prepareBlur sees it as missing and rebuilds it.
   */
  public final void releaseBuffers() {
    if (inputAllocation != null) {
      inputAllocation.destroy();
      inputAllocation = null;
    }

    if (outputAllocation != null) {
      outputAllocation.destroy();
      outputAllocation = null;
    }

    if (sourceBitmap != null) {
      sourceBitmap.recycle();
      sourceBitmap = null;
    }

    if (blurredBitmap != null) {
      blurredBitmap.recycle();
      blurredBitmap = null;
    }
  }

  public final void releaseRenderScript() {
    if (renderScript != null) {
      renderScript.destroy();
      renderScript = null;
    }

    if (blurScript != null) {
      blurScript.destroy();
      blurScript = null;
    }
  }

  /**
   *
   * @param input Relatively small input
   * @param output Should have the same dimensions as the input
   */
  public void blurBitmap(Bitmap input, Bitmap output) {
    // Needs a prior prepareBlur that returned true; input and output must be scaledWidth x
    // scaledHeight to match the allocations.
    inputAllocation.copyFrom(input);
    blurScript.setInput(inputAllocation);
    blurScript.forEach(outputAllocation);
    outputAllocation.copyTo(output);
  }

  public void drawBlurredContent(Canvas canvas, Bitmap blurred) {
    clipPath.reset();
    tmpPath.reset();
    // dstRect left and top stay 0, so the blurred bitmap is stretched from the scaled size back up
    // to the whole view.
    dstRect.right = getWidth();
    dstRect.bottom = getHeight();
    clipPath.addRoundRect(dstRect.left, dstRect.top, dstRect.right, dstRect.bottom, cornerRadii, Path.Direction.CCW);
    // The clip covers both the bitmap and the overlay; with a null bitmap only the overlay color
    // is drawn.
    canvas.clipPath(clipPath);
    if (blurred != null) {
      srcRect.right = blurred.getWidth();
      srcRect.bottom = blurred.getHeight();
      canvas.drawBitmap(blurred,srcRect,dstRect, null);
    }
    canvas.drawColor(overlayColor);
  }

  public final void updateCornerRadii() {
    // When all radii are zero the array keeps its initial zeros, which gives square corners.
    if(radiusTopLeft == 0 && radiusTopRight == 0 && radiusBottomRight == 0 && radiusBottomLeft == 0)
      return;
    cornerRadii[0] = cornerRadii[1] = radiusTopLeft;
    cornerRadii[2] = cornerRadii[3] = radiusTopRight;
    cornerRadii[4] = cornerRadii [5] = radiusBottomRight;
    cornerRadii[6] = cornerRadii[7] = radiusBottomLeft;
  }

  @Override
  public void draw(Canvas canvas) {
    // 未跳过且全局计数不大于0时才绘制
    if (!skipDraw && disableDepth <= 0) {
      super.draw(canvas);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawBlurredContent(canvas, blurredBitmap);
  }

  public static int incrementDisableDepth() {
    // Post-increment returns the value before the change; drawing resumes once decrements balance
    // increments.
    return disableDepth++;
  }

  public static int decrementDisableDepth() {
    return disableDepth--;
  }


  // Bridging access for the pre-draw listener
  public static View getDecorView(RealtimeBlurView view) { return view.decorView; }

  public static Canvas getBlurCanvas(RealtimeBlurView blurView) {
    return blurView.blurCanvas;
  }

  public static Bitmap getSourceBitmap(RealtimeBlurView blurView) {
    return blurView.sourceBitmap;
  }

  public static Bitmap getBlurredBitmap(RealtimeBlurView blurView) {
    return blurView.blurredBitmap;
  }

  public static int getOverlayColor(RealtimeBlurView blurView) {
    return blurView.overlayColor;
  }

  public static boolean isClipEnabled(RealtimeBlurView blurView) {
    return blurView.clipEnabled;
  }

  public static boolean isBlurReady(RealtimeBlurView blurView) {
    return blurView.blurReady;
  }

  /**
   * Returns the value passed in.
   */
  public static boolean setSkipDraw(RealtimeBlurView blurView, boolean skipDraw) {
    blurView.skipDraw = skipDraw;
    return skipDraw;
  }

  public static boolean setBlurReady(RealtimeBlurView blurView, boolean blurReady) {
    blurView.blurReady = blurReady;
    return blurReady;
  }

  public boolean skipDraw;
}
