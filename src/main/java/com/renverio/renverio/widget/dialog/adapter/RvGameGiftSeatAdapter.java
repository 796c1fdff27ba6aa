/*
 * Lists game seats as avatars with a seat label and lets the user toggle each seat in or out of a
 * selection. The rows come from the base adapter's data, while seats holds the selection; setSeats
 * replaces it and getSeats returns the live list. Tapping a row's overlay flips that seat's
 * membership and redraws just that row.
 */
package com.renverio.renverio.widget.dialog.adapter;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RvGameGiftSeatAdapter
        extends BaseRvAdapter<GameSeatBean, RvGameGiftSeatAdapter.ViewHolder> {

    /**
     * Selection, matched by equals through contains and remove, and kept separate from the
     * displayed data.
     */
    public List<GameSeatBean> seats = new ArrayList<>();

    public RvGameGiftSeatAdapter(Context context) {
        super(context);
    }

    public void setSeats(List<GameSeatBean> seats) {
        // A null argument just clears the selection.
        this.seats.clear();
        if (null != seats) {
            this.seats.addAll(seats);
        }
        notifyDataSetChanged();
    }

    public List<GameSeatBean> getSeats() {
        return seats;
    }

    @Override
    public void bindItem(ViewHolder holder, final int position) {
        final GameSeatBean seat = data.get(position);

        String pos = seat.getPos();
        // Seat label: "master" is 1, "n_<index>" seats show index + 1
        try {
            if (TextUtils.equals(pos, "master")) {
                holder.tvMicUser.setText("1");
            } else {
                holder.tvMicUser.setText(String.valueOf(Integer.parseInt(pos.replace("n_", ""))+1));
            }
        } catch(Exception e){
            holder.tvMicUser.setText("");
        }

        // The overlay state is set from the selection on every bind, so recycled holders show the
        // right state.
        holder.viewShader.setSelected(seats.contains(seat));
        holder.viewShader.setOnClickListener((v) -> {
            if (seats.contains(seat)) {
                seats.remove(seat);
            } else {
                seats.add(seat);
            }
            // position is the value captured when the row was bound.
            notifyItemChanged(position);
        });
        // seat.getUser() must be non-null here; the label's selected state reflects whether the
        // user is a woman.
        holder.tvMicUser.setSelected(seat.getUser().isWoman());
        ImageLoader.loadAvatar(context, CdnUrl.getCdnThumbUrl(seat.getUser().getHead(), holder.mDp60), holder.ivAvatar);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_dialog_room_gift_mic_user, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder
            extends BaseViewHolder2 {
        public CircleImageView ivAvatar;
        public int mDp60;
        public TextView tvMicUser;
        public View viewShader;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
