/*
 * Wires the friend fragment's list, empty view, count label and refresh layout into its fields by
 * id, and each lookup throws if its view is missing. unbind clears those fields again and throws
 * on a second call, because target is already null by then.
 */
package com.renverio.renverio.module.chat.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class ChatFriendFragment_ViewBinding implements Unbinder {
    public ChatFriendFragment target;

    public ChatFriendFragment_ViewBinding(ChatFriendFragment target, View source) {
        this.target = target;

        target.mRvFriend = Utils.findRequiredViewAsType(source, R.id.rv_friend, "field 'mRvFriend'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mTvFriendCount = Utils.findRequiredViewAsType(source, R.id.tv_friend_count, "field 'mTvFriendCount'", TextView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChatFriendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any code reading these fields gets null.
        target.mRvFriend = null;
        target.mEmptyView = null;
        target.mTvFriendCount = null;
        target.mRefresh = null;
    }
}
