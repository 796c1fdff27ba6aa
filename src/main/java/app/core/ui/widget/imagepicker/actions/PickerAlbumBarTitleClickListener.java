/*
 * Sends a debounced click from the album activity's bar title to onViewClicked, the same handler
 * the back listener uses, so that handler must branch on the passed view to treat the two clicks
 * differently.
 */
package app.core.ui.widget.imagepicker.actions;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.picker.activity.PickerAlbumActivity;
import com.renverio.renverio.widget.picker.activity.PickerAlbumActivity_ViewBinding;

public class PickerAlbumBarTitleClickListener extends DebouncingOnClickListener {
    public final PickerAlbumActivity_ViewBinding binding;
    public final PickerAlbumActivity activity;

    public PickerAlbumBarTitleClickListener(final PickerAlbumActivity_ViewBinding binding, final PickerAlbumActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
