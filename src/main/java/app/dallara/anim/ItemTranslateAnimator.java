package app.dallara.anim;

import androidx.core.view.ViewCompat;
import O0000Oo0.O000OO.O000OOOo.O000oO;
import O0000Oo0.O000OO.O000OOOo.O000oO0o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener for one holder's move animation; deltaX and deltaY are the offsets that were animated.
 */
public class ItemTranslateAnimator extends AlbumAdapter.AnimatorListenerAdapter {
    public final AlbumAdapter            animator;
    public final RecyclerView.ViewHolder holder;
    public final int                     deltaX;
    public final int                     deltaY;
    public final O000oO0o listener;

    public ItemTranslateAnimator(AlbumAdapter animator, RecyclerView.ViewHolder holder, int deltaX, int deltaY, O000oO0o listener) {
        super(null);
        this.animator = animator;
        this.holder   = holder;
        this.deltaX   = deltaX;
        this.deltaY   = deltaY;
        this.listener = listener;
    }

    @Override
    public void O0000O0o(View view) {
        // Each reset runs only when its delta is nonzero, so an axis that did not move is left as
        // is.
        if (deltaX != 0) ViewCompat.setTranslationX(view, 0);
        if (deltaY != 0) ViewCompat.setTranslationY(view, 0);
    }

    @Override
    public void O0000OOo(View view) {
        // The holder leaves the move list before dispatchFinishedWhenDone runs, so that check no
        // longer counts it.
        listener.O0000OOo((O000oO) null);
        animator.O000Oo0O(holder);
        AlbumAdapter.getMoveAnimations(animator).remove(holder);
        AlbumAdapter.dispatchFinishedWhenDone(animator);
    }

    @Override
    public void O0000Oo0(View view) {
        animator.O000Oo0o(holder);
    }
}
