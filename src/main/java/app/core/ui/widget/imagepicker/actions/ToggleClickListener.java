/*
 * Flips the preview's checked flag on each click and then pushes the new value to
 * updateCheckedState.
 */
package app.core.ui.widget.imagepicker.actions;

import android.view.View;

import com.renverio.renverio.widget.picker.activity.PreviewImageFromLocalActivity;

public class ToggleClickListener implements View.OnClickListener {
    public final PreviewImageFromLocalActivity activity;

    public ToggleClickListener(final PreviewImageFromLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        PreviewImageFromLocalActivity.setChecked(this.activity, !PreviewImageFromLocalActivity.isChecked(this.activity));
        // The flag is read again after setChecked, so the view update gets the flipped value
        // rather than the old one.
        PreviewImageFromLocalActivity.updateCheckedState(this.activity, PreviewImageFromLocalActivity.isChecked(this.activity));
    }
}
