/*
 * When an animation on the expandable text view ends, clears the view's animating flag and tells
 * its expand listener the resulting state; the other animator events are ignored.
 */
package app.ui.widget.anim;

import android.animation.Animator;

import com.renverio.renverio.widget.ExpandableTextView;

public class ExpandableTextAnimationListener implements Animator.AnimatorListener {

    public final ExpandableTextView view;

    public ExpandableTextAnimationListener(ExpandableTextView expandableTextView) {
        this.view = expandableTextView;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The flag is cleared before the callback, so a listener that reads it already sees false.
        ExpandableTextView.setAnimating(view, false);
        if (ExpandableTextView.getOnExpandListener(view) != null) {
            // Passes the content view with true when the view is not collapsed, and false when it
            // is.
            ExpandableTextView.getOnExpandListener(view).onExpandStateChanged(
                    view.mContentView,
                    !ExpandableTextView.isCollapsed(view));
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
