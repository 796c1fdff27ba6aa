/*
 * Listens to the animation of the old view holder in a change. It passes that holder, with true,
 * to the AlbumAdapter when the animation starts and ends. On end it also restores the view's alpha
 * and offsets, removes the holder from the adapter's change-animation list and calls
 * dispatchFinishedWhenDone.
 */
package app.dallara.anim;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorCompat;

import android.view.View;

public class ItemAlphaResetAnimator extends AlbumAdapter.AnimatorListenerAdapter {
    public final AlbumAdapter            animator;
    public final AlbumAdapter.ChangeInfo info;
    public final ViewPropertyAnimatorCompat listener;

    public ItemAlphaResetAnimator(AlbumAdapter animator, AlbumAdapter.ChangeInfo info, ViewPropertyAnimatorCompat listener) {
        super(null);
        this.animator = animator;
        this.info     = info;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(View view) {
        // Clears the animator's listener so that a later animation on this view does not run this
        // change's cleanup again.
        listener.setListener((ViewPropertyAnimatorListener) null);
        ViewCompat.setAlpha(view, 1);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setTranslationY(view, 0);
        // Called with true for the old holder; ItemViewFadeAnimator calls the same method with the
        // new holder and false.
        animator.O0000O0o(info.oldHolder, true);
        // Order matters here: the holder leaves the change list before dispatchFinishedWhenDone is
        // called.
        AlbumAdapter.getChangeAnimations(animator).remove(info.oldHolder);
        AlbumAdapter.dispatchFinishedWhenDone(animator);
    }

    @Override
    public void onAnimationStart(View view) {
        animator.O0000OOo(info.oldHolder, true);
    }
}
