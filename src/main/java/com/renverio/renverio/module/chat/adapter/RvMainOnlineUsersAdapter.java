/*
 * Fills each row of an online-users list. Each row gets an avatar with its frame, a name with VIP
 * styling, a gender state and a sign or a fallback tip. It also gets the last-online time, an
 * in-room indicator that enters the user's room and a title. An optional colored tag and a strip
 * of trend thumbnails complete the row, and tapping a thumbnail opens that trend's detail screen.
 * Pixel sizes are read once in the constructor and reused for every thumbnail. The tag color comes
 * from a fixed palette indexed by the hash of the tag name, so the same name keeps the same color
 * across rows and binds.
 */
package com.renverio.renverio.module.chat.adapter;

import app.common.manager.RoomNavigator;
import app.common.util.TimeFormatUtils;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;
import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.OnlineUserListBean;
import com.renverio.renverio.bean.user.TrendImgBean;
import com.renverio.renverio.bean.user.UserTagBean;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import java.util.List;

public class RvMainOnlineUsersAdapter extends BaseRvAdapter<OnlineUserListBean.OnlineUserBean, RvMainOnlineUsersAdapter.Holder> {

    public final int imageSize;
    public final int imageSpacing;
    public final int smallSpacing;
    /**
     * Palette of five ARGB values for tag text and border; the index is taken modulo its length,
     * so entries can be added or removed without other changes.
     */
    public int[] tagColors = new int[]{
            0xfffbcf3d,
            0xffff9c9b,
            0xff69c8fe,
            0xffbba0ff,
            0xff44d7b6};
    public RvMainOnlineUsersAdapter(Context context) {
        super(context);
        imageSize = this.context.getResources().getDimensionPixelOffset(R.dimen.dp_66);
        imageSpacing = this.context.getResources().getDimensionPixelOffset(R.dimen.dp_7);
        smallSpacing = this.context.getResources().getDimensionPixelOffset(R.dimen.dp_8);
    }

    /**
     * Builds an outlined rounded rectangle with no fill set, using a one-dp stroke in the given
     * color and a corner radius four times the stroke, so a 3 px stroke gives a 12 px radius. A
     * new drawable per bind keeps rows from sharing one instance.
     */
    public final Drawable createTagBackground(int color){
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        int strokeWidth = context.getResources().getDimensionPixelOffset(R.dimen.dp_1);
        drawable.setCornerRadius(strokeWidth*4);
        drawable.setStroke(strokeWidth, color);
        return drawable;
    }
    @Override
    public void bindItem(Holder holder, int position) {
        OnlineUserListBean.OnlineUserBean data = this.data.get(position);
        holder.ivAvatar.setHeadQuietly(data.getHead(), data.getHeadFrame());
        holder.tvOnlineName.setVipText(data.getNickname(), data.getVip());
        holder.tvOnlineSexAge.setSelected(data.isWoman());
        // A null or empty sign falls back to the tip message.
        if (TextUtils.isEmpty(data.getTextSign())){
            holder.tvTip.setText(data.getTipMsg());
        } else {
            holder.tvTip.setText(data.getTextSign());
        }
        // The online timestamp is multiplied by 1000 before formatting, so 1.5 becomes 1500.
        holder.tvActivityTime.setText(TimeFormatUtils.formatChatTime((long) (data.getOnlineTs() * 1000f)));

        holder.mIndicatorInRoom.setVisibility(data.isInRoom() ? View.VISIBLE : View.GONE);
        // Reset on every bind so a recycled row enters this row's room, not the previous user's.
        holder.mIndicatorInRoom.setOnClickListener(v -> RoomNavigator.getInstance().enterRoom(context, data.getRoomData()));

        holder.mUserTitleView.setUserTitle(data.getTitle());

        UserTagBean onlineTag = data.getOnlineTag();
        // A tag is shown only when it exists and has a non-empty id; otherwise the tag view is
        // hidden.
        if(onlineTag!=null&&!TextUtils.isEmpty(onlineTag.get_id())){
            holder.mTvOnlineTag.setVisibility(View.VISIBLE);
            // Pick a stable color per tag name
            int color;
            try{
                int absHashCode = Math.abs(onlineTag.getName().hashCode());
                // A name hashing to 12 gives 12 % 5 = 2, the third color. If the name is null, or
                // Math.abs leaves Integer.MIN_VALUE negative and the index goes below zero, the
                // exception is caught and the first color is used.
                int index = absHashCode % tagColors.length;
                color = tagColors[index];
            }catch (Exception e){
                color = tagColors[0];
            }
            holder.mTvOnlineTag.setBackground(createTagBackground(color));
            holder.mTvOnlineTag.setTextColor(color);
            holder.mTvOnlineTag.setText(onlineTag.getName());
        }else{
            holder.mTvOnlineTag.setVisibility(View.GONE);
        }

        // Clears thumbnails left from the previous user, since holders are reused and
        // addTrendImage only appends.
        holder.mLayoutImage.removeAllViews();
        List<TrendImgBean> trendImgs = data.getDongtaiImgs();
        if(trendImgs!=null&&!trendImgs.isEmpty()){
            for (TrendImgBean item:trendImgs) {
                addTrendImage(holder,item);
            }
        }

    }

    @Override
    public Holder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_main_home_users_online, parent, false);
        return new Holder(itemView);
    }

    /**
     * Appends one square thumbnail of imageSize with imageSpacing to its right. It loads the
     * image's CDN URL with corners rounded by smallSpacing. A tap routes to /trend/detail with the
     * trend id, using the adapter's context cast to Activity and request code 0.
     */
    public final void addTrendImage(Holder holder,TrendImgBean imgBean){
        ImageView iv = new ImageView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageSize, imageSize);
        lp.rightMargin = imageSpacing;
        iv.setLayoutParams(lp);
        holder.mLayoutImage.addView(iv);
        String url = CdnUrl.getDongtaiUrl(imgBean.getImg());
        ImageLoader.loadRoundedImage(context,url, iv, smallSpacing);
        iv.setOnClickListener(view->
            ARouter.getInstance().build("/trend/detail").withString("trendId", imgBean.get_id()).navigation((Activity) context, 0));
    }

    static class Holder extends BaseViewHolder2 {
        public VipHeadView ivAvatar;
        public VipTextView tvOnlineName;
        public TextView tvOnlineSexAge;
        public TextView tvTip;
        public TextView tvActivityTime;
        public TextView mTvOnlineTag;
        public IndicatorView mIndicatorInRoom;
        public UserTitleView mUserTitleView;
        public LinearLayout mLayoutImage;
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
