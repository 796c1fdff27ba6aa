/*
 * Lets the user pick one seat from a row of seat views, where only occupied seats can be chosen.
 * The chosen index is held in the adapter, not in the seat beans. Each bind passes that selection,
 * the seat and its index to the seat view and refreshes it. A click on an occupied seat moves the
 * selection and redraws every row.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.module.room.seatview.SeatMiaiDialogView;

public class RvRoomMiaiSelectAdapter extends BaseRvAdapter<RoomSeatBean, RvRoomMiaiSelectAdapter.SeatViewHolder> {

    /**
     * -1 means no seat is chosen.
     */
    public int selectedPosition = -1;

    public RvRoomMiaiSelectAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the index; rows show it after the next bind or refresh.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public RoomSeatBean getSelectedSeat() {
        return selectedPosition != -1 ? data.get(selectedPosition) : null;
    }

    @Override
    public void bindItem(SeatViewHolder holder, int position) {
        RoomSeatBean item = data.get(position);
        holder.seatView.setSelected(selectedPosition == position);
        holder.seatView.setSeat(item, position);
        holder.seatView.refreshSeat();
        holder.seatView.setOnClickListener(view -> {
            // Clicks on seats without an occupant are ignored, so the selection can only land on
            // an occupied seat.
            if (RoomSeatBean.hasOccupancy(item)) {
                selectedPosition = position;
                // A full refresh is used so the previously selected seat is redrawn as unselected
                // too.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public SeatViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // The seat view is built in code rather than inflated, and the holder casts itemView back
        // to it.
        return new SeatViewHolder(new SeatMiaiDialogView(context));
    }

    public static class SeatViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public SeatMiaiDialogView seatView;

        public SeatViewHolder(View itemView) {
            super(itemView);
            seatView = (SeatMiaiDialogView) itemView;
        }
    }
}
