/*
 * Renders a time-sorted list of lyric lines as a column centred on the playing line, using one
 * scroll offset shared by drawing, the scroll animation and dragging. updateTime stores the
 * position and posts timerTask only when updatePending is not already set. performUpdate finds the
 * line and animates the offset to it unless a drag is under way. A drag sets interacting and moves
 * the offset by hand; on lift refreshTask is posted after REFRESH_DELAY, and a new touch removes
 * it. Detaching removes both posted tasks and resets the flags.
 */
package com.renverio.renverio.widget.lrc;

import app.ui.widget.list.lrc.LrcLine;
import app.ui.widget.list.lrc.LrcRefreshTask;
import app.ui.widget.list.lrc.LrcTimerTask;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling lyrics. The line playing at the time given to updateTime is drawn in the middle with
 * the current size and color, the others above and below it. The lines can be dragged; three
 * seconds after the finger lifts the view scrolls back to the playing line.
 */
public class LrcView extends View {

    /**
     * Milliseconds, used as the postDelayed delay for refreshTask after a drag ends.
     */
    public static final long REFRESH_DELAY = 3000;

    public List<LrcLine> lrcLines = new ArrayList<>();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float lrcTextSize = 36;
    public float lrcCurrentTextSize = 42;
    public int normalColor = Color.GRAY;
    public int currentPlayLineColor = Color.WHITE;
    public float noLrcTextSize = 36;
    public int noLrcTextColor = Color.GRAY;
    public String noLrcText = "暂无歌词";
    public float lineSpaceHeight = 12;

    public long currentTime;
    public int currentLine;
    /**
     * Scroll offset in pixels: line i sits at i * line height - offset from the middle.
     */
    public float offset;
    /**
     * While true, updateTime only stores the newest time; within this class it is set in
     * updateTime and cleared on detach, otherwise through setUpdatePending.
     */
    public boolean updatePending;
    /**
     * True once a drag passes the touch slop; while set, line changes redraw without scrolling.
     * Within this class only detaching clears it, otherwise setInteracting does.
     */
    public boolean interacting;
    public float lastTouchY;
    public float touchDownY;
    public int touchSlop;
    public ValueAnimator scrollAnimator;

    public Runnable timerTask = new LrcTimerTask(this);
    public Runnable refreshTask = new LrcRefreshTask(this);

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Static entry points that take the view as an argument; each only reads or writes the named
     * member or calls the instance method.
     */
    public static void setUpdatePending(LrcView view, boolean pending) {
        view.updatePending = pending;
    }

    public static void performUpdate(LrcView view) {
        view.performUpdate();
    }

    public static void setInteracting(LrcView view, boolean interacting) {
        view.interacting = interacting;
    }

    public static void scrollToLine(LrcView view, int line) {
        view.scrollToLine(line);
    }

    public static int getCurrentLine(LrcView view) {
        return view.currentLine;
    }

    public void setLrcTextSize(float size) {
        lrcTextSize = size;
        invalidate();
    }

    public void setLrcCurrentTextSize(float size) {
        lrcCurrentTextSize = size;
        invalidate();
    }

    public void setNormalColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setCurrentPlayLineColor(int color) {
        currentPlayLineColor = color;
        invalidate();
    }

    public void setNoLrcTextSize(float size) {
        noLrcTextSize = size;
        invalidate();
    }

    public void setNoLrcTextColor(int color) {
        noLrcTextColor = color;
        invalidate();
    }

    public void setLrcLineSpaceHeight(float height) {
        lineSpaceHeight = height;
        invalidate();
    }

    /**
     * Replaces the lines and starts again from the first one.
     */
    public void setLrcData(List<LrcLine> lines) {
        // A null list becomes an empty one, which onDraw shows as the no-lyrics text; a non-null
        // list is kept as given.
        lrcLines = lines == null ? new ArrayList<>() : lines;
        currentLine = 0;
        offset = 0;
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        performUpdate();
        invalidate();
    }

