/*
 * Debounced click listener that forwards each accepted click on a bound view to
 * IdentifyBirthdayActivity.onClick with the clicked view.
 */
package app.identify.ui;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.identify.ui.IdentifyBirthdayActivity;
import com.renverio.renverio.module.identify.ui.IdentifyBirthdayActivity_ViewBinding;

public class IdentifyBirthdayClickListener extends DebouncingOnClickListener {
    public final IdentifyBirthdayActivity_ViewBinding binding;
    public final IdentifyBirthdayActivity activity;

    public IdentifyBirthdayClickListener(IdentifyBirthdayActivity_ViewBinding binding, IdentifyBirthdayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener ignores further clicks until the re-enable it posts after a click
     * has run, so a quick double tap reaches the activity once.
     */
    @Override
    public void doClick(View v) {this.activity.onClick(v);}
}
