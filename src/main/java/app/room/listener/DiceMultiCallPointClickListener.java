/*
 * Routes a click on a widget bound to RoomDiceMultiCallPointView to that view's onViewClicked,
 * passing the clicked View so that one shared handler can branch on which widget was pressed.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDiceMultiCallPointView;
import com.renverio.renverio.module.room.ui.RoomDiceMultiCallPointView_ViewBinding;

public class DiceMultiCallPointClickListener extends ClickListenerBase {
    public final RoomDiceMultiCallPointView_ViewBinding binding;
    public final RoomDiceMultiCallPointView view;

    public DiceMultiCallPointClickListener(RoomDiceMultiCallPointView_ViewBinding binding, RoomDiceMultiCallPointView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.view.onViewClicked(v);
    }
}
