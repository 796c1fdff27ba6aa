/*
 * Renders CloseValueRankBean entries as rows. Each row shows a position number, two avatars taken
 * from the user and cp data, the user's nickname, and a score labelled with the title RankQuery
 * returns for type 3. createItemHolder inflates the row layout, and bindItemHolder fills it from
 * data at the given position.
 */
package com.renverio.renverio.module.rank.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import rank.query.RankQuery;

public class RvRankCloseDetailAdapter extends
        BaseRvAdapter<CloseValueRankListBean.CloseValueRankBean, RvRankCloseDetailAdapter.ViewHolder> {
    public RvRankCloseDetailAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        CloseValueRankListBean.CloseValueRankBean bean = data.get(position);
        BasicUserInfoBean userData = bean.getUserData();
        BasicUserInfoBean cpData = bean.getCpData();

        // Numbering is offset by four: position 0 shows "4" and position 6 shows "10".
        holder.mTvIndex.setText(String.valueOf(position + 4));
        if (null != userData) {
            holder.mIvAvatar.setHeadQuietly(userData.getHead(), "");
            holder.mTvNickName.setVipText(userData.getNickname(), userData.getVip());
            holder.mTvNickName.setSelected(userData.isWoman());
        } else {
            holder.mIvAvatar.clearHead();
            holder.mTvNickName.setVipText("", 0);
        }
        if (null != cpData) {
            holder.mIvAvatarCp.setHeadQuietly(cpData.getHead(), "");
        } else {
            holder.mIvAvatarCp.clearHead();
        }

        String rankTitle = RankQuery.getInstance().getRankTitle(3);
        // %d needs getScore to return an integral value; a title "X" with score 120 renders as
        // "X:120".
        holder.mTvValue.setText(String.format("%s:%d", rankTitle, bean.getScore()));
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_rank_detail_close, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * RvRankCloseDetailAdapter$ViewHolder_ViewBinding fills these fields; the constructor does not
     * set them.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public TextView mTvIndex;
        public VipHeadView mIvAvatar;
        public VipHeadView mIvAvatarCp;
        public VipTextView mTvNickName;
        public TextView mTvValue;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
