/*
 * Binds a list of accompany-gift entries to rows, each showing the sender, the gift, the companion
 * time it requires and the reader's claim state. A row shows the sender's head, name, title and
 * room tag, the entry's message and time, and the gift's icon and name from GiftCache. The claim
 * line depends first on isFinished(), then on whether companion seconds exceed the required
 * seconds, then on the remaining count. Two optional callbacks report taps: one on the head and
 * one on the claim button.
 */
package com.renverio.renverio.module.room.accompany.adapter;

import app.callback.ValueCallback;
import app.data.cache.GiftCache;
import app.image.request.ImageLoader;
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
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class AccompanyGiftAdapter
        extends BaseRvAdapter<AccompanyGiftList.AccompanyGift, AccompanyGiftAdapter.ViewHolder> {
    /**
     * Receives the tapped entry when a head view is clicked; may stay null, and clicks are then
     * ignored.
     */
    public ValueCallback<AccompanyGiftList.AccompanyGift> itemClickListener2;

    /**
     * Receives the entry id from get_id() when the claim image is tapped; null means taps do
     * nothing.
     */
    public ValueCallback<String> getClickListener;

    public AccompanyGiftAdapter(Context context) {
        super(context);
    }

    public void setItemClickListener(ValueCallback<AccompanyGiftList.AccompanyGift> itemClickListener2) {
        this.itemClickListener2 = itemClickListener2;
    }

    public void setGetClickListener(ValueCallback<String> getClickListener) {
        this.getClickListener = getClickListener;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // parent is passed only for layout parameters; attachToRoot is false so the row is
        // returned unattached.
        View view = inflater.inflate(R.layout.adapter_accompany_gift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        // The sender data is used without a null check, so every entry here must carry it, unlike
        // the log adapter's handling.
        AccompanyGiftList.AccompanyGift gift = data.get(position);
        RoomUserInfoBean userInfoBean = gift.getFromUserData();

        // Hidden by default and shown only in the claimable branch below, so a holder bound again
        // for another entry does not keep the button from an earlier one.
        holder.mIvGet.setVisibility(View.GONE);
        if (TextUtils.isEmpty(userInfoBean.getHead())) {
            holder.mVipHeadView.clearHead();
        } else {
            holder.mVipHeadView.setHeadQuietly(userInfoBean.getHead(), userInfoBean.getHeadFrame());
        }
        // Captures this position's entry, so each bind replaces any listener left from an earlier
        // bind of the holder.
        holder.mVipHeadView.setOnClickListener(v -> {
            if (this.itemClickListener2 != null) {
                this.itemClickListener2.accept(gift);
            }
        });
        holder.mVipTextView.setVipText(userInfoBean.getNickname(), userInfoBean.getVip());
        holder.mTvUserTitle.setUserTitle(userInfoBean.getTitle());
        holder.mViewRoomTag.setUserInfo(userInfoBean);
        holder.mVipTextView.setVisibility(TextUtils.isEmpty(userInfoBean.getNickname()) ? View.INVISIBLE : View.VISIBLE);
        holder.mTvContent.setText(gift.getMessage());
        // The timestamp is scaled by 1000 as a float before formatting, for example 1.5 becomes
        // 1500.
        holder.mTvTime.setText(TimeFormatUtils.formatChatTime((long) (gift.getCreateTs() * 1000.0F)));
        // The gift's name and image come from the cache by id, not from the entry itself.
        GiftBean giftBean = GiftCache.getInstance().findById(gift.getGiftId());
        ImageLoader.with(holder.mIvGiftIcon).load(CdnUrl.getGiftUrl(giftBean.getImg())).into(holder.mIvGiftIcon);
        // Shows gift name, total and remaining count, e.g. name "Rose", total 5, count 2 gives
        // "Rosex5 剩余：2".
        holder.mTvTip2.setText(String.format("%sx%d 剩余：%d", giftBean.getName(), gift.getTotal(), gift.getCount()));
        // Integer division drops partial minutes: 150 seconds shows as 2.
        holder.mTvNeedAccompanyTime.setText(String.format("陪伴：%d分钟", gift.getSeconds() / 60));
        // Each branch below sets the text, its colour and the visibility of mTvTip3, so no state
        // from an earlier bind leaks through.
        if (gift.isFinished()) {
            holder.mTvTip3.setVisibility(View.GONE);
            holder.mTvMyAccompanyTime.setText("已收到Ta的礼物");
            holder.mTvMyAccompanyTime.setTextColor(context.getResources().getColor(R.color.black_40));
        } else {
            holder.mTvMyAccompanyTime.setTextColor(context.getResources().getColor(R.color.color_ff838f));
            // Strictly greater: when companion seconds equal the required seconds the entry falls
            // to the count check instead.
            if (gift.getCompanionSeconds() > gift.getSeconds()) {
                // minutes left to claim the gift, counted from when the required time was reached
                int getSeconds = 2 - (gift.getCompanionSeconds() - gift.getSeconds()) / 60;
                // Example: required 1800, companion 1890 gives 2 - 90/60 = 1 minute; companion
                // 2100 gives 2 - 5 = -3, clamped to 0.
                getSeconds = getSeconds < 0 ? 0 : getSeconds;
                holder.mTvTip3.setVisibility(View.GONE);
                holder.mTvMyAccompanyTime.setText(String.format("领取礼物剩余：%d分钟", getSeconds));
                holder.mIvGet.setVisibility(View.VISIBLE);
                // The listener is set only in this branch; in the others the button stays GONE, so
                // any earlier listener cannot be tapped.
                holder.mIvGet.setOnClickListener(v -> {
                    if (this.getClickListener != null) {
                        this.getClickListener.accept(gift.get_id());
                    }
                });
            } else if (gift.getCount() > 0) {
                holder.mTvTip3.setVisibility(View.VISIBLE);
                holder.mTvMyAccompanyTime.setText((gift.getCompanionSeconds() / 60) + "分钟");
            } else {
                // Nothing left to claim: use the same muted colour as the finished case.
                holder.mTvTip3.setVisibility(View.GONE);
                holder.mTvMyAccompanyTime.setTextColor(context.getResources().getColor(R.color.black_40));
                holder.mTvMyAccompanyTime.setText("已经没有可领取的礼物");
            }
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mVipHeadView;
        public VipTextView mVipTextView;
        public UserTitleView mTvUserTitle;
        public RoomUserTagView mViewRoomTag;
        public TextView mTvTime;
        public View mViewDivider;
        public TextView mTvTip1;
        public ImageView mIvGiftIcon;
        public TextView mTvTip2;
        public TextView mTvContent;
        public ImageView mIvIcon;
        public TextView mTvNeedAccompanyTime;
        public TextView mTvTip3;
        public TextView mTvMyAccompanyTime;
        public ImageView mIvGet;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
