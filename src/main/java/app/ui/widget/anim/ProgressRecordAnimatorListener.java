/*
 * Relays a ProgressRecordView animator's start, end and cancel events to the view's animation
 * listener as onStart, onFinish and onCancel. Repeat is ignored.
 */
package app.ui.widget.anim;

import android.animation.Animator;

import com.renverio.renverio.widget.ProgressRecordView;

public class ProgressRecordAnimatorListener implements Animator.AnimatorListener {

    public final ProgressRecordView progressView;

    public ProgressRecordAnimatorListener(ProgressRecordView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Each callback re-reads the listener and skips the call when none is set.
        if(ProgressRecordView.getAnimListener(progressView) != null){
            ProgressRecordView.getAnimListener(progressView).onStart();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if(ProgressRecordView.getAnimListener(progressView) != null){
            ProgressRecordView.getAnimListener(progressView).onFinish();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation reports
        // onCancel followed by onFinish.
        if(ProgressRecordView.getAnimListener(progressView) != null){
            ProgressRecordView.getAnimListener(progressView).onCancel();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
