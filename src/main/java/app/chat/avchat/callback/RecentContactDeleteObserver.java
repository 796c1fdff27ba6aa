/*
 * Keeps the fragment's item list in step with deleted recent contacts. A non-null contact removes
 * the first item whose contact id and session type both match. A null contact empties the whole
 * list. Either change then notifies the list.
 */
package app.chat.avchat.callback;

import app.log.util.LogUtil;

import android.text.TextUtils;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import java.util.List;

/**
 * 监听会话项删除操作
 */
public class RecentContactDeleteObserver implements Observer<RecentContact> {

    public final ChatRecentFragment fragment;

    public RecentContactDeleteObserver(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(RecentContact recentContact) {
        LogUtil.log("deleteObserver");
        if (recentContact != null) {
            NimRecentContactBean deleteRecent = null;
            // The cast assumes every item in the list is a NimRecentContactBean.
            for (NimRecentContactBean item : (List<NimRecentContactBean>) ChatRecentFragment.getItems(fragment)) {
                // Matching on session type as well keeps a P2P item from being removed by a team
                // event with the same id, and the reverse.
                if (TextUtils.equals(item.getContactId(), recentContact.getContactId()) && item.getSessionType() == recentContact.getSessionType()) {
                    deleteRecent = item;
                    break;
                }
            }

            // Nothing is removed or notified when no item matched.
            if (deleteRecent != null) {
                ChatRecentFragment.getItems(fragment).remove(deleteRecent);
                ChatRecentFragment.notifyListChanged(fragment, true);
            }
        } else {
            // 如果recentContact为null代表清空
            ChatRecentFragment.getItems(fragment).clear();
            ChatRecentFragment.notifyListChanged(fragment, true);
        }
    }
}
