package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.renverio.cpdd.R;

/**
 * Red badge text view. When DropManager is enabled, a press on it is reported to TouchListener as
 * down, move and up events.
 */
public class DropFakeTextView extends AppCompatTextView {
    public TouchListener touchListener;

    public boolean touchable = true;

    public DropFakeTextView(Context context) {
        this(context, null);
    }

    public DropFakeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropFakeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initStyle();
    }

    public void setTouchListener(TouchListener listener) {
        this.touchListener = listener;
    }

    /**
     * 让父控件禁止拦截当前事件
     *
     * @param disallow
     */
    public final void setParentDisallowIntercept(boolean disallow) {
        // The view must sit in a ViewGroup: a null parent fails at the next line, and a parent of
        // another type fails the cast. The walk up stops at the first RecyclerView, ListView,
        // GridView or ScrollView.
        ViewGroup parent = (ViewGroup) this.getParent();
        parent.requestDisallowInterceptTouchEvent(disallow);
        while (parent != null) {
            if (parent instanceof RecyclerView || parent instanceof ListView || parent instanceof GridView || parent instanceof ScrollView) {
                parent.requestDisallowInterceptTouchEvent(disallow);
                break;
            }
            else {
                if (parent.getParent() instanceof ViewGroup) {
                    parent = (ViewGroup) parent.getParent();
                } else {
                    break;
                }
            }
        }
    }

    /**
     * init style.
     */
    public final void initStyle() {
        DropManager.getInstance().initPaint();
        setBackground(getResources().getDrawable(R.drawable.shape_point_red));
        setTextColor(Color.WHITE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With dropping disabled, it behaves like a plain TextView.
        if (!DropManager.getInstance().isEnable()) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on down means this view gets no more events for the gesture.
                // This class only ever sets touchable to false.
                if (DropManager.getInstance().isTouchable()) {
                    if (touchListener != null) {
                        DropManager.getInstance().setTouchable(false);
                        // Let parent don't intercept event.
                        setParentDisallowIntercept(true);
                        touchListener.onDown();
                    }
                    // The gesture is claimed even when no listener is set.
                    return true;
                } else {
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
                if (touchListener != null) {
                    touchListener.onMove(event.getRawX(), event.getRawY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Parents are released only when a listener exists, matching the down handling
                // that disallowed interception.
                if (touchListener != null) {
                    setParentDisallowIntercept(false);
                    touchListener.onUp();
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);

        // Text longer than one character gets the rounded-rectangle badge so it fits; null, empty
        // or single-character text keeps the round dot.
        if (text != null && text.length() > 1) {
            setBackground(getResources().getDrawable(R.drawable.shape_point_red_rectangle));
        } else {
            setBackground(getResources().getDrawable(R.drawable.shape_point_red));
        }
    }

    public interface TouchListener {
        void onDown();
        void onMove(float x, float y);
        void onUp();
    }
}
