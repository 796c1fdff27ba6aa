/*
 * Maps a click on a widget bound to RoomDiceSettingCustomView to the view's argument-free
 * onViewClicked.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView_ViewBinding;

public class DiceSettingCustomClickListener extends ClickListenerBase {

    public final RoomDiceSettingCustomView_ViewBinding binding;
    public final RoomDiceSettingCustomView view;

    public DiceSettingCustomClickListener(RoomDiceSettingCustomView_ViewBinding binding, RoomDiceSettingCustomView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The clicked View is discarded, so every widget wired to this listener runs the same
        // action.
        this.view.onViewClicked();
    }
}
