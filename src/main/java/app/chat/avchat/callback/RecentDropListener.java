/*
 * Turns off gesture detection on the recent-chat list while a drop drag runs, and turns it back on
 * when the drag ends.
 */
package app.chat.avchat.callback;

import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

public class RecentDropListener implements DropManager.IDropListener {
    public final ChatRecentFragment fragment;

    public RecentDropListener(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    public void onDropBegin() {
        // Begin and end must come in pairs, or the list is left with detection off.
        ChatRecentFragment.getListView(this.fragment).setShouldDetectGesture(false);
    }

    public void onDropEnd() {
        ChatRecentFragment.getListView(this.fragment).setShouldDetectGesture(true);
    }
}
