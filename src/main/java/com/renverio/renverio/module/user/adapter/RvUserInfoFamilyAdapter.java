/*
 * Fills a list of families on a user's profile, each row showing a rounded icon, name, member
 * count, tags and sign text. The corner radius is read once in the constructor and reused for
 * every row.
 */
package com.renverio.renverio.module.user.adapter;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.module.chat.ui.family.FamilyTagView;

public class RvUserInfoFamilyAdapter extends BaseRvAdapter<FamilyBean, RvUserInfoFamilyAdapter.ViewHolder> {
    public int cornerRadius;

    public RvUserInfoFamilyAdapter(Context context) {
        super(context);
        // The dimension is turned into pixels once here, so bindItem needs no resource lookup for
        // each row.
        this.cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        FamilyBean bean = data.get(position);
        String familyIconPath = CdnUrl.getGroupUrl(bean.getIcon());
        // The icon path is built with the group CDN helper and then loaded with corners of
        // cornerRadius pixels.
        ImageLoader.loadRoundedImage(context, familyIconPath, holder.mIvIcon, cornerRadius);

        holder.mTvName.setText(bean.getName());
        // %d needs an integer member count; any other type makes format throw.
        holder.mTvCount.setText(String.format("%d", bean.getMemberCount()));

        holder.mFamilyTagView.bindTags(bean.getTags(), true);

        // The sign text is written as is, with no fallback for an empty value.
        holder.mTvSing.setText(bean.getTextSign());
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_info_family, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder2 {

        public ImageView mIvIcon;
        public TextView mTvName;
        public FamilyTagView mFamilyTagView;
        public TextView mTvCount;
        public TextView mTvSing;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
