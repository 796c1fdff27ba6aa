/*
 * Runs the activity's updateCurrentImageView for an index captured at construction, so a deferred
 * run still targets the position chosen when the runnable was created.
 */
package app.core.ui.widget.imagepicker.actions;

import com.renverio.renverio.widget.picker.activity.PreviewImageFromLocalActivity;

public class UpdateCurrentImageRunnable implements Runnable {
    public final PreviewImageFromLocalActivity activity;
    public final int index;

    public UpdateCurrentImageRunnable(final PreviewImageFromLocalActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        this.activity.updateCurrentImageView(this.index);
    }
}
