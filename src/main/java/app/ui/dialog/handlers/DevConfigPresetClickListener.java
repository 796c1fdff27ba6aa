package app.ui.dialog.handlers;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.widget.dialog.DevConfigDialog;
import com.renverio.renverio.widget.dialog.DevConfigDialog_ViewBinding;

/**
 * Preset buttons of DevConfigDialog; each click goes to the dialog's onViewClicked with the clicked view.
 */
public class DevConfigPresetClickListener extends ClickListenerBase {

    public final DevConfigDialog_ViewBinding binding;
    public final DevConfigDialog dialog;

    public DevConfigPresetClickListener(DevConfigDialog_ViewBinding binding, DevConfigDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
