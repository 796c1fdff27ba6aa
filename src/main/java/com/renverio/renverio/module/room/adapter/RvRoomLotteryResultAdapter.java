/*
 * Shows lottery users in a list that appears to repeat without end. getItemCount reports
 * Integer.MAX_VALUE, and each position wraps into the item list by modulo. setItems replaces the
 * list and showGift switches names and the gift button on or off; both redraw everything. Taps on
 * a row's avatar or gift button pass that row's user to the callbacks given to the constructor.
 */
package com.renverio.renverio.module.room.adapter;

import app.callback.ResultCallback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.ArrayList;
import java.util.List;

public class RvRoomLotteryResultAdapter extends RecyclerView.Adapter<RvRoomLotteryResultAdapter.ViewHolder> {


    public final LayoutInflater inflater;

    public List<RoomUserInfoBean> items = new ArrayList<>();

    /**
     * When false, names are blanked and the gift button stays hidden on every row.
     */
    public boolean showGift;

    public ResultCallback<RoomUserInfoBean> giftListener;

    public ResultCallback<RoomUserInfoBean> avatarListener;

    public RvRoomLotteryResultAdapter(Context context, ResultCallback<RoomUserInfoBean> giftListener, ResultCallback<RoomUserInfoBean> avatarListener) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.giftListener = giftListener;
        this.avatarListener = avatarListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This check uses the raw position before wrapping, so only position 0 can show the gift
        // button. Later copies of that user never do.
        holder.mTvGift.setVisibility(showGift && (position == 0) ? View.VISIBLE : View.INVISIBLE);
        // Wraps the huge position into the list. With 3 items, position 7 shows item 1.
        position = position % items.size();
        RoomUserInfoBean item = items.get(position);
        holder.mTvName.setVipText(showGift ? item.getNickname() : "", 0);
        holder.mIvAvatar.setHeadQuietly(item.getHead(), "");

        // The listeners are set again on every bind and capture the wrapped item, so a reused
        // holder always reports its current user.
        holder.mTvGift.setOnClickListener(v -> giftListener.onResult(item));
        holder.mIvAvatar.setOnClickListener(v -> avatarListener.onResult(item));
    }

    public void setItems(List<RoomUserInfoBean> items1) {
        items.clear();
        items.addAll(items1);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter so the call can be chained.
     */
    public RvRoomLotteryResultAdapter setShowGift(boolean showGift1) {
        showGift = showGift1;
        notifyDataSetChanged();
        return this;
    }

    public void addItem(int position, RoomUserInfoBean item) {
        // The position must lie between 0 and the list size, or List.add throws.
        items.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view_lottery_user, parent, false);
        return new ViewHolder(view);
    }


    // Items repeat endlessly; nothing to show while the list is empty
    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public TextView mTvGift;

        public ViewHolder(View itemView) {
            super(itemView);
            // This holder binds its own views here, while the other holders in these files only
            // call super.
            ButterKnife.bind(this, itemView);
        }
    }
}
