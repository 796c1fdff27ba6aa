/*
 * Does for the new view holder of a change what ItemAlphaResetAnimator does for the old one,
 * passing info.newHolder with false to the AlbumAdapter on start and end. On end it restores full
 * alpha and zero offsets, removes the new holder from the change-animation list and calls
 * dispatchFinishedWhenDone.
 */
package app.dallara.anim;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorCompat;

import android.view.View;

public class ItemViewFadeAnimator extends AlbumAdapter.AnimatorListenerAdapter {
    public final AlbumAdapter            animator;
    public final AlbumAdapter.ChangeInfo info;
    public final ViewPropertyAnimatorCompat listener;
    public final View                    view;

    public ItemViewFadeAnimator(AlbumAdapter animator, AlbumAdapter.ChangeInfo info, ViewPropertyAnimatorCompat listener, View view) {
        super(null);
        this.animator = animator;
        this.info     = info;
        this.listener = listener;
        this.view     = view;
    }

    @Override
    public void onAnimationEnd(View view) {
        listener.setListener((ViewPropertyAnimatorListener) null);
        // Resets this.view, the view given at construction, and not the callback parameter of the
        // same name.
        ViewCompat.setAlpha(this.view, 1);
        ViewCompat.setTranslationX(this.view, 0);
        ViewCompat.setTranslationY(this.view, 0);
        animator.O0000O0o(info.newHolder, false);
        AlbumAdapter.getChangeAnimations(animator).remove(info.newHolder);
        AlbumAdapter.dispatchFinishedWhenDone(animator);
    }

    @Override
    public void onAnimationStart(View view) {
        animator.O0000OOo(info.newHolder, false);
    }
}
