/*
 * Draws each play-log entry as a card with the owner's avatar and nickname, the entry name, its
 * hot value and a rounded cover image. The corner radius is resolved once in the constructor and
 * reused on every bind.
 */
package com.renverio.renverio.module.room.videopub.adapter;

import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.room.RoomVideoWebSetBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomVideoWebSetAdapter extends BaseRvAdapter<RoomVideoWebSetBean, RvRoomVideoWebSetAdapter.ViewHolder> {

    /**
     * Pixel size of the dp_6 dimension, truncated to a whole number of pixels.
     */
    public final int cornerRadius;

    public RvRoomVideoWebSetAdapter(Context context) {
        super(context);
        this.cornerRadius = context.getResources().getDimensionPixelOffset(R.dimen.dp_6);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_room_video_web_set, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        RoomVideoWebSetBean bean = data.get(position);
        // getUserData must be non-null for every item, since its fields are read without a check.
        BasicUserInfoBean userData = bean.getUserData();
        holder.mIvAvatar.setHeadQuietly(userData.getHead(), "");
        holder.mTvName.setVipText(userData.getNickname(), 0);
        holder.mTvTitle.setText(bean.getName());
        // Converted with String.valueOf, with no number formatting or unit.
        holder.mTvHot.setText(String.valueOf(bean.getHotValue()));
        // The cover value goes through CdnUrl.getRoomCoverUrl and is loaded with the cached
        // corner radius.
        ImageLoader.loadRoundedImage(context, CdnUrl.getRoomCoverUrl(bean.getCover()),
                holder.mIvCover, cornerRadius);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvCover;
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public TextView mTvHot;
        public TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
