/*
 * Turns a press-and-drag gesture into numbered levels and reports each change to a listener. A
 * press gives level 1. A vertical drag past the slop gives level 2 when moving down and 3 when
 * moving up. Release maps 1 or 2 to 4 and 3 to 5, and cancel always gives 5.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.renverio.cpdd.R;

public class RecordTextView extends AppCompatTextView {
    public float touchY;
    /**
     * A drag must move further than this many pixels, read from a dimension resource, before the
     * level changes.
     */
    public int touchSlop;
    public int level = 0;
    public LevelListener levelListener;

    public RecordTextView(Context context) {
        this(context, null);
    }

    public RecordTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = getResources().getDimensionPixelOffset(R.dimen.dp_30);
    }


    public interface LevelListener {
        void onLevelChanged(int level);

    }

    public RecordTextView setLevelListener(LevelListener levelListener) {
        this.levelListener = levelListener;
        return this;
    }

    public final void setLevel(int level) {
        // Repeated values are dropped, so the listener hears only real changes.
        if (level == this.level) {
            return;
        }
        this.level = level;
        if (this.levelListener != null) {
            this.levelListener.onLevelChanged(this.level);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float offsetY = 0f;
        float y = 0f;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setSelected(true);
                touchY = event.getY();
                setLevel(1);
                break;

            case MotionEvent.ACTION_MOVE:
                y = event.getY();
                offsetY = y - touchY;
                // With a 90-px slop and a press at y=100, moving to 200 gives level 2 and moves
                // the anchor to 200; then moving to 150 is only -50 and changes nothing.
                if (Math.abs(offsetY) > touchSlop) {
                    if (offsetY > 0) {
                        setLevel(2);
                    } else {
                        setLevel(3);
                    }
                    touchY = y;
                }
                break;

            case MotionEvent.ACTION_UP:
                setSelected(false);
                // A release from level 4 or 5 leaves the level as it is.
                if (level == 2 || level == 1) {
                    setLevel(4);
                }
                else if (level == 3) {
                    setLevel(5);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                setSelected(false);
                setLevel(5);
                break;
        }

        // Claiming every event keeps the whole gesture coming to this view.
        return true;
    }
}
