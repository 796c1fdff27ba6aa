/*
 * Shows topics in the plaza list with their name, description and a rounded cover, and offers a
 * follow button only for topics not yet followed. A tap on that button passes the row's topic to
 * the follow listener; the adapter itself neither changes the follow state nor refreshes the row.
 */
package com.renverio.renverio.module.trend.adapter;

import app.callback.ResultCallback;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.TopicBean;

public class RvTrendTopicPlazaAdapter extends BaseRvAdapter<TopicBean, RvTrendTopicPlazaAdapter.ViewHolder> {
    public ResultCallback<TopicBean> listener;

    public RvTrendTopicPlazaAdapter(Context context) {
        super(context);
    }

    public RvTrendTopicPlazaAdapter setOnFollowListener(ResultCallback<TopicBean> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void bindItemHolder(ViewHolder holder, final int position) {
        final TopicBean topic = data.get(position);
        // When the name or description is null, String.valueOf shows the text "null" instead of
        // throwing.
        holder.mTvName.setText(String.valueOf(topic.getName()));
        holder.mTvDesc.setText(String.valueOf(topic.getDesc()));
        ImageLoader.loadRoundedImage(context, CdnUrl.getTopicUrl(topic.getCover()), holder.mIvCover, holder.mDp8);
        // INVISIBLE rather than GONE keeps the button's space, so followed and unfollowed rows
        // keep the same layout.
        holder.mBtnFollow.setVisibility(topic.isFollow() ? View.INVISIBLE : View.VISIBLE);
        holder.mBtnFollow.setOnClickListener(view -> {
            // The listener is read at click time, so a listener set after binding still receives
            // the tap.
            ResultCallback<TopicBean> listener = this.listener;
            if (listener != null) {
                listener.onResult(topic);
            }
        });
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_trend_topic_plaza, parent, false);
        return new ViewHolder(v);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvName;
        public ImageView mIvCover;
        public TextView mTvDesc;
        public TextView mBtnFollow;
        public int mDp8;

        public ViewHolder(View parent) {
            super(parent);
        }
    }
}
