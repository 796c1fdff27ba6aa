package app.chat.avchat.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.chat.ui.ChatFriendFragment;

public class FriendFragmentStateListener extends O0000o00_2 {
    public final ChatFriendFragment fragment;

    public FriendFragmentStateListener(ChatFriendFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reloads with append off, so the friend list is replaced rather than extended.
     */
    @Override
    public void O0000O0o(O000OOOo_2 event) {
        super.O0000O0o(event);
        ChatFriendFragment.loadFriends(fragment, false);
    }

    /**
     * Loads with append on, so new results go after the friends already shown.
     */
    @Override
    public void O0000OOo(O000OOOo_2 event) {
        super.O0000OOo(event);
        ChatFriendFragment.loadFriends(fragment, true);
    }
}
