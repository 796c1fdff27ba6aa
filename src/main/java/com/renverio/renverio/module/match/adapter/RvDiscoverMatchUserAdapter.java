/*
 * Adapter that shows only each user's avatar. createItemHolder inflates
 * adapter_discover_match_user, and bindItemHolder loads the head URL built by CdnUrl.getHeadUrl
 * into the row's single ImageView. No text or click handling is bound.
 */
package com.renverio.renverio.module.match.adapter;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;

public class RvDiscoverMatchUserAdapter extends BaseRvAdapter<BasicUserInfoBean, RvDiscoverMatchUserAdapter.ViewHolder> {

    public RvDiscoverMatchUserAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(RvDiscoverMatchUserAdapter.ViewHolder holder, int position) {
        final BasicUserInfoBean item = data.get(position);
        // Every bind starts a load for this row's head URL into the recycled view, whatever image
        // the view showed before.
        ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(item.getHead()), holder.mIvAvatar);
    }

    @Override
    public RvDiscoverMatchUserAdapter.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_discover_match_user, parent, false);
        return new RvDiscoverMatchUserAdapter.ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public ImageView mIvAvatar;

        public ViewHolder(View view) {
            super(view);
        }

    }
}
