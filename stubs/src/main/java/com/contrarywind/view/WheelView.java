// Stand-in for Android-PickerView (com.contrarywind.view.WheelView), which no registry serves: a wheel of the adapter items; a drag or a tap above or below the middle moves the selection.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Unlike the library's wheel, which scrolls with fling and settle animations and draws rows on a
 * curve, this one draws flat rows and jumps straight to the new item when the finger lifts. The
 * listener is called at once, on the same touch event.
 */
public class WheelView extends View {
    public WheelAdapter adapter;
    public OnItemSelectedListener listener;
    public int currentItem;
    public boolean cyclic;
    public int visibleCount = 5;
    public int textColorCenter = 0xff2a2a2a;
    public int textColorOut = 0xffa8a8a8;
    public int dividerColor = 0xffd5d5d5;
    public int gravity = Gravity.CENTER;
    public boolean alphaGradient;
    public float lineSpacingMultiplier = 1.6f;
    public float downY;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return;
        currentItem = cyclic ? ((item % count) + count) % count : Math.max(0, Math.min(count - 1, item));
        invalidate();
    }

    public float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    public String textOf(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) return;
        float h = itemHeight();
        float cy = getHeight() / 2f;
        int half = visibleCount / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            int count = adapter.getItemsCount();
            if (cyclic) index = ((index % count) + count) % count;
            if (index < 0 || index >= count) continue;
            paint.setColor(i == 0 ? textColorCenter : textColorOut);
            if (alphaGradient && i != 0) paint.setAlpha(Math.max(40, 255 - Math.abs(i) * 80));
            canvas.drawText(textOf(adapter.getItem(index)), getWidth() / 2f, cy + i * h - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int steps = Math.round((downY - event.getY()) / itemHeight());
            if (steps == 0) steps = event.getY() > getHeight() / 2f + itemHeight() / 2 ? 1 : event.getY() < getHeight() / 2f - itemHeight() / 2 ? -1 : 0;
            setCurrentItem(currentItem + steps);
            if (listener != null) listener.onItemSelected(currentItem);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
