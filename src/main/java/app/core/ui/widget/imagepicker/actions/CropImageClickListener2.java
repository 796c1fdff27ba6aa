/*
 * Sends clicks to the crop activity's onClick after the butterknife base class has filtered rapid
 * repeats; the activity gets the clicked view and so must tell this listener's view apart from the
 * others.
 */
package app.core.ui.widget.imagepicker.actions;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.picker.activity.CropImageActivity;
import com.renverio.renverio.widget.picker.activity.CropImageActivity_ViewBinding;

public class CropImageClickListener2 extends DebouncingOnClickListener {
    public final CropImageActivity_ViewBinding binding;
    public final CropImageActivity activity;

    public CropImageClickListener2(final CropImageActivity_ViewBinding binding, final CropImageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onClick(view);
    }
}
