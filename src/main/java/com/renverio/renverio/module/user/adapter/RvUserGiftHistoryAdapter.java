/*
 * Fills rows of a gift history, each showing who sent what, when, how many, and an image of the
 * item. bindItem first decides where the item's name and image come from: the record's own name
 * and img come first, then a GiftBean from GiftCache looked up by gift id, then a CardConfigBean
 * from CardConfigCache looked up by magic item id. It then picks either a fixed admin avatar for
 * reserved sender ids or the sender's own profile, and builds the content line from the sender
 * name, a verb and the item name.
 */
package com.renverio.renverio.module.user.adapter;

import app.image.request.ImageLoader;
import app.config.StoragePaths;
import app.data.cache.CardConfigCache;
import app.data.cache.GiftCache;
import app.common.util.CdnUrl;
import app.common.util.TimeFormatUtils;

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

public class RvUserGiftHistoryAdapter extends BaseRvAdapter<GiftLogListBean.GiftLogBean, RvUserGiftHistoryAdapter.ViewHolder> {
    public RvUserGiftHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        GiftLogListBean.GiftLogBean item = data.get(position);

        BasicUserInfoBean userInfoBean = item.getSenderUserData();

        // An empty or null desc falls back to a fixed verb, so the content line always has a verb.
        final String desc = TextUtils.isEmpty(item.getDesc()) ? "送出" : item.getDesc();

        String userName;
        String senderHead;
        String headFrame;

        GiftBean gift = null;
        CardConfigBean cardConfig = null;

        // The caches are read only when the record lacks a name or an image. A gift id wins over a
        // magic item id, so a record with both ids never looks up the card config.
        if (TextUtils.isEmpty(item.getName()) || TextUtils.isEmpty(item.getImg())) {
            if (!TextUtils.isEmpty(item.getGiftId())) {
                gift = GiftCache.getInstance().findById(item.getGiftId());
            } else if (!TextUtils.isEmpty(item.getMagicItemId())) {
                cardConfig = CardConfigCache.getInstance().getById(item.getMagicItemId());
            }
        }

        // Sender ids found in StoragePaths.reservedNames get a fixed avatar with no frame, and
        // their text has no sender name: desc "X" and item name "Rose" give "X Rose".
        if (!TextUtils.isEmpty(item.getSenderUid()) && StoragePaths.reservedNames.contains(item.getSenderUid())) {
            senderHead = "ytadmin.png";
            headFrame = "";

            holder.mIvAvatar.setHeadQuietly(senderHead, headFrame);
            if (!TextUtils.isEmpty(item.getName())) {
                // The name comes from the record first, then the cached gift, then the card
                // config; with none of them only the verb is shown.
                holder.mTvContent.setText(String.format("%s %s", desc, item.getName()));
            } else if (gift != null) {
                holder.mTvContent.setText(String.format("%s %s", desc, gift.getName()));
            } else if (cardConfig != null) {
                holder.mTvContent.setText(String.format("%s %s", desc, cardConfig.getName()));
            } else {
                holder.mTvContent.setText(desc);
            }
        } else {
            // A missing sender or a null nickname gets a placeholder name and the default avatar,
            // and a missing sender also gets no frame.
            if (userInfoBean == null || userInfoBean.getNickname() == null) {
                userName = "[用户已注销]";
                senderHead = "default.png";
            } else {
                userName = userInfoBean.getNickname();
                senderHead = userInfoBean.getHead();
            }
            // The frame comes from the profile even when the nickname is null; it is empty only
            // when the profile itself is missing.
            headFrame = userInfoBean == null ? "" : userInfoBean.getHeadFrame();
            holder.mIvAvatar.setHeadQuietly(senderHead, headFrame);

            // Same name order as in the reserved branch, but prefixed with the sender name: "Ann",
            // "X" and "Rose" give "Ann X Rose", and with no item name the text is "Ann X".
            if (!TextUtils.isEmpty(item.getName())) {
                holder.mTvContent.setText(String.format("%s %s %s", userName, desc, item.getName()));
            } else if (gift != null) {
                holder.mTvContent.setText(String.format("%s %s %s", userName, desc, gift.getName()));
            } else if (cardConfig != null) {
                holder.mTvContent.setText(String.format("%s %s %s", userName, desc, cardConfig.getName()));
            } else {
                holder.mTvContent.setText(String.format("%s %s", userName, desc));
            }
        }

        // The record time is taken as seconds and scaled to milliseconds as a long before
        // formatting.
        holder.mTvActivityTime.setText(TimeFormatUtils.formatChatTime(item.getTime() * 1000L));
        // The count gets an x prefix, so 3 shows as x3.
        holder.mTvCount.setText(String.format("x%d", item.getCount()));

        String imagePath;
        // The image follows the same order as the name, but each source builds its path with a
        // different CdnUrl method.
        if (!TextUtils.isEmpty(item.getImg())) {
            imagePath = CdnUrl.resolveUrl(item.getImg());
            ImageLoader.with(context).load(imagePath).into(holder.mIvGift);
        } else if (gift != null) {
            imagePath = CdnUrl.getGiftUrl(gift.getImg());
            ImageLoader.with(context).load(imagePath).into(holder.mIvGift);
        } else if (cardConfig != null) {
            imagePath = CdnUrl.getMagicShopUrl(cardConfig.getImg());
            ImageLoader.with(context).load(imagePath).into(holder.mIvGift);
        } else {
            // Clearing the drawable stops a reused holder from keeping the previous row's image.
            holder.mIvGift.setImageDrawable(null);
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_gift_history, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public VipHeadView mIvAvatar;
        public TextView mTvContent;
        public TextView mTvActivityTime;
        public ImageView mIvGift;
        public TextView mTvCount;

        public int mDp60;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
