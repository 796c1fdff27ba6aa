/*
 * Adapter for a ranked list of close-value entries, each pairing a user with an optional partner
 * (cp) user. createItemHolder inflates one row layout, and bindItemHolder fills it from data at
 * the given position. The first three ranks get a medal image and later ranks a number, the score
 * is formatted, and each avatar is loaded and opens the user info route for its own user. Holders
 * are recycled, so bindItemHolder resets the click listeners and clears missing avatars so that no
 * state from an earlier row carries over.
 */
package com.renverio.renverio.module.match.adapter;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;
import app.common.util.AppUtils;
import app.lib.router.core.launcher.Router;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.widget.VipTextView;

public class RvDiscoverCloseValueRankAdapter extends BaseRvAdapter<CloseValueRankListBean.CloseValueRankBean,
        RvDiscoverCloseValueRankAdapter.ViewHolder> {

    public String scoreLabel = "魅力";

    public RvDiscoverCloseValueRankAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(RvDiscoverCloseValueRankAdapter.ViewHolder holder, int position) {
        final CloseValueRankListBean.CloseValueRankBean item = data.get(position);
        // A recycled holder may still carry a click handler bound to an earlier row's user. Both
        // are cleared first, and only rows that have user or cp data set a new one.
        holder.mIvAvatar.setOnClickListener(null);
        holder.mIvAvatarCp.setOnClickListener(null);
        // Positions are zero-based: 0, 1 and 2 show the medal images for ranks 1 to 3. Any later
        // position shows its rank as text, for example position 7 shows "8".
        if (position == 0) {
            holder.mIvIndex.setVisibility(View.VISIBLE);
            holder.mTvIndex.setVisibility(View.GONE);
            holder.mIvIndex.setImageResource(R.mipmap.ic_rank_index_1);
        } else if (position == 1) {
            holder.mIvIndex.setVisibility(View.VISIBLE);
            holder.mTvIndex.setVisibility(View.GONE);
            holder.mIvIndex.setImageResource(R.mipmap.ic_rank_index_2);
        } else if (position == 2) {
            holder.mIvIndex.setVisibility(View.VISIBLE);
            holder.mTvIndex.setVisibility(View.GONE);
            holder.mIvIndex.setImageResource(R.mipmap.ic_rank_index_3);
        } else {
            holder.mTvIndex.setText(String.valueOf(position + 1));
            holder.mIvIndex.setVisibility(View.GONE);
            holder.mTvIndex.setVisibility(View.VISIBLE);
        }
        // The raw score goes through AppUtils.formatCount before it is shown.
        holder.mTvValue.setText(AppUtils.formatCount(item.getScore()));
        BasicUserInfoBean userData = item.getUserData();
        final BasicUserInfoBean cpData = item.getCpData();
        if (userData != null) {
            holder.mTvNickName.setVipText(userData.getNickname(), userData.getVip());
            // The nickname view is selected only when sex is the string "0". Any other value,
            // including null, leaves it unselected.
            holder.mTvNickName.setSelected("0".equals(userData.getSex()));
            ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(userData.getHead()), holder.mIvAvatar);
            // The lambda captures this row's userData, so a tap opens /user/info with that user's
            // _id under ACTION_KEY_USER_ID.
            holder.mIvAvatar.setOnClickListener(v -> Router.getInstance()
                    .build("/user/info").withString("ACTION_KEY_USER_ID", userData.get_id()).navigation());
            holder.mTvNickName.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the name's space in the row. Clearing the drawable
            // stops a recycled avatar from showing another user's image.
            holder.mTvNickName.setVisibility(View.INVISIBLE);
            holder.mIvAvatar.setImageDrawable(null);
        }
        // The partner avatar is handled on its own, so a row can show a user without a partner or
        // a partner without a user.
        if (cpData != null) {
            ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(cpData.getHead()), holder.mIvAvatarCp);
            holder.mIvAvatarCp.setOnClickListener(v -> Router.getInstance()
                    .build("/user/info").withString("ACTION_KEY_USER_ID", cpData.get_id()).navigation());
        } else {
            holder.mIvAvatarCp.setImageDrawable(null);
        }
    }

    @Override
    public RvDiscoverCloseValueRankAdapter.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.adapter_discover_close_value_rank, parent, false);
        return new RvDiscoverCloseValueRankAdapter.ViewHolder(view);
    }

    /**
     * Its view fields are filled by RvDiscoverCloseValueRankAdapter$ViewHolder_ViewBinding, which
     * also sets mDp60, a pixel size rather than a view.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public TextView mTvIndex;
        public ImageView mIvIndex;
        public ImageView mIvAvatar;
        public ImageView mIvAvatarCp;
        public VipTextView mTvNickName;
        public TextView mTvValue;

        public int mDp60;

        public ViewHolder(View view) {
            super(view);
        }

    }
}
