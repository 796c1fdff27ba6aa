/*
 * Lists families, one row each, showing a rounded group icon, the name, a member count and at most
 * one tag. Each tag id is resolved to a name through FamilyTagCache. The corner radius is read
 * once in the constructor from dp_4 and reused for every row.
 */
package com.renverio.renverio.module.chat.adapter;

import app.data.cache.FamilyTagCache;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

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

/**
 * 家族列表
 */
public class RvChatFamilyAdapter extends BaseRvAdapter<FamilyBean, RvChatFamilyAdapter.ViewHolder> {

    /**
     * Corner radius in pixels, from dp_4, applied to each icon.
     */
    public int radius;

    public RvChatFamilyAdapter(Context context) {
        super(context);
        radius = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        FamilyBean family = data.get(position);
        ImageLoader.loadRoundedImage(context, CdnUrl.getGroupUrl(family.getIcon()), holder.mIvIcon, radius);
        holder.mTvName.setText(family.getName());
        // Joins the localized chat_member label and the count with a space. For example, a count
        // of 12 gives the label, then " 12".
        holder.mTvCount.setText(String.format("%s %d", context.getString(R.string.chat_member), family.getMemberCount()));
        List<String> tags = family.getTags();
        // Only the first tag id is looked up and shown. A null or empty tag list hides the tag
        // view, so a recycled row does not keep an old tag.
        if (tags != null && tags.size() > 0) {
            FamilyTagBean tagBean = FamilyTagCache.getInstance().findById(tags.get(0));
            holder.mTvTag.setText(tagBean.getName());
            holder.mTvTag.setVisibility(View.VISIBLE);
        } else {
            holder.mTvTag.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_chat_family, parent, false);
        return new ViewHolder(v);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public ImageView mIvIcon;

        public TextView mTvName;

        public TextView mTvTag;

        public TextView mTvCount;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
