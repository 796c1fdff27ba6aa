/*
 * Handles the send action in the local preview: when the activity's checked flag is set it asks
 * for confirmation first, otherwise it sends the result at once with false.
 */
package app.core.ui.widget.imagepicker.actions;

import android.view.View;

import com.renverio.renverio.widget.picker.activity.PreviewImageFromLocalActivity;

public class PreviewLocalClickListener implements View.OnClickListener {
    public final PreviewImageFromLocalActivity activity;

    public PreviewLocalClickListener(final PreviewImageFromLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (PreviewImageFromLocalActivity.isChecked(this.activity)) {
            PreviewImageFromLocalActivity.showConfirmDialog(this.activity);
        } else {
            PreviewImageFromLocalActivity.sendResult(this.activity, false);
        }
    }
}
