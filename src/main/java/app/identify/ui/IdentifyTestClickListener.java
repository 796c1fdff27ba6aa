/*
 * Debounced click listener that forwards each accepted click on a bound view to
 * IdentifyTestActivity.onViewClicked with the clicked view.
 */
package app.identify.ui;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.identify.ui.IdentifyTestActivity;
import com.renverio.renverio.module.identify.ui.IdentifyTestActivity_ViewBinding;

public class IdentifyTestClickListener extends DebouncingOnClickListener {
    public final IdentifyTestActivity_ViewBinding binding;
    public final IdentifyTestActivity activity;

    public IdentifyTestClickListener(IdentifyTestActivity_ViewBinding binding, IdentifyTestActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener ignores further clicks until the re-enable it posts after a click
     * has run, so a quick double tap reaches the activity once.
     */
    @Override
    public void doClick(View v) {this.activity.onViewClicked(v);}
}
