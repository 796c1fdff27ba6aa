// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a row of page dots.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {
    public int mRadius;
    public int mCircleColor;
    public int mStrokeWidth;
    public int mCircleSpacing;
    public int mCurrentIndex;
    public int mTotalCount;
    public OnCircleClickListener mCircleClickListener;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = (int) (3 * density);
        mCircleSpacing = (int) (8 * density);
        mStrokeWidth = (int) density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = mTotalCount * mRadius * 2 + Math.max(0, mTotalCount - 1) * mCircleSpacing + mStrokeWidth * 2;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(mRadius * 2 + mStrokeWidth * 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mCircleColor);
        float cy = getHeight() / 2f;
        for (int i = 0; i < mTotalCount; i++) {
            float cx = mStrokeWidth + mRadius + i * (mRadius * 2 + mCircleSpacing);
            mPaint.setStyle(i == mCurrentIndex ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setStrokeWidth(mStrokeWidth);
            canvas.drawCircle(cx, cy, mRadius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCircleClickListener != null && event.getAction() == MotionEvent.ACTION_UP && mTotalCount > 0) {
            // Maps x to a slot of one dot plus its spacing, not to the nearest dot as the library
            // does: with radius 6 and spacing 16 the slot is 28 wide, so x 30 gives 30 / 28 = 1.
            int index = (int) (event.getX() / (mRadius * 2 + mCircleSpacing));
            mCircleClickListener.onClick(Math.min(index, mTotalCount - 1));
        }
        return mCircleClickListener != null || super.onTouchEvent(event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    public void setCircleCount(int count) {
        mTotalCount = count;
    }

    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        invalidate();
    }

    public void setRadius(int radius) {
        mRadius = radius;
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
    }

    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
