// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a title drawn in one colour, the selected one in the clip colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class ClipPagerTitleView extends View implements IMeasurablePagerTitleView {
    public String mText;
    public int mTextColor;
    public int mClipColor;
    public boolean mSelected;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipPagerTitleView(Context context) {
        super(context);
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    public void setClipColor(int color) {
        mClipColor = color;
        invalidate();
    }

    public void setWidth(int width) {
        setMinimumWidth(width);
        requestLayout();
    }

    public void setHeight(int height) {
        setMinimumHeight(height);
        requestLayout();
    }

    public void setTextSize(float size) {
        mPaint.setTextSize(size);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = Math.max(getSuggestedMinimumWidth(), mText == null ? 0 : (int) mPaint.measureText(mText) + getPaddingLeft() + getPaddingRight());
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(Math.max(getSuggestedMinimumHeight(), (int) mPaint.getTextSize()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText == null) return;
        // The library colours only a clip of the text that grows with onEnter and shrinks with
        // onLeave; here selection alone colours the whole text.
        mPaint.setColor(mSelected ? mClipColor : mTextColor);
        float y = (getHeight() - mPaint.descent() - mPaint.ascent()) / 2;
        canvas.drawText(mText, (getWidth() - mPaint.measureText(mText)) / 2, y, mPaint);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mSelected = true;
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mSelected = false;
        invalidate();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /**
     * Whole view bounds here, where the library gives the text's bounds.
     */
    @Override
    public int getContentLeft() {
        return getLeft();
    }

    @Override
    public int getContentTop() {
        return getTop();
    }

    @Override
    public int getContentRight() {
        return getRight();
    }

    @Override
    public int getContentBottom() {
        return getBottom();
    }
}
