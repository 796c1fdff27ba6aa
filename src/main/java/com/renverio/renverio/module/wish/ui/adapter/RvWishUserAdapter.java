/*
 * Lists BasicUserInfoBean users as avatar-only rows. createItemHolder inflates the row layout, and
 * bindItemHolder loads each user's head through CdnUrl.getHeadUrl into the holder's ImageView.
 */
package com.renverio.renverio.module.wish.ui.adapter;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;

public class RvWishUserAdapter extends BaseRvAdapter<BasicUserInfoBean, RvWishUserAdapter.ViewHolder> {

    public RvWishUserAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        BasicUserInfoBean item = data.get(position);
        // Unlike the other wish adapters, this one uses a plain ImageView with no head frame, and
        // the load replaces whatever image the reused holder showed.
        ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(item.getHead()), holder.mIvAvatar);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_wish_user, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder2 {
        public ImageView mIvAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
