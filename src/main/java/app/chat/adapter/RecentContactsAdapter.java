/*
 * Adapter for the recent contacts list that picks one of two holder classes by session type, both
 * on the same row layout, and keys each row by session type plus contact id.
 */
package app.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.module.chat.viewholder.RecentTeamViewHolder;
import com.renverio.renverio.module.chat.viewholder.RecentViewCommonHolder;

import java.util.List;

/**
 * 最近联系人列表adapter
 */
public class RecentContactsAdapter extends BaseMultiItemQuickAdapter<NimRecentContactBean, BaseViewHolder> {
    /**
     * 回调
     */
    public RecentContactsCallback callback;

    public RecentContactsAdapter(RecyclerView view, List<NimRecentContactBean> messages) {
        // These view type numbers must match the ones returned by getViewType.
        super(view, messages);
        // P2P
        addItemType(1, R.layout.nim_recent_contact_list_item, RecentViewCommonHolder.class);
        // 群聊
        addItemType(2, R.layout.nim_recent_contact_list_item, RecentTeamViewHolder.class);
    }

    @Override
    public String getItemKey(NimRecentContactBean nimRecentContactBean) {
        // Prefixing the session type value keeps a team and a single chat with the same contact id
        // from sharing a key; contact abc gives "<type value>_abc".
        return nimRecentContactBean.getSessionType().getValue() + "_" + nimRecentContactBean.getContactId();
    }

    @Override
    public int getViewType(NimRecentContactBean item) {
        SessionTypeEnum type = item.getSessionType();
        // Only Team uses type 2; P2P and every other session type fall back to the common holder.
        return type == SessionTypeEnum.Team ? 2 : 1;
    }

    public RecentContactsCallback getCallback() {
        return callback;
    }

    public void setCallback(RecentContactsCallback callback) {
        // The adapter only stores this; none of its own methods call it.
        this.callback = callback;
    }
}
