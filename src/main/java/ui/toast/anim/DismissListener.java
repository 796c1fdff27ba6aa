package ui.toast.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.toast.loading.LoadToastView;

/**
 * Cleans up the view whether the animation finishes or is cancelled.
 */
public class DismissListener extends AnimatorListenerAdapter {

    public final LoadToastView toastView;

    /**
     * Creates an instance of {@link AnimatorListenerAdapter} that cleans up the
     * {@link LoadToastView} when its animation ends or is cancelled.
     *
     * @param loadToastView the LoadToastView
     */
    public DismissListener(LoadToastView loadToastView) {
        toastView = loadToastView;
    }


    /**
     * A cancelled Animator also calls onAnimationEnd, so cleanup must tolerate running twice.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);

        toastView.cleanup();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        toastView.cleanup();
    }
}
