/*
 * Fills each row of a room ranking list from RoomRankBean items. The first three positions show an
 * image badge and hide the number text. Later positions show their one-based rank as text instead.
 * Every row also shows the avatar, the nickname with VIP styling, the formatted score and the same
 * title string. BaseRvAdapter provides data and inflater; createItemHolder builds a holder, and
 * bindItemHolder then writes one item into it.
 */
package com.renverio.renverio.module.room.adapter;

import app.common.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomRankAdapter extends BaseRvAdapter<RoomRankListBean.RoomRankBean, RvRoomRankAdapter.ViewHolder> {

    /**
     * One label shared by every row; a new value appears only in rows bound after the change.
     */
    public String title;

    public RvRoomRankAdapter(Context context, String title){
        super(context);
        this.title = title;
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        RoomRankListBean.RoomRankBean bean = data.get(position);
        // Every branch sets both views' visibility because holders are reused: a holder last bound
        // at position 5 and now bound at position 0 would otherwise keep its number text showing
        // over the badge.
        if(position == 0){
            holder.mIvRankIndex.setImageResource(R.mipmap.ic_pay_ali);
            holder.mIvRankIndex.setVisibility(View.VISIBLE);
            holder.mTvRankIndex.setVisibility(View.INVISIBLE);
        } else if (position == 1){
            holder.mIvRankIndex.setImageResource(R.mipmap.ic_pet_backpack_item_bg);
            holder.mIvRankIndex.setVisibility(View.VISIBLE);
            holder.mTvRankIndex.setVisibility(View.INVISIBLE);
        } else if (position == 2){
            holder.mIvRankIndex.setImageResource(R.mipmap.ic_pay_wx);
            holder.mIvRankIndex.setVisibility(View.VISIBLE);
            holder.mTvRankIndex.setVisibility(View.INVISIBLE);
        } else {
            // Rank text is position plus one, so position 3 shows "4".
            holder.mTvRankIndex.setText(String.valueOf(position + 1));
            holder.mIvRankIndex.setVisibility(View.INVISIBLE);
            holder.mTvRankIndex.setVisibility(View.VISIBLE);
        }
        holder.mIvAvatar.setHeadQuietly(bean.getHead(), bean.getHeadFrame());
        holder.mTvName.setVipText(bean.getNickname(), bean.getVip());
        // The selected state follows isWoman and is set on each bind, so a reused row never keeps
        // the previous user's state.
        holder.mTvName.setSelected(bean.isWoman());
        // The raw score is passed through AppUtils.formatCount rather than shown as a plain
        // number.
        holder.mTvValue.setText(AppUtils.formatCount(bean.getScore()));
        holder.mTvTitle.setText(this.title);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach set to false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        View view = inflater.inflate(R.layout.adapter_room_open, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The view fields stay null until the matching ViewBinding class assigns them from the
     * inflated row.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public ImageView mIvRankIndex;
        public TextView mTvRankIndex;
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public TextView mTvTitle;
        public TextView mTvValue;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
