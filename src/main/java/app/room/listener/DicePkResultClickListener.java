/*
 * Turns a click on a widget bound to RoomDicePkResultView into a call to the view's argument-free
 * onViewClicked.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDicePkResultView;
import com.renverio.renverio.module.room.ui.RoomDicePkResultView_ViewBinding;

public class DicePkResultClickListener extends ClickListenerBase {

    public final RoomDicePkResultView_ViewBinding binding;
    public final RoomDicePkResultView view;

    public DicePkResultClickListener(RoomDicePkResultView_ViewBinding binding, RoomDicePkResultView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Because the View argument is dropped, the handler cannot tell which of its bound widgets
        // was pressed.
        this.view.onViewClicked();
    }
}
