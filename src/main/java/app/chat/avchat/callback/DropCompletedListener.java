/*
 * Runs when a drag-to-dismiss gesture on the recent list ends. It works on the fragment's
 * cached-contact map, which RecentContactsObserver fills while the list is not touchable. A
 * dismissed contact, or every contact for the id "0", is first dropped from that cache. Any
 * remaining contacts are copied out, the cache is emptied, and the contacts are rebuilt
 * asynchronously and pushed to the fragment.
 */
package app.chat.avchat.callback;

import app.log.util.LogUtil;
import app.feature.main.manager.im.contact.RecentUserApi;

import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理拖动完毕后监听器
 */
public class DropCompletedListener implements DropCover.IDropCompletedListener {

    public final ChatRecentFragment fragment;

    public DropCompletedListener(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted(Object id, boolean explosive) {
        // With no map or an empty map, nothing came in during the drag, so there is nothing to
        // prune or refresh.
        if (ChatRecentFragment.getCachedContacts(fragment) == null || ChatRecentFragment.getCachedContacts(fragment).isEmpty()) {
            return;
        }
        if (explosive) {  // 爆裂消失, 把已经删除的项从缓存中也删除
            // 单个删除
            if (id instanceof RecentContact) {
                RecentContact r = (RecentContact) id;
                ChatRecentFragment.getCachedContacts(fragment).remove(r.getContactId());
            } else if (id instanceof String && ((String) id).contentEquals("0")) {
                ChatRecentFragment.getCachedContacts(fragment).clear();
            }
        }

        // 结束后，刷新
        if (!ChatRecentFragment.getCachedContacts(fragment).isEmpty()) {
            List<RecentContact> rc = new ArrayList<>(ChatRecentFragment.getCachedContacts(fragment).size());
            rc.addAll(ChatRecentFragment.getCachedContacts(fragment).values());
            // The values are copied into rc before the cache is cleared, so the next drag starts
            // empty; the subscription joins the fragment's disposables, and build errors go to
            // LogUtil.
            ChatRecentFragment.getCachedContacts(fragment).clear();
            // 刷新
            ChatRecentFragment.getDisposables(fragment).add(RecentUserApi.getInstance()
                    .buildRecentContacts(rc)
                    .subscribe(rc2 -> ChatRecentFragment.updateRecentContacts(fragment, rc2), LogUtil::log));
        }
    }
}
