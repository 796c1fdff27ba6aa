/*
 * Shows voice groups as rows to pick from, each with a rounded cover and a title; createItemHolder
 * inflates the selection row and bindItemHolder fills it from the inherited data list.
 */
package com.renverio.renverio.module.voice.ui.adapter;

import app.common.manager.UserDataManager;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class RvVoiceGroupSelectAdapter extends BaseRvAdapter<HomeVoiceGroupBean, RvVoiceGroupSelectAdapter.ViewHolder> {

    /**
     * The dp_6 dimension in whole pixels, fixed at construction and passed to every rounded-image
     * load.
     */
    public final int coverSize;

    public RvVoiceGroupSelectAdapter(Context context) {
        super(context);
        coverSize = context.getResources().getDimensionPixelOffset(R.dimen.dp_6);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        HomeVoiceGroupBean bean = data.get(position);
        if (TextUtils.isEmpty(bean.getCover())) {
            // Without a cover, show the current user's avatar instead
            String headUrl = UserDataManager.getInstance().getUserInfo().getHead();
            // Unlike RvVoiceGroupAdapter, this ignores the group's owner, so a coverless group
            // owned by someone else also shows the current user's avatar.
            ImageLoader.loadRoundedImage(context, CdnUrl.getHeadUrl(headUrl), holder.mIvCover, coverSize);
        } else {
            ImageLoader.loadRoundedImage(context, CdnUrl.getMusicCoverUrl(bean.getCover()), holder.mIvCover, coverSize);
        }
        holder.mTvTitle.setText(bean.getName());
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // The row layout must hold both ids that the selection binding looks up.
        return new ViewHolder(inflater.inflate(R.layout.adapter_voice_group_select, parent, false));
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public YTImageView mIvCover;
        public YTTextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
