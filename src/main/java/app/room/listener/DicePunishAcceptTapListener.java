/*
 * Sends a click on a RoomDicePunishAcceptView widget to the view's onViewClicked along with the
 * pressed View, so several widgets can share the one handler and still be told apart.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDicePunishAcceptView;
import com.renverio.renverio.module.room.ui.RoomDicePunishAcceptView_ViewBinding;

public class DicePunishAcceptTapListener extends ClickListenerBase {

    public final RoomDicePunishAcceptView_ViewBinding binding;
    public final RoomDicePunishAcceptView view;

    public DicePunishAcceptTapListener(RoomDicePunishAcceptView_ViewBinding binding, RoomDicePunishAcceptView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.view.onViewClicked(v);
    }
}
