package ui.toast.anim;

import android.animation.ValueAnimator;

import com.renverio.renverio.widget.toast.loading.LoadToastView;

/**
 * Continuously updates the progress of the LoadToastView.
 */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoadToastView view;

    /**
     * Creates an instance of {@link android.animation.ValueAnimator.AnimatorUpdateListener} that is
     * used to continuously update the progress of the {@link LoadToastView}.
     *
     * @param loadToastView the LoadToastView
     */
    public ProgressUpdateListener(LoadToastView loadToastView) {
        view = loadToastView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();

        // The fraction is doubled, so the progress passed on runs from 0 to 2 over one pass.
        LoadToastView.updateProgress(view, fraction * 2f);
        view.postInvalidate();
    }
}
