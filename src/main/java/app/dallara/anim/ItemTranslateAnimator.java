/*
 * Listens to the move animation of one view holder, built with that move's x and y deltas. On
 * start and end it passes the holder to the AlbumAdapter. On end it also detaches itself, removes
 * the holder from the adapter's move-animation list and calls dispatchFinishedWhenDone. On cancel
 * it zeroes only the axes that had a nonzero delta.
 */
package app.dallara.anim;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorCompat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemTranslateAnimator extends AlbumAdapter.AnimatorListenerAdapter {
    public final AlbumAdapter            animator;
    public final RecyclerView.ViewHolder holder;
    public final int                     deltaX;
    public final int                     deltaY;
    public final ViewPropertyAnimatorCompat listener;

    public ItemTranslateAnimator(AlbumAdapter animator, RecyclerView.ViewHolder holder, int deltaX, int deltaY, ViewPropertyAnimatorCompat listener) {
        super(null);
        this.animator = animator;
        this.holder   = holder;
        this.deltaX   = deltaX;
        this.deltaY   = deltaY;
        this.listener = listener;
    }

    @Override
    public void onAnimationCancel(View view) {
        // Only axes that moved are reset. For example, deltaX 0 and deltaY 40 clears translationY
        // alone and leaves any x offset as it was.
        if (deltaX != 0) ViewCompat.setTranslationX(view, 0);
        if (deltaY != 0) ViewCompat.setTranslationY(view, 0);
    }

    /**
     * An Android animator still delivers its end callback after a cancel, so the list cleanup is
     * done only here.
     */
    @Override
    public void onAnimationEnd(View view) {
        // Detaching first keeps this holder's cleanup from running again for later animations on
        // the same view.
        listener.setListener((ViewPropertyAnimatorListener) null);
        animator.O000Oo0O(holder);
        AlbumAdapter.getMoveAnimations(animator).remove(holder);
        AlbumAdapter.dispatchFinishedWhenDone(animator);
    }

    @Override
    public void onAnimationStart(View view) {
        animator.O000Oo0o(holder);
    }
}
