/*
 * Butter Knife click listener that passes a debounced click, with the clicked view, on to
 * WatcherActivity.onViewClicked.
 */
package app.image.watcher;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.dallara.WatcherActivity;
import com.renverio.renverio.widget.dallara.WatcherActivity_ViewBinding;

public class ViewClickHandlerOne extends DebouncingOnClickListener {
    public final WatcherActivity_ViewBinding binding;
    public final WatcherActivity activity;

    public ViewClickHandlerOne(WatcherActivity_ViewBinding binding, WatcherActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only when the base listener lets the click through, so repeated taps in quick
        // succession are dropped.
        this.activity.onViewClicked(view);
    }
}
