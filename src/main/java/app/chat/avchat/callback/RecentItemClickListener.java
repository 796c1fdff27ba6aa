/*
 * Handles taps and long presses on rows of the recent list by adapter position. A tap passes the
 * row's contact to the fragment's callback. A long press opens the item menu, except on the P2P
 * chat with the first reserved name. Child-view clicks are ignored. Positions index the fragment's
 * item list directly, so they must fall within it.
 */
package app.chat.avchat.callback;

import app.config.StoragePaths;
import app.chat.adapter.RecentContactsAdapter;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

/**
 * 会话列表Item监听
 */
public class RecentItemClickListener extends SimpleClickListener<RecentContactsAdapter> {

    public final ChatRecentFragment fragment;

    public RecentItemClickListener(ChatRecentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(RecentContactsAdapter adapter, View view, int position) {
        NimRecentContactBean nimRecentContactBean = (NimRecentContactBean) ChatRecentFragment.getItems(fragment).get(position);
        // Both conditions must hold to suppress the menu, so a team session with that same id
        // still gets one.
        if (TextUtils.equals(nimRecentContactBean.getContactId(), StoragePaths.reservedNames.get(0)) && nimRecentContactBean.getSessionType() == SessionTypeEnum.P2P) {
            // 与首个保留联系人的单聊会话不响应长按
        } else {
            ChatRecentFragment.showItemMenu(fragment, nimRecentContactBean, position);
        }
    }

    @Override
    public void onItemClick(RecentContactsAdapter adapter, View view, int position) {
        // With no callback set, a tap does nothing.
        if (ChatRecentFragment.getCallback(fragment) != null) {
            RecentContact recent = (RecentContact) ChatRecentFragment.getItems(fragment).get(position);
            ChatRecentFragment.getCallback(fragment).onItemClick(recent);
        }
    }

    @Override
    public void onItemChildClick(RecentContactsAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildLongClick(RecentContactsAdapter adapter, View view, int position) {

    }
}
