/*
 * Shows gift-history entries (GiftLogBean) as rows that say who sent what to whom, when, and how
 * many. bindItemHolder builds the text in three steps. First it makes a receiver phrase. Next,
 * when the log lacks a name or an image, it looks up GiftCache or CardConfigCache. Last, it adds a
 * sender part chosen by whether the sender uid is a reserved one. The gift image is taken from the
 * same sources in the same order as the name: the log entry, then the cached gift, then the card.
 */
package com.renverio.renverio.module.user.adapter;

import app.data.cache.CardConfigCache;
import app.data.cache.GiftCache;
import app.image.request.ImageLoader;
import app.common.util.CdnUrl;
import app.common.util.TimeFormatUtils;
import app.config.StoragePaths;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.GiftLogListBean;
import com.renverio.renverio.widget.VipHeadView;

/**
 * 礼物历史 适配器
 */

public class RvRoomStatGiftAdapter extends BaseRvAdapter<GiftLogListBean.GiftLogBean, RvRoomStatGiftAdapter.ViewHolder> {

    public RvRoomStatGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_gift_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        GiftLogListBean.GiftLogBean giftBean = data.get(position);
        BasicUserInfoBean userBean = giftBean.getSenderUserData();
        BasicUserInfoBean sendToUser = giftBean.getReceiverData();
        // This fallback name is used for a missing receiver and, in the non-reserved branch, for a
        // missing sender.
        String name = "[\u7528\u6237\u5df2\u6ce8\u9500]";

        String product = "\u9001\u7ed9";

        // The receiver phrase is the fixed prefix, a space and the receiver's nickname; for
        // example, nickname Ann gives the prefix plus " Ann". A null receiver or an empty nickname
        // puts the fallback name in its place.
        if (sendToUser != null && !TextUtils.isEmpty(sendToUser.getNickname())) {
            product += " ";
            product += sendToUser.getNickname();
        } else {
            product += " ";
            product += name;
        }

        GiftBean gift = null;
        CardConfigBean cardBean = null;

        // The caches are consulted only when the log's name or image is empty. A non-empty gift id
        // wins, so the card cache is never tried in that case, even when the gift cache finds
        // nothing.
        if (TextUtils.isEmpty(giftBean.getName()) || TextUtils.isEmpty(giftBean.getImg())) {
            if (!TextUtils.isEmpty(giftBean.getGiftId())) {
                gift = GiftCache.getInstance().findById(giftBean.getGiftId());
            } else if (!TextUtils.isEmpty(giftBean.getMagicItemId())) {
                cardBean = CardConfigCache.getInstance().getById(giftBean.getMagicItemId());
            }
        }

        // A sender uid listed in reservedNames gets a fixed avatar and text with no sender name.
        // An empty uid always goes to the user branch.
        if (!TextUtils.isEmpty(giftBean.getSenderUid()) && StoragePaths.reservedNames.contains(giftBean.getSenderUid())) {
            // 系统
            holder.mIvAvatar.setHeadQuietly("ytadmin.png", "");
            // The text is the receiver phrase plus the first gift name that exists: the log's,
            // then the cached gift's, then the card's. If there is none, only the receiver phrase
            // is shown.
            if (!TextUtils.isEmpty(giftBean.getName())) {
                holder.mTvContent.setText(String.format("%s %s", product, giftBean.getName()));
            } else if (gift != null) {
                holder.mTvContent.setText(String.format("%s %s", product, gift.getName()));
            } else if (cardBean != null) {
                holder.mTvContent.setText(String.format("%s %s", product, cardBean.getName()));
            } else {
                holder.mTvContent.setText(product);
            }
        } else {
            String userIcon;
            // Only a missing sender or a null nickname falls back to default.png and the fallback
            // name. An empty nickname is used as it stands.
            if (userBean == null || userBean.getNickname() == null) {
                userIcon = "default.png";
            } else {
                name = userBean.getNickname();
                userIcon = userBean.getHead();
            }

            // A missing sender gets an empty head frame. A sender whose nickname is null still
            // keeps its own frame, but gets the default icon.
            holder.mIvAvatar.setHeadQuietly(userIcon, userBean == null ? "" : userBean.getHeadFrame());

            if (!TextUtils.isEmpty(giftBean.getName())) {
                // For example, sender Bob, receiver Ann and log name Rose give "Bob", the prefix,
                // "Ann" and "Rose", separated by single spaces.
                holder.mTvContent.setText(String.format("%s %s %s", name, product, giftBean.getName()));
            } else if (gift != null) {
                holder.mTvContent.setText(String.format("%s %s %s", name, product, gift.getName()));
            } else if (cardBean != null) {
                holder.mTvContent.setText(String.format("%s %s %s", name, product, cardBean.getName()));
            } else {
                holder.mTvContent.setText(String.format("%s %s", name, product));
            }
        }
        // The log time is multiplied by 1000 (seconds to milliseconds) before formatting. The long
        // literal keeps the product long, so a value such as 1,700,000,000 × 1000 does not
        // overflow int.
        holder.mTvActivityTime.setText(TimeFormatUtils.formatChatTime(1000L * giftBean.getTime()));
        // A count of 3 shows as "x3".
        holder.mTvCount.setText(String.format("x%d", giftBean.getCount()));

        // A log image is resolved directly, while cached gift and card images go through their own
        // CdnUrl builders. The image can come from a cache entry even when the text used the log's
        // own name.
        if (!TextUtils.isEmpty(giftBean.getImg())) {
            ImageLoader.with(context).load(CdnUrl.resolveUrl(giftBean.getImg())).into(holder.mIvGift);
        } else if (gift != null) {
            ImageLoader.with(context).load(CdnUrl.getGiftUrl(gift.getImg())).into(holder.mIvGift);
        } else if (cardBean != null) {
            ImageLoader.with(context).load(CdnUrl.getMagicShopUrl(cardBean.getImg())).into(holder.mIvGift);
        } else {
            // Clearing the drawable stops a recycled holder from showing the previous row's gift.
            holder.mIvGift.setImageDrawable(null);
        }
    }

    static class ViewHolder extends BaseViewHolder {

        public VipHeadView mIvAvatar;
        public TextView mTvContent;
        public TextView mTvActivityTime;
        public ImageView mIvGift;
        public TextView mTvCount;

        public int mDp60;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
