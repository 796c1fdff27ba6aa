package app.core.ui.widget.imagepicker.actions;

import app.callback.AnimatorEndAdapter;

import android.animation.Animator;

import com.renverio.renverio.widget.picker.activity.PickerAlbumPreviewActivity;

/**
 * At the end of the animation, the bars are recorded as shown and the animating flag is cleared.
 * PreviewBarsHiddenAdapter is the hiding counterpart.
 */
public class PreviewBarsShownAdapter extends AnimatorEndAdapter {
    public final PickerAlbumPreviewActivity activity;

    public PreviewBarsShownAdapter(final PickerAlbumPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        PickerAlbumPreviewActivity.setBarsShown(this.activity, true);
        PickerAlbumPreviewActivity.setAnimating(this.activity, false);
    }
}
