// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a line under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    public int mMode;
    public float mYOffset;
    public float mLineHeight;
    public float mXOffset;
    public float mLineWidth;
    public float mRoundRadius;
    public Interpolator mStartInterpolator;
    public Interpolator mEndInterpolator;
    public List<Integer> mColors;
    public List<PositionData> mPositionDataList;
    public int mSelected;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositionDataList == null || mSelected >= mPositionDataList.size()) return;
        PositionData data = mPositionDataList.get(mSelected);
        float left;
        float right;
        if (mMode == MODE_WRAP_CONTENT) {
            left = data.mContentLeft + mXOffset;
            right = data.mContentRight - mXOffset;
        } else if (mMode == MODE_EXACTLY) {
            left = data.horizontalCenter() - mLineWidth / 2;
            right = data.horizontalCenter() + mLineWidth / 2;
        } else {
            left = data.mLeft + mXOffset;
            right = data.mRight - mXOffset;
        }
        // The library blends the colours of the current and next page while scrolling; here the
        // selected page's colour is taken as it is.
        if (mColors != null && !mColors.isEmpty()) mPaint.setColor(mColors.get(mSelected % mColors.size()));
        mLineRect.set(left, getHeight() - mLineHeight - mYOffset, right, getHeight() - mYOffset);
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    /**
     * Empty here, so the line jumps to the new title on onPageSelected; the library moves and
     * stretches it during the scroll using the start and end interpolators, which this stub stores
     * but never reads.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        invalidate();
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        mStartInterpolator = interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        mEndInterpolator = interpolator;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    public Paint getPaint() {
        return mPaint;
    }
}
