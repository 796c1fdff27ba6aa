/*
 * Fills each visitor row from a VisitorBean and the user data embedded in it, with optional time
 * and visit-count lines controlled by the flag passed at construction. createItemHolder inflates
 * the row, the binding class fills the holder's view fields, and bindItemHolder writes text and
 * visibility on every rebind. Every branch sets visibility explicitly, which undoes whatever state
 * a recycled row carried from its previous item.
 */
package com.renverio.renverio.module.user.adapter;

import app.common.util.DateUtils;
import app.common.util.TimeFormatUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.VisitorListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvUserInfoVisitorAdapter extends BaseRvAdapter<VisitorListBean.VisitorBean, RvUserInfoVisitorAdapter.ViewHolder> {

    /**
     * When false, the time and visit-count lines are hidden for every row.
     */
    public boolean showTimeInfo;

    public RvUserInfoVisitorAdapter(Context context, boolean showTimeInfo) {
        super(context);
        this.showTimeInfo = showTimeInfo;
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        VisitorListBean.VisitorBean item = data.get(position);
        BasicUserInfoBean userInfoBean = item.getUserData();

        holder.ivAvatar.setHeadQuietly(userInfoBean.getHead(), userInfoBean.getHeadFrame());
        holder.tvNickName.setVipText(userInfoBean.getNickname(), userInfoBean.getVip());
        // Only the age is written as text; whether the user is a woman is carried by the view's
        // selected state instead.
        holder.tvSexAge.setText(String.valueOf(userInfoBean.getAge()));
        holder.tvSexAge.setSelected(userInfoBean.isWoman());
        holder.tvAddr.setText(userInfoBean.getCity());
        // INVISIBLE rather than GONE keeps the address slot's space in the row when the city is
        // empty.
        holder.tvAddr.setVisibility(TextUtils.isEmpty(userInfoBean.getCity()) ? View.INVISIBLE : View.VISIBLE);
        holder.tvSignature.setText(userInfoBean.getTextSign());
        holder.tvSignature.setVisibility(TextUtils.isEmpty(userInfoBean.getTextSign()) ? View.GONE : View.VISIBLE);

        // The divider between address and signature shows only when both are non-empty; e.g. a
        // city with an empty signature hides it.
        if (TextUtils.isEmpty(userInfoBean.getCity()) || TextUtils.isEmpty(userInfoBean.getTextSign())) {
            holder.viewAddr.setVisibility(View.GONE);
        } else {
            holder.viewAddr.setVisibility(View.VISIBLE);
        }

        if (showTimeInfo) {
            // The stored time is multiplied by 1000 before formatting, so a seconds value reaches
            // the formatter as milliseconds.
            holder.tvTime.setText(TimeFormatUtils.formatChatTime(item.getTime() * 1000L));
            holder.tvTime.setVisibility(View.VISIBLE);

            // Both the first-visit timestamp and the count must be positive for the line to show;
            // e.g. a count of 0 hides it even with a valid timestamp.
            if (item.getFirstTs() > 0 && item.getCount() > 0) {
                // The text combines the first-visit date in yyyy.MM.dd form with the visit count.
                String content = String
                        .format("%s 开始来看过你%d次", DateUtils.formatTime(item.getFirstTs() * 1000L, "yyyy.MM.dd"), item.getCount());
                holder.tvCount.setText(content);
                holder.tvCount.setVisibility(View.VISIBLE);
            } else {
                holder.tvCount.setVisibility(View.GONE);
            }
        } else {
            holder.tvTime.setVisibility(View.GONE);
            holder.tvCount.setVisibility(View.GONE);
        }

    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView itself adds the row to the parent.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_user_info_fans_follow, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public VipHeadView ivAvatar;
        public VipTextView tvNickName;
        public TextView tvSexAge;
        public TextView tvAddr;
        public View viewAddr;
        public TextView tvSignature;
        public TextView tvTime;
        public TextView tvCount;

        public int dp56;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
