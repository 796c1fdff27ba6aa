/*
 * Takes updated recent contacts. While DropManager reports the list as not touchable, it caches
 * them by contact id and does not redraw. Otherwise it reloads the whole list from the fragment.
 */
package app.chat.avchat.callback;

import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import java.util.List;

/**
 * 接受到的最近会话列表对应的数据
 */
public class RecentContactsObserver implements Observer<List<RecentContact>> {

    public final ChatRecentFragment fragment;

    public RecentContactsObserver(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(List<RecentContact> recentContacts) {
        if (!DropManager.getInstance().isTouchable()) {
            // 拖拽时候收到消息，先缓存起来
            for (RecentContact r : recentContacts) {
                // Keying by contact id lets a later update for the same contact replace an earlier
                // one; DropCompletedListener empties this map once the drag ends.
                ChatRecentFragment.getCachedContacts(fragment).put(r.getContactId(), r);
            }
        } else {
            ChatRecentFragment.refreshRecentContacts(fragment);
        }
    }
}
