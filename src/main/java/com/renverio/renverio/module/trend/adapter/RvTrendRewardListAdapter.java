/*
 * Binds reward records to list rows that show the giver's avatar, VIP-styled nickname, time and
 * count, and fills in the gift name and image from GiftCache. The gift lookup arrives through a
 * subscription. The row's gift text view therefore carries the current gift id as its tag, and the
 * callback writes only when that tag still matches the gift it received.
 */
package com.renverio.renverio.module.trend.adapter;

import app.data.cache.GiftCache;
import app.image.request.ImageLoader;
import app.common.util.TimeFormatUtils;
import app.common.util.CdnUrl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvTrendRewardListAdapter extends BaseRvAdapter<RewardListBean.RewardBean, RvTrendRewardListAdapter.RewardHolder> {

    public RvTrendRewardListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(RewardHolder holder, int position) {
        final RewardListBean.RewardBean item = data.get(position);

        //通过giftId从本地缓存获取礼物信息并赋值
        GiftCache.getInstance().observeById(item.getGiftId())
                .subscribe(giftBean -> {
                    //holder可能已被复用,只在tag仍是该礼物时更新
                    Object lastGiftId = holder.textViewGift.getTag();
                    // The tag is cast to CharSequence, so it must hold the gift id as text; a null
                    // tag or a different id skips the update and leaves the rebound row's gift
                    // views to that row's own lookup.
                    if (lastGiftId != null && TextUtils.equals(giftBean.get_id(), (CharSequence) lastGiftId)) {
                        holder.textViewGift.setText(giftBean.getName());
                        ImageLoader.with(holder.imageViewGift)
                                .load(CdnUrl.getGiftUrl(giftBean.getImg()))
                                .into(holder.imageViewGift);
                    }
                });

        // The tag set here is what the callback above compares against when it runs.
        holder.textViewGift.setTag(item.getGiftId());

        holder.vipHeadView.setHeadQuietly(item.getUserData().getHead(), item.getUserData().getHeadFrame());
        holder.vipTextView.setVipText(item.getUserData().getNickname(), item.getUserData().getVip());
        // As in the other reward adapter, the time is multiplied by 1000 in long arithmetic before
        // formatting.
        holder.textViewTime.setText(TimeFormatUtils.formatChatTime(item.getTime() * 1000L));
        // The count is shown as a bare number, without the gift name.
        holder.textViewCount.setText(String.valueOf(item.getCount()));
    }

    @Override
    public RewardHolder createItemHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_trend_reward_list, parent, false);
        return new RewardHolder(view);
    }


    public static class RewardHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView vipHeadView;
        public VipTextView vipTextView;
        public TextView textViewGift;
        public TextView textViewTime;
        public TextView textViewCount;
        public ImageView imageViewGift;

        public RewardHolder(View itemView) {
            super(itemView);
        }
    }
}
