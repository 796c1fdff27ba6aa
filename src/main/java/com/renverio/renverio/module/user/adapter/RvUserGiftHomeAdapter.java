/*
 * Shows gifts with a count beside each, one GiftCountInfo per row. A constructor flag can turn on
 * a white row background; bindItem loads the gift image, writes the max count and applies that
 * flag.
 */
package com.renverio.renverio.module.user.adapter;

import app.user.model.GiftCountInfo;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;

public class RvUserGiftHomeAdapter extends BaseRvAdapter<GiftCountInfo, RvUserGiftHomeAdapter.ViewHolder> {

    /**
     * Read on every bind, so changing it later affects only rows bound after the change.
     */
    public boolean useWhiteBackground;

    public RvUserGiftHomeAdapter(Context context) {
        super(context);
    }

    public RvUserGiftHomeAdapter(Context context, boolean useWhiteBackground) {
        super(context);
        this.useWhiteBackground = useWhiteBackground;
    }


    @Override
    public void bindItem(ViewHolder holder, int position) {
        GiftCountInfo countInfo = data.get(position);

        GiftBean gift = countInfo.getGift();
        // A null gift skips the image load, so a reused holder keeps the image it last showed.
        if (gift != null) {
            String imagePath = CdnUrl.getGiftUrl(gift.getImg());
            ImageLoader.loadPlaceholderImage(context, imagePath, holder.mIvGift);
        }

        holder.mTvCount.setText(String.valueOf(countInfo.getMaxCount()));

        // The background is set only while the flag is on and is never reset. The flag needs the
        // layout to contain layout_group, because the binding leaves mLayoutGroup null without it.
        if (useWhiteBackground) {
            holder.mLayoutGroup.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_gift_home, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder2 {

        public View mLayoutGroup;

        public ImageView mIvGift;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
