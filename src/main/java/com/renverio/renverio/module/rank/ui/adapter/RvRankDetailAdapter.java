/*
 * Renders RoomRankBean entries as rows with a position number, an avatar, a nickname, and a score
 * labelled by the RankQuery title for the adapter's valueType. Callers set valueType through the
 * chainable setValueType. Until then it is 0, and that value goes to getRankTitle unchanged.
 */
package com.renverio.renverio.module.rank.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import rank.query.RankQuery;

public class RvRankDetailAdapter extends
        BaseRvAdapter<RoomRankListBean.RoomRankBean, RvRankDetailAdapter.ViewHolder> {


    /**
     * This is read on every bind, so a change affects only rows bound afterwards; rows already on
     * screen keep the old label until they are rebound.
     */
    public int valueType;

    public RvRankDetailAdapter(Context mContext) {
        super(mContext);
    }

    public RvRankDetailAdapter setValueType(int valueType) {
        this.valueType = valueType;
        return this;
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        RoomRankListBean.RoomRankBean bean = data.get(position);
        // Same offset as the close adapter: the first item shows "4".
        holder.mTvIndex.setText(String.valueOf(position + 4));
        holder.mIvAvatar.setHeadQuietly(bean.getHead(), "");
        holder.mTvNickName.setVipText(bean.getNickname(), bean.getVip());
        holder.mTvNickName.setSelected(bean.isWoman());

        String rankTitle = RankQuery.getInstance().getRankTitle(valueType);
        // The title is looked up on every bind; a title "X" with score 57 shows "X:57".
        holder.mTvValue.setText(String.format("%s:%d", rankTitle, bean.getScore()));
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_rank_detail, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * RvRankDetailAdapter$ViewHolder_ViewBinding fills these fields after construction.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public TextView mTvIndex;
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickName;
        public TextView mTvValue;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
