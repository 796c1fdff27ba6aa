/*
 * Debounced click listener that forwards each accepted click on a bound view to
 * IdentifyHomeActivity.onViewClicked with the clicked view.
 */
package app.identify.ui;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.identify.ui.IdentifyHomeActivity;
import com.renverio.renverio.module.identify.ui.IdentifyHomeActivity_ViewBinding;

public class IdentifyHomeClickListener extends DebouncingOnClickListener {
    public final IdentifyHomeActivity_ViewBinding binding;
    public final IdentifyHomeActivity activity;

    public IdentifyHomeClickListener(IdentifyHomeActivity_ViewBinding binding, IdentifyHomeActivity activity) {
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
