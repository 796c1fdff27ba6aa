/*
 * Adapter for a list of families that shows each one's rounded icon, name, member count, first tag
 * and an action button. bindItemHolder picks the button label from the current user's developer
 * flag, the family's membership, its apply log state and its join limit. It then wires the button
 * to joinListener with that label's text. Callers set the listener through the chainable
 * setJoinListener and tell the actions apart by the text they receive.
 */
package com.renverio.renverio.module.match.adapter;

import app.common.manager.UserDataManager;
import app.data.cache.FamilyTagCache;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyTagBean;

import java.util.List;

public class RvDiscoverFamilyAdapter extends BaseRvAdapter<FamilyBean, RvDiscoverFamilyAdapter.ViewHolder> {

    /**
     * Pixel radius for the icon corners, resolved once from dp_6 in the constructor.
     */
    public int cornerRadius;
    /**
     * May be null, in which case button clicks do nothing.
     */
    public OnJoinClickListener joinListener;

    public RvDiscoverFamilyAdapter(Context context) {
        super(context);
        cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.dp_6);
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public RvDiscoverFamilyAdapter setJoinListener(OnJoinClickListener listener) {
        this.joinListener = listener;
        return this;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_discover_family, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        FamilyBean family = data.get(position);
        ImageLoader.loadRoundedImage(context, CdnUrl.getGroupUrl(family.getIcon()), holder.mIvIcon, cornerRadius);
        holder.mTvName.setText(family.getName());
        // The text is the chat_member string, a space and the member count.
        holder.mTvCount.setText(String.format("%s %d", context.getString(R.string.chat_member), family.getMemberCount()));
        List<String> list = family.getTags();
        // Only the first tag id is shown, looked up in FamilyTagCache. A null or empty tag list
        // removes the tag view from the layout.
        if (list != null && list.size() > 0) {
            FamilyTagBean tag = FamilyTagCache.getInstance().findById(list.get(0));
            holder.mTvTag.setText(tag.getName());
            holder.mTvTag.setVisibility(View.VISIBLE);
        } else {
            holder.mTvTag.setVisibility(View.GONE);
        }

        // The checks run in this order. A developer always gets the chat label, then a member of
        // the family gets it. Next an existing application decides: state "1" gives chat and "0"
        // gives checking. Otherwise the join limit picks request, reject-all or plain join.
        boolean isDeveloper = UserDataManager.getInstance().getUserInfo().isDeveloper();
        if (isDeveloper) {
            holder.mBtnJoin.setText(R.string.family_state_chat);
            holder.mBtnJoin.setVisibility(View.VISIBLE);
        } else if (family.isInGroup()) {
            holder.mBtnJoin.setText(R.string.family_state_chat);
            holder.mBtnJoin.setVisibility(View.VISIBLE);
        } else if (family.getApplyLog() != null) {
            if (TextUtils.equals("1", family.getApplyLog().getState())) {
                holder.mBtnJoin.setText(R.string.family_state_chat);
                holder.mBtnJoin.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("0", family.getApplyLog().getState())) {
                holder.mBtnJoin.setText(R.string.family_state_checking);
                holder.mBtnJoin.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("needReview", family.getRequestJoinLimit())) {
                holder.mBtnJoin.setText(R.string.family_state_request);
                holder.mBtnJoin.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("rejectAll", family.getRequestJoinLimit())) {
                holder.mBtnJoin.setText(R.string.family_state_reject_all);
                // For rejectAll the label is still set, but the button is INVISIBLE: it keeps its
                // space and receives no taps.
                holder.mBtnJoin.setVisibility(View.INVISIBLE);
            } else {
                holder.mBtnJoin.setText(R.string.family_state_join);
                holder.mBtnJoin.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals("needReview", family.getRequestJoinLimit())) {
            holder.mBtnJoin.setText(R.string.family_state_request);
            holder.mBtnJoin.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("rejectAll", family.getRequestJoinLimit())) {
            holder.mBtnJoin.setText(R.string.family_state_reject_all);
            holder.mBtnJoin.setVisibility(View.INVISIBLE);
        } else {
            holder.mBtnJoin.setText(R.string.family_state_join);
            holder.mBtnJoin.setVisibility(View.VISIBLE);
        }

        // The label is read back when the button is clicked, so the listener gets whatever text
        // this bind set. Each bind replaces the previous listener on a recycled holder.
        holder.mBtnJoin.setOnClickListener(v -> {
            if (joinListener != null) {
                joinListener.onJoinClick(family, holder.mBtnJoin.getText().toString());
            }
        });
    }

    static class ViewHolder extends BaseViewHolder2 {

        public ImageView mIvIcon;
        public TextView mTvName;
        public TextView mTvTag;
        public TextView mTvCount;
        public TextView mBtnJoin;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public interface OnJoinClickListener {
        /**
         * actionText is the button's label text, so implementations must compare it with the same
         * string resources the adapter uses.
         */
        void onJoinClick(FamilyBean family, String actionText);
    }
}
