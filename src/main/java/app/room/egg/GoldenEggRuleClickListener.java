/*
 * Forwards the debounced click on the rule control to RoomGoldenEggDialog.onClick with the clicked
 * view. The ButterKnife base class ignores clicks until its posted re-enable runs.
 */
package app.room.egg;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog_ViewBinding;

public class GoldenEggRuleClickListener extends DebouncingOnClickListener {

    public final RoomGoldenEggDialog_ViewBinding binding;

    public final RoomGoldenEggDialog dialog;

    public GoldenEggRuleClickListener(RoomGoldenEggDialog_ViewBinding binding, RoomGoldenEggDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
