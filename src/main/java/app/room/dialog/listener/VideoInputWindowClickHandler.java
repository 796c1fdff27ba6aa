/*
 * Forwards a debounced click in the video input window to RoomVideoInputWindow.onViewClicked. That
 * method takes no arguments, so every view bound to this handler triggers the same action,
 * whichever one was tapped.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow_ViewBinding;

public class VideoInputWindowClickHandler extends DebouncingOnClickListener {
    public final RoomVideoInputWindow_ViewBinding binding;
    public final RoomVideoInputWindow window;

    public VideoInputWindowClickHandler(RoomVideoInputWindow_ViewBinding binding, RoomVideoInputWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClicked();
    }
}
