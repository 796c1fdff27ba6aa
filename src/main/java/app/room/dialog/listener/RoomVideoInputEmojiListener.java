/*
 * Keeps the video input window's emoji button icon in step with the panel switcher's state, and
 * closes the window when both the keyboard and every panel are gone.
 */
package app.room.dialog.listener;

import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;

public class RoomVideoInputEmojiListener implements OnPanelChangeListener {

    public final RoomVideoInputWindow window;

    public RoomVideoInputEmojiListener(RoomVideoInputWindow window) {
        this.window = window;
    }

    @Override
    public void onNone() {
        // The emoji icon is restored before dismissing, so the button is in its default state if
        // the window is shown again.
        window.mIvBottomEmoji.setImageResource(R.mipmap.ic_room_input_emoji);
        // With neither the keyboard nor a panel shown, the input window closes instead of staying
        // open with nothing below it.
        window.dismiss();
    }

    @Override
    public void onKeyboard() {
        window.mIvBottomEmoji.setImageResource(R.mipmap.ic_room_input_emoji);
    }

    /**
     * Size changes need no icon update, because onPanel and onKeyboard already report each switch.
     */
    @Override
    public void onPanelSizeChange(IPanelView panel, boolean visibility, int inputAgreementCurrent, int inputAgreement, int curBoard, int board) {

    }

    @Override
    public void onPanel(IPanelView panel) {
        // The keyboard icon shows only while the emoji panel itself is open; any other panel shows
        // the emoji icon.
        window.mIvBottomEmoji.setImageResource(panel == window.mPanelEmoji ? R.mipmap.ic_room_input_keyboard : R.mipmap.ic_room_input_emoji);
    }
}
