/*
 * Sends a click on a RoomDiceMultiCallPointView widget to the view's onViewClicked along with the
 * clicked View, so that widgets sharing this handler can still be told apart inside it.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDiceMultiCallPointView;
import com.renverio.renverio.module.room.ui.RoomDiceMultiCallPointView_ViewBinding;

public class DiceMultiCallPointTapListener extends ClickListenerBase {

    public final RoomDiceMultiCallPointView_ViewBinding binding;
    public final RoomDiceMultiCallPointView view;

    public DiceMultiCallPointTapListener(RoomDiceMultiCallPointView_ViewBinding binding, RoomDiceMultiCallPointView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.view.onViewClicked(v);
    }
}
