/*
 * Relays a click on the main screen's trend tab to the activity's shared click handler. The
 * activity and its view binding are kept in final fields set at construction.
 */
package app.main.listeners;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.main.ui.MainActivity_ViewBinding;

public class MainTrendTabClickListener extends ClickListenerBase {

    public final MainActivity activity;
    public final MainActivity_ViewBinding binding;

    public MainTrendTabClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed unchanged, so this tab shares one onViewClicked with the
        // other main tabs.
        activity.onViewClicked(v);
    }

}
