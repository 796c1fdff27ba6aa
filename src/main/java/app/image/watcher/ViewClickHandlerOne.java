package app.image.watcher;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.widget.dallara.WatcherActivity;
import com.renverio.renverio.widget.dallara.WatcherActivity_ViewBinding;

/**
 * Forwards each click to activity.onViewClicked; the three handler classes behave the same, only
 * the view passed in differs.
 */
public class ViewClickHandlerOne extends O0000OOo_2 {
    public final WatcherActivity_ViewBinding binding;
    public final WatcherActivity activity;

    public ViewClickHandlerOne(WatcherActivity_ViewBinding binding, WatcherActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only the View argument reaches onViewClicked.
     */
    @Override
    public void O0oo0O0(View view) {
        this.activity.onViewClicked(view);
    }
}
