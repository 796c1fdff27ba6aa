/*
 * Routes clicks on its bound view to RoomInputWindow.onViewClicked. It stores the window and its
 * generated view binding.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow_ViewBinding;

public class RoomInputWindowClickListener extends ClickListenerBase {
    public final RoomInputWindow window;
    public final RoomInputWindow_ViewBinding binding;

    public RoomInputWindowClickListener(RoomInputWindow_ViewBinding binding, RoomInputWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        window.onViewClicked();
    }
}
