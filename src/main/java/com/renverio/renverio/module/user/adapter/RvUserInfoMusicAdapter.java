/*
 * Shows a numbered list of music entries, each with its title and singer, and can add a delete
 * icon that hands the row's bean to a callback the caller supplies. The deletable flag is fixed at
 * construction. It decides both whether the icon is visible and whether a click listener is
 * attached to it.
 */
package com.renverio.renverio.module.user.adapter;

import app.callback.ResultCallback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.user.UserInfoMusicBean;

public class RvUserInfoMusicAdapter extends BaseRvAdapter<UserInfoMusicBean, RvUserInfoMusicAdapter.ViewHolder> {

    public ResultCallback<UserInfoMusicBean> listener;
    public boolean deletable;

    public RvUserInfoMusicAdapter(Context context, boolean deletable) {
        super(context);
        this.deletable = deletable;
    }

    /**
     * Returns this so the call can be chained after the constructor. The listener is read at click
     * time, so it can be set or replaced after rows are already bound.
     */
    public RvUserInfoMusicAdapter setOnDeleteListener(ResultCallback<UserInfoMusicBean> l) {
        this.listener = l;
        return this;
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        UserInfoMusicBean bean = data.get(position);
        // Rows are numbered from 1, so position 0 shows "1" and position 4 shows "5".
        holder.mTvIndex.setText(String.valueOf(position + 1));
        holder.mTvMusicTitle.setText(bean.getTitle());
        holder.mTvMusicAuthor.setText(bean.getSinger());
        // INVISIBLE rather than GONE keeps the icon's space, so title and singer line up the same
        // way whether or not deletion is allowed.
        holder.mIvDelete.setVisibility(deletable ? View.VISIBLE : View.INVISIBLE);
        if (deletable) {
            // The lambda captures this row's bean, so a tap reports the entry that was bound, not
            // whatever now sits at that position.
            holder.mIvDelete.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onResult(bean);
                }
            });
        } else {
            // Clears any listener, so tapping the hidden icon does nothing.
            holder.mIvDelete.setOnClickListener(null);
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_user_info_music, parent, false));
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public TextView mTvIndex;
        public TextView mTvMusicTitle;
        public TextView mTvMusicAuthor;
        public ImageView mIvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

}
