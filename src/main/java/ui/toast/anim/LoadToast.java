package ui.toast.anim;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.renverio.renverio.widget.toast.loading.LoadToastView;

/**
 * Loading toast added as a child of the activity's decor view. laidOut marks the first positioning
 * after adding; pendingHide records success or error that arrived before it.
 */
public class LoadToast {

    public LoadToastView toastView;
    public ViewGroup parent;
    public int translationOffset = 0;

    public boolean showRequested = false;
    public boolean pendingHide = false;
    public boolean laidOut = false;
    public boolean animatingIn = false;
    public boolean shown = false;

    public LoadToast(Activity foreground) {
        toastView = new LoadToastView(foreground);
        parent = (ViewGroup) foreground.getWindow().getDecorView();
    }

    /**
     * Gets whether or not the {@link LoadToast} is shown on screen.
     *
     * @return true if the View is shown, false otherwise
     */
    public static boolean isShown(LoadToast loadToast) {
        return loadToast.shown;
    }

    /**
     * Immediately hides and removes the {@link LoadToast}.
     *
     * @param loadToast the instance of the LoadToast
     */
    public static void hideNow(LoadToast loadToast) {
        loadToast.removeLoadViews();
    }

    /**
     * The LoadToast will apply an offset to its y translation. The offset is added to the y
     * position of the LoadToast, so use a negative offset to raise the LoadToast up.
     *
     * @param translationOffset applied to the y translation of the LoadToast.
     * @return this object so you can chain more calls
     */
    public LoadToast setTranslationOffset(int translationOffset) {
        this.translationOffset = translationOffset;
        return this;
    }

    /**
     * animate Out the {@link LoadToast}.
     *
     * @param delay the delay for the animation
     */
    public final void animateOut(int delay) {
        // Cleared before the fade so HideAnimatorListener removes the views at the end, unless
        // show runs again meanwhile.
        shown = false;
        toastView.animate()
                .setStartDelay(delay)
                .alpha(0)
                .translationY(-toastView.getHeight() + translationOffset)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(300)
                .setListener(new HideAnimatorListener(this))
                .start();

        animatingIn = false;
    }

    /**
     * Sets the progress color for the {@link LoadToastView}.
     *
     * @param color the color of the progress bar
     * @return this object so you can chain more calls
     */
    public LoadToast setProgressColor(int color) {
        toastView.setProgressColor(color);
        return this;
    }

    /**
     * Sets the text color for the {@link LoadToastView}.
     *
     * @param color the color of the text
     * @return this object so you can chain more calls
     */
    public LoadToast setTextColor(int color) {
        toastView.setTextColor(color);
        return this;
    }

    /**
     * Sets the text for the {@link LoadToastView}.
     *
     * @param text the text to display
     * @return this object so you can chain more calls
     */
    public LoadToast setText(String text) {
        toastView.setText(text);
        return this;
    }

    /**
     * Removes all {@link LoadToastView} instances from the ViewGroup.
     */
    public final void removeLoadViews() {
        // Starts at getChildCount(), one past the last index, where getChildAt returns null and
        // the check fails. Walking backwards keeps lower indices valid while removing.
        for (int i = parent.getChildCount(); i >= 0; i--) {
            if (parent.getChildAt(i) instanceof LoadToastView) {
                ((LoadToastView) parent.getChildAt(i)).cleanup();
                parent.removeViewAt(i);
            }
        }
        laidOut = false;
        pendingHide = false;
    }

    /**
     * Internal call to show the {@link LoadToast}.
     */
    public final void showInternal() {

        // Remove existing LoadViews
        removeLoadViews();

        // Set before the delayed task so success or error can act once laidOut becomes true.
        shown = true;

        // Add the LoadToastView to the ViewGroup
        parent.addView(toastView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        toastView.setAlpha(0);

        // We need to wait till the view is measured and layed out (so inflate is done) and then
        // animate in the view.

        parent.postDelayed(() -> {
            // Runs after a 1 ms delay so the view has been measured; its width and height are zero
            // before that.
            toastView.setTranslationX((parent.getWidth() - toastView.getWidth()) / 2.0f);
            // Starts one view-height above its resting place, e.g. height 80 with offset 0 gives
            // -80; animateIn then moves it to offset + 25.
            toastView.setTranslationY(-toastView.getHeight() + translationOffset);

            laidOut = true;

            // If success or error came before layout, the toast is not animated in and stays added
            // at alpha 0.
            if (!pendingHide && showRequested) {

                // Show the LoadToast with an animation
                animateIn();
            }
        }, 1);
    }

    /**
     * Tells the {@link LoadToast} we completed our task successfully. This shows the success
     * state of the {@link LoadToastView} and animates it out.
     */
    public void success() {

        // Before layout nothing can animate, so the request is only remembered; the success state
        // is not shown later.
        if (!laidOut) {
            pendingHide = true;
            return;
        }

        if (shown) {
            toastView.success();
            animateOutDefault();
        }
    }

    /**
     * Shows the {@link LoadToast}.
     *
     * @return this object so you can chain more calls
     */
    public LoadToast show() {
        showRequested = true;
        showInternal();
        return this;
    }

    /**
     * animate out the LoadToast with a short delay.
     */
    public final void animateOutDefault() {
        // The success or error state stays visible for 1000 ms before the 300 ms fade.
        int delay = 1000;
        animateOut(delay);
    }

    /**
     * animate In the {@link LoadToast}.
     */
    public final void animateIn() {

        int duration = 300;

        // Position and alpha are reset here as well, since an earlier fade-out may have left the
        // view part way.
        toastView.reset();
        toastView.setTranslationX((parent.getWidth() - toastView.getWidth()) / 2.0f);
        toastView.setAlpha(0);
        toastView.setTranslationY(-toastView.getHeight() + translationOffset);

        // setListener(null) clears a HideAnimatorListener left by animateOut, which would
        // otherwise remove the view when this animation ends.
        toastView.animate()
                .alpha(1f)
                .translationY(translationOffset + 25)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(null)
                .setDuration(duration)
                .setStartDelay(0)
                .start();

        animatingIn = true;
    }

    /**
     * Tells the {@link LoadToast} we encountered an error. This shows the error state of the
     * {@link LoadToastView} and animates it out.
     */
    public void error() {
        if (!laidOut) {
            pendingHide = true;
            return;
        }

        if (shown) {
            toastView.error();
            animateOutDefault();
        }
    }
}
