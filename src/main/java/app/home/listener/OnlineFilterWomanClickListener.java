/*
 * Relays debounced clicks to OnlineFilterDialog.onViewClicked and hands over the tapped view, so
 * the dialog's shared handler can tell this control from the others.
 */
package app.home.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.OnlineFilterDialog;
import com.renverio.renverio.module.home.ui.OnlineFilterDialog_ViewBinding;

public class OnlineFilterWomanClickListener extends DebouncingOnClickListener {
    public final OnlineFilterDialog_ViewBinding binding;
    public final OnlineFilterDialog dialog;

    public OnlineFilterWomanClickListener(
            OnlineFilterDialog_ViewBinding binding,
            OnlineFilterDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Runs only once the base class's onClick has let the click through its debounce, so a burst
     * of taps is forwarded a single time.
     */
    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
