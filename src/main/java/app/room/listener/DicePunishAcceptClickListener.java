/*
 * Forwards a click on a widget bound to RoomDicePunishAcceptView to the view's onViewClicked
 * together with the clicked View, so the handler can branch on which widget it was.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDicePunishAcceptView;
import com.renverio.renverio.module.room.ui.RoomDicePunishAcceptView_ViewBinding;

public class DicePunishAcceptClickListener extends ClickListenerBase {

    public final RoomDicePunishAcceptView_ViewBinding binding;
    public final RoomDicePunishAcceptView view;

    public DicePunishAcceptClickListener(RoomDicePunishAcceptView_ViewBinding binding, RoomDicePunishAcceptView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.view.onViewClicked(v);
    }
}
