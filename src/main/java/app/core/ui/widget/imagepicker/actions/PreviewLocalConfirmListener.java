/*
 * Sends the local preview's result with true when clicked, the opposite flag to the direct send in
 * PreviewLocalClickListener.
 */
package app.core.ui.widget.imagepicker.actions;

import android.view.View;

import com.renverio.renverio.widget.picker.activity.PreviewImageFromLocalActivity;

public class PreviewLocalConfirmListener implements View.OnClickListener {
    public final PreviewImageFromLocalActivity activity;

    public PreviewLocalConfirmListener(final PreviewImageFromLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        PreviewImageFromLocalActivity.sendResult(this.activity, true);
    }
}