    /**
     * The play position in milliseconds. The line search runs once per frame at most.
     */
    public void updateTime(long time) {
        currentTime = time;
        // Many calls before the posted task runs post it only once; currentTime is overwritten on
        // every call, so later work sees the latest value.
        if (!updatePending) {
            updatePending = true;
            post(timerTask);
        }
    }

    public final void performUpdate() {
        // Work happens only when the line changes; a same-line call does nothing, not even a
        // redraw.
        int line = findLine(currentTime);
        if (line != currentLine) {
            currentLine = line;
            if (!interacting) {
                scrollToLine(line);
            }
            invalidate();
        }
    }

    /**
     * The last line whose time is not after time; 0 before the first line.
     */
    public final int findLine(long time) {
        int line = 0;
        for (int i = 0; i < lrcLines.size(); i++) {
            if (lrcLines.get(i).getTime() <= time) {
                line = i;
            } else {
                break;
            }
        }
        return line;
    }

    public final float getLineHeight() {
        // The current line's size is used for every row so the spacing stays even; with the
        // defaults it is 42 + 12 = 54 px.
        return lrcCurrentTextSize + lineSpaceHeight;
    }

    public final void scrollToLine(int line) {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        scrollAnimator = ValueAnimator.ofFloat(offset, line * getLineHeight());
        scrollAnimator.setDuration(300);
        scrollAnimator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        scrollAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        if (lrcLines.isEmpty()) {
            paint.setTextSize(noLrcTextSize);
            paint.setColor(noLrcTextColor);
            canvas.drawText(noLrcText, centerX, centerY, paint);
            return;
        }
        float lineHeight = getLineHeight();
        for (int i = 0; i < lrcLines.size(); i++) {
            // y is the text baseline; lines more than one row above or below the view are skipped.
            float y = centerY + i * lineHeight - offset;
            if (y < -lineHeight || y > getHeight() + lineHeight) {
                continue;
            }
            boolean current = i == currentLine;
            paint.setTextSize(current ? lrcCurrentTextSize : lrcTextSize);
            paint.setColor(current ? currentPlayLineColor : normalColor);
            String text = lrcLines.get(i).getText();
            // A null text is drawn as an empty string instead of being passed to drawText.
            canvas.drawText(text == null ? "" : text, centerX, y, paint);
        }
    }

    /**
     * A drag moves the lines within the first and last line. A tap is left to the click listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lrcLines.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch removes the pending snap-back so it cannot fire during this gesture.
                removeCallbacks(refreshTask);
                touchDownY = lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement within the slop is not a drag, so a tap still reaches the click
                // listener; the first real drag cancels any running scroll so it does not fight
                // the finger.
                if (!interacting && Math.abs(event.getY() - touchDownY) > touchSlop) {
                    interacting = true;
                    if (scrollAnimator != null) {
                        scrollAnimator.cancel();
                    }
                }
                if (interacting) {
                    float max = (lrcLines.size() - 1) * getLineHeight();
                    // Moving the finger up makes lastTouchY − y positive and raises offset,
                    // scrolling the lines up. The clamp keeps offset between the first line (0)
                    // and the last, e.g. 9 × 54 = 486 for ten lines.
                    offset = Math.max(0, Math.min(max, offset + lastTouchY - event.getY()));
                    invalidate();
                }
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // After a drag the super call is skipped, so lifting the finger does not count as
                // a click.
                if (interacting) {
                    postDelayed(refreshTask, REFRESH_DELAY);
                    return true;
                }
                break;
        }
        super.onTouchEvent(event);
        // Returning true for every other event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void onDetachedFromWindow() {
        // The posted work is removed so it does not run on a detached view, and clearing
        // updatePending lets updateTime post again after a later attach.
        removeCallbacks(timerTask);
        removeCallbacks(refreshTask);
        updatePending = false;
        interacting = false;
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
