/*
 * Lists user search results for reporting, grouped by type. Each row shows the user's avatar,
 * name, sign and type label. A tap on the info area goes to one callback and the report button
 * goes to another. A type header appears only where the type differs from the row above, so data
 * must already be ordered by type for each group to get one header.
 */
package com.renverio.renverio.module.chat.adapter;

import app.callback.ResultCallback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.user.SearchUserItem;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvReportSearchAdapter extends BaseRvAdapter<SearchUserItem, RvReportSearchAdapter.ViewHolder> {

    /**
     * Both callbacks may stay null, because the click handlers check for null before calling them.
     */
    public ResultCallback<SearchUserItem> onReportClick;
    public ResultCallback<SearchUserItem> onItemClick;

    public RvReportSearchAdapter(Context context) {
        super(context);
    }

    public RvReportSearchAdapter setOnReportClick(ResultCallback<SearchUserItem> onReportClick) {
        this.onReportClick = onReportClick;
        return this;
    }

    public RvReportSearchAdapter setOnItemClick(ResultCallback<SearchUserItem> onItemClick) {
        this.onItemClick = onItemClick;
        return this;
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        SearchUserItem item = data.get(position);
        // The user is read without a null check, so every item needs a user.
        BasicUserInfoBean user = item.getUser();

        holder.mTvName.setVipText(user.getNickname(), user.getVip());
        holder.mIvAcatar.setHeadQuietly(user.getHead(), user.getHeadFrame());
        holder.mTvSign.setText(user.getTextSign());
        holder.mTvType.setText(item.getTypeStr());

        // Show the type header only on the first item of each type group
        if (position == 0){
            holder.mTvType.setVisibility(View.VISIBLE);
        } else {
            // With types [1, 1, 2], rows 0 and 2 show the header and row 1 hides it. Setting GONE
            // explicitly matters because a recycled row may still be visible from earlier.
            if (data.get(position - 1).getType() != item.getType()){
                holder.mTvType.setVisibility(View.VISIBLE);
            } else {
                holder.mTvType.setVisibility(View.GONE);
            }
        }

        // Listeners are set again on each bind, so a reused row reports its current item.
        holder.mLayoutInfo.setOnClickListener(v -> {
            if (onItemClick != null){
                onItemClick.onResult(item);
            }
        });

        holder.mBtnReport.setOnClickListener(v -> {
            if (onReportClick != null){
                onReportClick.onResult(item);
            }
        });
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_chat_report_search, parent, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends BaseViewHolder2 {
        public TextView mTvType;
        public Button mBtnReport;
        public VipTextView mTvName;
        public VipHeadView mIvAcatar;
        public IndicatorView mIndicatorInRoom;
        public TextView mTvSign;
        public LinearLayout mLayoutInfo;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
