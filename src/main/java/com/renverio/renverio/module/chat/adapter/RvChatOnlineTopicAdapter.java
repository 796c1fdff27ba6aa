/*
 * Shows chat topics as single-line text rows. Each row is inflated from the topic layout and bound
 * to the content string of the topic at its position.
 */
package com.renverio.renverio.module.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.ChatTopicListBean;

public class RvChatOnlineTopicAdapter extends BaseRvAdapter<ChatTopicListBean.ChatTopicBean, RvChatOnlineTopicAdapter.ViewHolder> {

    public RvChatOnlineTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(RvChatOnlineTopicAdapter.ViewHolder holder, int position) {
        ChatTopicListBean.ChatTopicBean topicBean = data.get(position);
        // Only the text changes per row, so recycling leaves no other state to reset, and no click
        // listener is set here.
        holder.tvContent.setText(topicBean.getContent());
    }

    @Override
    public RvChatOnlineTopicAdapter.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_chat_topic, parent, false);
        return new RvChatOnlineTopicAdapter.ViewHolder(view);
    }

    /**
     * Extends the base holder by its simple name, which Java allows because this adapter
     * subclasses BaseRvAdapter.
     */
    static class ViewHolder extends BaseViewHolder2{

        public TextView tvContent;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
