/*
 * Lists room users without rank tags. Each row has a button whose label depends on the owner mode,
 * and a click on it reports the row's user and position to an optional listener. The base adapter
 * binds the rank and user info, then bindExtra sets up the button.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.RoomUserBaseView;

public class RvRoomUserLoveAdapter extends RvRoomUserBaseAdapter<RvRoomUserLoveAdapter.ViewHolder> {

    public OnLoveSelectListener listener;
    public boolean isOwner;

    public RvRoomUserLoveAdapter(Context context) {
        super(context, false);
    }

    public void setOwnerMode(boolean isOwner) {
        // Notifying the whole set rebinds every visible row, so each button label follows the new
        // mode.
        this.isOwner = isOwner;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder createViewHolder(RoomUserBaseView view) {
        View childView = inflater.inflate(R.layout.item_room_user_ext_button, null);
        view.setRightView(childView);

        return new ViewHolder(view);
    }

    @Override
    public void bindExtra(ViewHolder holder, int position) {
        // The subtitle is hidden, since this list uses only the button title.
        holder.tvWaitBtnTime.setVisibility(View.GONE);
        holder.tvWaitBtnText.setText(isOwner ? "选为房主" : "选为成员");

        RoomUserInfoBean item = data.get(position);
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks. Item and position are the ones captured when the row was last bound.
        holder.layoutWaitButton.setOnClickListener(v -> {
            if (null != listener) {
                listener.onSelect(item, position);
            }
        });
    }

    public void setOnSelectListener(OnLoveSelectListener listener) {
        this.listener = listener;
    }

    public interface OnLoveSelectListener {
        void onSelect(RoomUserInfoBean item, int position);
    }

    static class ViewHolder extends RoomUserViewHolder {
        public TextView tvWaitBtnText;
        public TextView tvWaitBtnTime;
        public View layoutWaitButton;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
