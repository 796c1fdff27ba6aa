/*
 * Binds a list of auction queue entries to rows made of the shared user view plus an
 * auction-specific right-hand panel. createItemHolder builds each row, and bindItem fills it. The
 * holder reuses the base user holder, so userView is the row itself. Each bind picks the
 * running-auction layout or the waiting layout from the entry's auctioning flag and the
 * adapter-wide canWait switch.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.RoomAuctionQueue;
import com.renverio.renverio.widget.RoomUserBaseView;

public class RvRoomUserAuctionWaitAdapter extends BaseRvAdapter<RoomAuctionQueue, RvRoomUserAuctionWaitAdapter.ViewHolder> {

    /**
     * Read on every bind, so a change shows only on rows that are bound again afterwards.
     */
    public boolean canWait;

    public RvRoomUserAuctionWaitAdapter(Context context, boolean canWait) {
        super(context);
        this.canWait = canWait;
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        RoomAuctionQueue item = data.get(position);

        holder.userView.setIndex(position + 1);
        holder.userView.setUserInfo(item.getUserData());

        // A recycled holder may still carry the auction tag from an earlier row, so the tag is
        // reset before the branch below sets it again for an auctioning entry only.
        holder.tvWaitBtnTime.setTag("");
        if (item.isAuctioning()) {
            holder.layoutButton.setVisibility(View.VISIBLE);
            holder.mTvContent.setText("");

            holder.layoutWaitButton.setVisibility(View.VISIBLE);
            // Marks the view that shows the running auction time
            holder.tvWaitBtnTime.setTag("view_tag_auction_mode_time");
        } else {
            // INVISIBLE keeps the button's layout space, unlike GONE.
            holder.layoutButton.setVisibility(View.INVISIBLE);
            holder.layoutWaitButton.setVisibility(canWait ? View.VISIBLE : View.INVISIBLE);

            // An entry without auction data gets empty text, because the holder may still hold
            // text from a previous row.
            if (item.getAuctionData() != null) {
                holder.mTvContent.setText(item.getAuctionData().getContent());
            } else {
                holder.mTvContent.setText("");
            }
        }

    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        RoomUserBaseView baseView = new RoomUserBaseView(context);
        View childView = inflater.inflate(R.layout.item_room_user_ext_auction_wait, null);
        baseView.setRightView(childView);

        return new ViewHolder(baseView);
    }

    static class ViewHolder extends RvRoomUserBaseAdapter.RoomUserViewHolder {
        public TextView tvWaitBtnTime;
        public View layoutWaitButton;
        public View layoutButton;
        public TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
