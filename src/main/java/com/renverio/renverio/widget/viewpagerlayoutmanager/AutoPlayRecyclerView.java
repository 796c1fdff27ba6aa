/*
 * Steps a RecyclerView forward one item at a time with a self-reposting playTask. startPlay sets
 * playing and schedules the first step one interval later; each run calls showNext and reposts,
 * and stopPlay clears the flag and removes the task. showNext reads the current item from a
 * ViewPagerLayoutManager and either wraps to the first item or stops at the end. Detaching removes
 * the task but keeps playing set, so attaching again resumes.
 */
package com.renverio.renverio.widget.viewpagerlayoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that moves on to the next item every timeInterval ms while playing. With loop
 * play it goes back to the first item after the last; without, it stops at the last.
 */
public class AutoPlayRecyclerView extends RecyclerView {

    /**
     * In ms; read at every repost, so a change applies after the next step.
     */
    public int timeInterval = 2000;
    public boolean loopPlay = true;
    public boolean smoothScrollEnabled = true;
    public boolean playing;

    public final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // Ends the loop if playing was cleared after this run was queued.
            if (!playing) {
                return;
            }
            showNext();
            postDelayed(this, timeInterval);
        }
    };

    public AutoPlayRecyclerView(Context context) {
        super(context);
    }

    public AutoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPlayRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setLoopPlay(boolean loopPlay) {
        this.loopPlay = loopPlay;
    }

    public void setSmoothScrollEnabled(boolean smoothScrollEnabled) {
        this.smoothScrollEnabled = smoothScrollEnabled;
    }

    public void startPlay() {
        // Removing first keeps a second startPlay from queuing a second loop.
        removeCallbacks(playTask);
        playing = true;
        postDelayed(playTask, timeInterval);
    }

    public void stopPlay() {
        playing = false;
        removeCallbacks(playTask);
    }

    public void startAutoPlay() {
        startPlay();
    }

    public void stopAutoPlay() {
        stopPlay();
    }

    public final void showNext() {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        // With any other layout manager current is NO_POSITION (-1), so next is always 0.
        int current = getLayoutManager() instanceof ViewPagerLayoutManager
                ? ((ViewPagerLayoutManager) getLayoutManager()).getCurrentPosition() : NO_POSITION;
        int next = current + 1;
        // With 5 items and the current one at 4, next is 5 and so past the end.
        if (next >= adapter.getItemCount()) {
            if (!loopPlay) {
                stopPlay();
                return;
            }
            next = 0;
        }
        // Going back to 0 jumps instead of smooth scrolling back across every item.
        if (smoothScrollEnabled && next != 0) {
            smoothScrollToPosition(next);
        } else {
            scrollToPosition(next);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only reschedules when play was started before the detach.
        if (playing) {
            removeCallbacks(playTask);
            postDelayed(playTask, timeInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(playTask);
    }
}
