/*
 * Shows a list of dice-call records, one row per RoomDiceCallRecordBean.Record in the adapter's
 * data list. createItemHolder inflates item_dice_call_record into a RecordHolder. bindItemHolder
 * then copies the record's seat position, count, dice face image and pure flag into that row.
 */
package com.renverio.renverio.module.room.adapter;

import app.room.socket.DiceFaceManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.RoomDiceCallRecordBean;

public class RvRoomDiceCallRecordAdapter extends BaseRvAdapter<RoomDiceCallRecordBean.Record, RvRoomDiceCallRecordAdapter.RecordHolder> {
    public RvRoomDiceCallRecordAdapter(Context context) {
        super(context);
    }

    @Override // BaseRvAdapter
    public void bindItemHolder(RecordHolder viewHolder, int i) {
        RoomDiceCallRecordBean.Record record = this.data.get(i);
        viewHolder.position.setText(String.valueOf(record.getPosition()));
        // The selected state follows the user's sex string and is true only when it equals "0"; a
        // null sex gives false because equals is called on the literal.
        viewHolder.position.setSelected("0".equals(record.getUser().getSex()));
        // The count is boxed for the %d format; for example, a count of 3 shows "3个".
        viewHolder.diceNum.setText(String.format("%d个", Integer.valueOf(record.getCount())));
        // The face image resource id comes from the DiceFaceManager singleton for the record's
        // point value.
        viewHolder.diceIcon.setImageResource(DiceFaceManager.getInstance().getDiceFace(record.getPoint()));
        // VISIBLE is kept for a pure call.
        int visibility = View.VISIBLE;
        TextView textView = viewHolder.diceIsPure;
        if (!record.isPure()) {
            // INVISIBLE: keeps the layout space when the call is not pure
            visibility = View.INVISIBLE;
        }
        textView.setVisibility(visibility);
    }

    @Override // BaseRvAdapter
    public RecordHolder createItemHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // without adding the row, which RecyclerView adds itself.
        return new RecordHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dice_call_record, viewGroup, false));
    }

    static class RecordHolder extends BaseRvAdapter.BaseViewHolder2 {
        public ImageView diceIcon;
        public TextView diceIsPure;
        public TextView diceNum;
        public TextView position;

        public RecordHolder(View view) {
            super(view);
        }
    }
}
