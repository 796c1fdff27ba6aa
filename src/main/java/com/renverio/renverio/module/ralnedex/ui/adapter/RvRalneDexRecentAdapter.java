/*
 * Lists users. Each row shows an avatar with its head frame and the nickname set together with the
 * user's vip value. A row is inflated per holder and filled per position.
 */
package com.renverio.renverio.module.ralnedex.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRalneDexRecentAdapter extends BaseRvAdapter<BasicUserInfoBean, RvRalneDexRecentAdapter.ViewHolder> {

    public RvRalneDexRecentAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // The row is not attached here; RecyclerView attaches it.
        View view = inflater.inflate(R.layout.adapter_lucky_zodiac_recent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        BasicUserInfoBean user = data.get(position);

        holder.mIvAvatar.setHeadQuietly(user.getHead(), user.getHeadFrame());
        holder.mTvName.setVipText(user.getNickname(), user.getVip());
        // The selected state follows isWoman(), so how the name looks in its selected state
        // depends on it. It is set on every bind, so recycled rows are reset.
        holder.mTvName.setSelected(user.isWoman());
    }

    static class ViewHolder extends BaseViewHolder2 {

        public VipHeadView mIvAvatar;

        public VipTextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
