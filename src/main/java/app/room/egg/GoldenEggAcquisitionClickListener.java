/*
 * Passes each accepted click in the golden egg acquisition dialog straight to
 * GoldenEggAcquisitionDialog.onClick. The ButterKnife debouncing base class drops any click that
 * arrives before its posted re-enable has run.
 */
package app.room.egg;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.egg.GoldenEggAcquisitionDialog;
import com.renverio.renverio.module.room.egg.GoldenEggAcquisitionDialog_ViewBinding;

public class GoldenEggAcquisitionClickListener extends DebouncingOnClickListener {

    public final GoldenEggAcquisitionDialog_ViewBinding binding;
    public final GoldenEggAcquisitionDialog dialog;

    public GoldenEggAcquisitionClickListener(GoldenEggAcquisitionDialog_ViewBinding binding, GoldenEggAcquisitionDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
