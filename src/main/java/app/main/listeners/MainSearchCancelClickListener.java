/*
 * Forwards a click on the search screen's cancel control to the search activity's onViewClicked.
 * It keeps the search activity and its view binding in final fields assigned in the constructor.
 */
package app.main.listeners;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.main.ui.MainSearchActivity;
import com.renverio.renverio.module.main.ui.MainSearchActivity_ViewBinding;

public class MainSearchCancelClickListener extends ClickListenerBase {

    public final MainSearchActivity activity;
    public final MainSearchActivity_ViewBinding binding;

    public MainSearchCancelClickListener(MainSearchActivity_ViewBinding binding, MainSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view goes through unchanged, so cancel shares one click handler with the
        // other search-screen controls.
        activity.onViewClicked(v);
    }

}
