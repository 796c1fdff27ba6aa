package app.core.ui.widget.imagepicker.actions;

import app.callback.AnimatorEndAdapter;

import android.animation.Animator;

import com.renverio.renverio.widget.picker.activity.PickerAlbumPreviewActivity;

/**
 * At the end of the animation, the bars are recorded as shown and the animating flag is cleared.
 * PreviewAnimEndAdapter is the hiding counterpart.
 */
public class PreviewAnimEndAdapter2 extends AnimatorEndAdapter {
    public final PickerAlbumPreviewActivity activity;

    public PreviewAnimEndAdapter2(final PickerAlbumPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        PickerAlbumPreviewActivity.setBarsShown(this.activity, true);
        PickerAlbumPreviewActivity.setAnimating(this.activity, false);
    }
}
