/*
 * Plays a looping "speaking" animation with two icons. Each round, the next icon floats upward and
 * to one side while it grows from half size to 1.5 times its size and fades in over 2000 ms, then
 * it is hidden. A new round is scheduled every 1500 ms, so consecutive icons overlap on screen.
 * stopSpeaking only clears the flag: the next scheduled round does nothing, and icons already
 * moving finish their animation.
 */
package com.renverio.renverio.module.room.seatview;

import app.common.util.ViewAnimUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renverio.cpdd.R;

public class SeatBedSpeakView extends FrameLayout {
    /**
     * The dp_20 offset is both the rise distance and twice the sideways drift.
     */
    public int translateDistance;
    public boolean speaking;
    public boolean leftward;

    /**
     * Read only in the constructor; later rounds cycle by getChildCount instead.
     */
    public int iconCount = 2;
    public int currentIndex = 0;

    public SeatBedSpeakView(Context context) {
        this(context, null);
    }

    public SeatBedSpeakView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatBedSpeakView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        translateDistance = getResources().getDimensionPixelOffset(R.dimen.dp_20);
        for (int i = 0; i < iconCount; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.mipmap.ic_room_bed_speak);
            imageView.setVisibility(INVISIBLE);
            addView(imageView);
        }
    }

    public SeatBedSpeakView setLeftward(boolean leftward) {
        this.leftward = leftward;
        return this;
    }

    public void startSpeaking() {
        // Prevents a second chain of scheduled rounds from starting while one is running.
        if (speaking) {
            return;
        }
        speaking = true;
        animateNextIcon();
    }

    // floats the next icon up and repeats every 1.5s while speaking
    public final void animateNextIcon() {
        // Example: the first call moves from 0 to 1, the next wraps back to 0, and so on.
        currentIndex += 1;
        if (currentIndex >= getChildCount()) {
            currentIndex = 0;
        }
        View child = getChildAt(currentIndex);
        // If the chosen icon is still visible, the method returns at once and schedules no further
        // round.
        if (child.getVisibility() == View.VISIBLE) {
            return;
        }
        // The icon is reset to its small, faint starting state, because the last animation left it
        // moved and enlarged.
        child.setTranslationX(0);
        child.setTranslationY(0);
        child.setScaleX(0.5f);
        child.setScaleY(0.5f);
        child.setAlpha(0.2f);
        child.animate()
                .translationY(-translateDistance)
                .translationX(leftward ? -(float) translateDistance * 1 / 2 : (float) translateDistance * 1 / 2)
                .alpha(1)
                .scaleY(1.5f)
                .scaleX(1.5f)
                .setDuration(2000)
                .withStartAction(() -> {
                    child.setVisibility(VISIBLE);
                })
                .withEndAction(() -> {
                    ViewAnimUtils.setInvisible(child);
                })
                .start();

        // speaking is checked when the delay ends, so a stopSpeaking call during the wait ends the
        // chain.
        postDelayed(() -> {
            if (speaking) {
                animateNextIcon();
            }
        }, 1500);
    }

    public void stopSpeaking() {
        speaking = false;
    }
}
