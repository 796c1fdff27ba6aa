package app.core.ui.widget.imagepicker.actions;

import app.callback.AnimatorEndAdapter;

import android.animation.Animator;

import com.renverio.renverio.widget.picker.activity.PickerAlbumPreviewActivity;

/**
 * At the end of the animation, the bars are recorded as hidden and the animating flag is cleared.
 * PreviewBarsShownAdapter is the showing counterpart.
 */
public class PreviewBarsHiddenAdapter extends AnimatorEndAdapter {
    public final PickerAlbumPreviewActivity activity;

    public PreviewBarsHiddenAdapter(final PickerAlbumPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        PickerAlbumPreviewActivity.setBarsShown(this.activity, false);
        PickerAlbumPreviewActivity.setAnimating(this.activity, false);
    }
}
