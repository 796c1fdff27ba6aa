/*
 * Shows a list of UserGiftInfo entries as family rows. createItemHolder inflates one row layout
 * per item, and bindItemHolder fills the row's name, member-count line and rounded avatar from the
 * item at that position. A pixel size is read once from resources in the constructor and is passed
 * to every avatar load.
 */
package com.renverio.renverio.module.user.adapter;

import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.ImageLoader;
import app.user.model.UserGiftInfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

public class CommonSelectFamilyAdapter extends BaseRvAdapter<UserGiftInfo, CommonSelectFamilyAdapter.ViewHolder> {
    public int avatarSize;

    public CommonSelectFamilyAdapter(Context context) {
        super(context);
        // getDimensionPixelOffset truncates the dimension to whole pixels, so the value depends on
        // screen density.
        avatarSize = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_share_family, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        UserGiftInfo info = data.get(position);

        holder.mTvName.setText(info.getIconUrl());
        // The localized member label and the count are joined by one space; for example, a count
        // of 12 gives the label followed by " 12".
        holder.mTvCount.setText(String.format("%s %d", DisplayUtils.getAppString(R.string.chat_member), info.getCount()));
        // CdnUrl builds the group image URL from the item's value.
        ImageLoader.loadRoundedImage(context, CdnUrl.getGroupUrl(info.getValue()), holder.mIvAvatar, avatarSize);
    }

    static class ViewHolder extends BaseViewHolder {

        public ImageView mIvAvatar;
        public TextView mTvName;
        public TextView mTvCount;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
