/*
 * Shows a list of families as rows with a rounded icon, a name, a member count and at most one tag
 * label. The constructor reads a pixel corner radius once from resources. Each bind loads the icon
 * through the CDN helper with that radius. It also resolves the family's first tag id against the
 * shared tag cache to get the label text.
 */
package com.renverio.renverio.module.chat.adapter;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;
import app.data.cache.FamilyTagCache;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyTagBean;

import java.util.List;

public class RvChatFamilyHeaderAdapter extends BaseRvAdapter<FamilyBean,RvChatFamilyHeaderAdapter.ViewHolder> {
    /**
     * Pixel size of the dp_6 dimension, set once in the constructor and reused for every row's
     * icon.
     */
    public int cornerRadius;

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_chat_family_header, parent, false);
        return new ViewHolder(view);
    }

    public RvChatFamilyHeaderAdapter(Context context){
        super(context);
        cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.dp_6);
    }


    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        FamilyBean bean = data.get(position);
        ImageLoader.loadRoundedImage(context,CdnUrl.getGroupUrl(bean.getIcon()),holder.mIvIcon,cornerRadius);
        holder.mTvName.setText(bean.getName());
        // The %d pattern formats with the default locale, so the digits follow the device's locale
        // settings.
        holder.mTvCount.setText(String.format("%d",bean.getMemberCount()));
        List<String> tagIds = bean.getTags();
        // Only the first tag id is shown. A null or empty list hides the label with GONE, so a
        // recycled row does not keep an earlier family's tag.
        if(tagIds!=null&&tagIds.size()>0){
            FamilyTagBean tag = FamilyTagCache.getInstance().findById(tagIds.get(0));
            holder.mTvTag.setText(tag.getName());
            holder.mTvTag.setVisibility(View.VISIBLE);
        } else {
            holder.mTvTag.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public ImageView mIvIcon;
        public TextView mTvName;
        public TextView mTvCount;
        public TextView mTvTag;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
