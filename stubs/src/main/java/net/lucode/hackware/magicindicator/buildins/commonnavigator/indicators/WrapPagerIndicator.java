// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a filled round box around the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    public int mVerticalPadding;
    public int mHorizontalPadding;
    public int mFillColor;
    public float mRoundRadius;
    public boolean mRoundRadiusSet;
    public List<PositionData> mPositionDataList;
    public int mSelected;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mRect = new RectF();

    public WrapPagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositionDataList == null || mSelected >= mPositionDataList.size()) return;
        PositionData data = mPositionDataList.get(mSelected);
        mRect.set(data.mContentLeft - mHorizontalPadding, data.mContentTop - mVerticalPadding,
                data.mContentRight + mHorizontalPadding, data.mContentBottom + mVerticalPadding);
        float radius = mRoundRadiusSet ? mRoundRadius : mRect.height() / 2;
        mPaint.setColor(mFillColor);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }

    /**
     * Empty here, so the box jumps to the new title on selection instead of sliding and resizing
     * with the scroll as in the library.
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

    public void setVerticalPadding(int verticalPadding) {
        mVerticalPadding = verticalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        mRoundRadiusSet = true;
    }
}
