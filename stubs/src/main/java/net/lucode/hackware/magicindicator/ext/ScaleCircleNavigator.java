// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: page dots where the selected one is larger.
package net.lucode.hackware.magicindicator.ext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class ScaleCircleNavigator extends View implements IPagerNavigator {
    public int mMinRadius;
    public int mMaxRadius;
    public int mNormalCircleColor;
    public int mSelectedCircleColor;
    public int mCircleSpacing;
    public int mCircleCount;
    public int mCurrentIndex;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OnCircleClickListener mCircleClickListener;

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mMinRadius = (int) (3 * density);
        mMaxRadius = (int) (4 * density);
        mCircleSpacing = (int) (8 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = mCircleCount * mMinRadius * 2 + (mMaxRadius - mMinRadius) * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(mMaxRadius * 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float x = mMaxRadius;
        for (int i = 0; i < mCircleCount; i++) {
            boolean selected = i == mCurrentIndex;
            mPaint.setColor(selected ? mSelectedCircleColor : mNormalCircleColor);
            canvas.drawCircle(x, cy, selected ? mMaxRadius : mMinRadius, mPaint);
            x += mMinRadius * 2 + mCircleSpacing;
        }
    }

    /**
     * Empty here, so dots swap size at once on selection; the library grows and shrinks them with
     * the scroll.
     */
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
        mCircleCount = count;
    }

    public void setMinRadius(int minRadius) {
        mMinRadius = minRadius;
    }

    public void setMaxRadius(int maxRadius) {
        mMaxRadius = maxRadius;
    }

    public void setNormalCircleColor(int color) {
        mNormalCircleColor = color;
    }

    public void setSelectedCircleColor(int color) {
        mSelectedCircleColor = color;
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (mCircleClickListener != null && event.getAction() == android.view.MotionEvent.ACTION_UP && mCircleCount > 0) {
            // Picks the dot by dividing x by one dot pitch; the library picks the dot whose centre
            // is nearest the touch.
            int index = (int) (event.getX() / (mMinRadius * 2 + mCircleSpacing));
            mCircleClickListener.onClick(Math.min(index, mCircleCount - 1));
        }
        return mCircleClickListener != null || super.onTouchEvent(event);
    }
}
