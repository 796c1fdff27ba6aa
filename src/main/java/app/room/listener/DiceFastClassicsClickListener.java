/*
 * Sends a click from the fast dice settings view back to that view's own onViewClicked, along with
 * the view that was clicked.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDiceSettingFastView;
import com.renverio.renverio.module.room.ui.RoomDiceSettingFastView_ViewBinding;

public class DiceFastClassicsClickListener extends ClickListenerBase {

    public final RoomDiceSettingFastView_ViewBinding binding;
    public final RoomDiceSettingFastView view;

    public DiceFastClassicsClickListener(RoomDiceSettingFastView_ViewBinding binding, RoomDiceSettingFastView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void handleClick(View clickedView) {
        // The view handler receives the clicked view, so which button fired is decided there and
        // not in this class.
        view.onViewClicked(clickedView);
    }
}
