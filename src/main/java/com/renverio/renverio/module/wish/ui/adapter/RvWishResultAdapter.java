/*
 * Shows WishResultBean entries, one row per result, with the open time, the record's user if there
 * is one, the gift won and a view-result button. bindItemHolder sets or resets every view in both
 * branches of each check, so a recycled holder keeps nothing from its previous row. Clicks on the
 * button go to the ResultCallback passed to setListener.
 */
package com.renverio.renverio.module.wish.ui.adapter;

import app.callback.ResultCallback;
import app.common.util.CdnUrl;
import app.common.util.DateUtils;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.wish.WishResultBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.Locale;

public class RvWishResultAdapter extends BaseRvAdapter<WishResultBean, RvWishResultAdapter.ViewHolder> {

    /**
     * Null until setListener is called; while it is null, taps on the view-result button do
     * nothing.
     */
    public ResultCallback<WishResultBean> listener;

    public RvWishResultAdapter(Context context) {
        super(context);
    }

    /**
     * Returns this for chaining after construction. It may be called after rows are bound, because
     * the click handler reads the field only when tapped.
     */
    public RvWishResultAdapter setListener(ResultCallback<WishResultBean> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        WishResultBean item = data.get(position);
        long openTs = item.getOpenTs();
        // A positive openTs is multiplied by 1000 and shown as month.day over hour:minute. Zero or
        // less clears the text for a reused holder.
        if (openTs > 0L) {
            holder.mTvNo.setText(DateUtils.formatTime(openTs * 1000L, "MM.dd\nHH:mm"));
        } else {
            holder.mTvNo.setText("");
        }
        BasicUserInfoBean payer = item.getUserData();
        if (payer != null) {
            // Visibility is restored here because the no-user branch sets INVISIBLE on holders
            // that may later show a user.
            holder.mIvAvatar.setVisibility(View.VISIBLE);
            holder.mTvName.setVisibility(View.VISIBLE);
            holder.mIvAvatar.setHeadQuietly(payer.getHead(), payer.getHeadFrame());
            holder.mTvName.setVipText(payer.getNickname(), payer.getVip());
            holder.mTvName.setSelected(payer.isWoman());
        } else {
            // Without user data, the winner views are hidden so a reused holder shows no winner.
            holder.mIvAvatar.setVisibility(View.INVISIBLE);
            // INVISIBLE, unlike GONE, keeps the views' space, so the row layout does not shift
            // when no user is present.
            holder.mTvName.setVisibility(View.INVISIBLE);
            holder.mTvName.setSelected(false);
        }
        GiftBean gift = item.getGiftData();
        // With no gift, a transparent drawable is loaded so the image left by a reused holder's
        // previous gift is replaced.
        if (gift == null) {
            holder.mTvDes.setText("");
            ImageLoader.loadImage(context, Integer.valueOf(R.drawable.shape_transparent), holder.mIvGift);
        } else {
            holder.mTvDes.setText(String.format(Locale.CHINA,"获得了%s", gift.getName()));
            ImageLoader.loadImage(context, CdnUrl.getGiftUrl(item.getGiftData().getImg()), holder.mIvGift);
        }
        // A new handler is attached on every bind and replaces the old one, so each tap reports
        // the item this holder currently shows.
        holder.mTvViewResult.setOnClickListener(v -> {
            ResultCallback<WishResultBean> listener = this.listener;
            if (listener != null) {
                listener.onResult(item);
            }
        });
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_wish_result, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder2 {
        public VipHeadView mIvAvatar;
        public ImageView mIvGift;
        public TextView mTvDes;
        public VipTextView mTvName;
        public TextView mTvNo;
        public TextView mTvViewResult;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
