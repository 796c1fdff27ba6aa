/*
 * Binds reward records to rows that show the giver's avatar, a line naming the giver, the gift
 * image with its name and count, and the reward time. Gift details come from GiftCache by gift id.
 * The giver is taken from the record's user data, or from its sender data when that is null. Any
 * view that depends on a missing gift or giver is not set in that pass, while the time is always
 * written.
 */
package com.renverio.renverio.module.trend.adapter;

import app.data.cache.GiftCache;
import app.common.util.TimeFormatUtils;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import io.objectbox.Box;

public class RvTrendRewardAdapter extends BaseRvAdapter<RewardListBean.RewardBean, RvTrendRewardAdapter.ViewHolder> {
    public final Box<GiftBean> giftDao = App.getBox(GiftBean.class);

    public RvTrendRewardAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(RvTrendRewardAdapter.ViewHolder holder, int position) {
        RewardListBean.RewardBean reward = data.get(position);
        GiftBean giftBean = GiftCache.getInstance().findById(reward.getGiftId());
        // getSenderUserData() is used only when getUserData() is null, and the result may still be
        // null, which the checks below allow for.
        UserInfoBean userInfoBean = reward.getUserData() != null ? reward.getUserData() : reward.getSenderUserData();
        if (userInfoBean != null) {
            holder.ivAvatar.setHeadQuietly(userInfoBean.getHead(), userInfoBean.getHeadFrame());
        }
        if (giftBean != null) {
            String giftUrl = CdnUrl.getGiftUrl(giftBean.getImg());
            ImageLoader.loadPlaceholderImage(context, giftUrl, holder.ivGift);
            if (userInfoBean != null) {
                // The reward_user text is used as the format pattern, with the nickname as its
                // only argument.
                holder.tvRewardUser.setText(String.format(holder.rewardUser, userInfoBean.getNickname()));
            }
            // For a gift named Rose and a count of 3 this shows "Rose x3".
            holder.tvGiftCount.setText(String.format("%s x%d", giftBean.getName(), reward.getCount()));
        }
        // The time is multiplied by 1000 before formatting, and the 1000L literal makes the
        // product a long, so 1700000000 becomes 1700000000000.
        holder.tvActivityTime.setText(TimeFormatUtils.formatChatTime(reward.getTime() * 1000L));
    }

    @Override
    public RvTrendRewardAdapter.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_trend_reward, parent, false);
        return new RvTrendRewardAdapter.ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView tvRewardUser;
        public TextView tvGiftCount;
        public TextView tvActivityTime;
        public ImageView ivGift;
        public VipHeadView ivAvatar;
        public int dp56;
        public String rewardUser;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
