/*
 * Shared base for the room user lists. It creates each row as a new RoomUserBaseView and lets a
 * subclass attach its right-hand panel and build the holder. It then binds the rank number and
 * user info before handing the row to the subclass's bindExtra. Subclasses supply both
 * createViewHolder and bindExtra, and data holds RoomUserInfoBean items.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.RoomUserBaseView;

public abstract class RvRoomUserBaseAdapter<VH extends RvRoomUserBaseAdapter.RoomUserViewHolder> extends BaseRvAdapter<RoomUserInfoBean, VH> {

    /**
     * Defaults to true through the one-argument constructor, and is read on every bind to show or
     * hide the rank.
     */
    public boolean showTag;

    public RvRoomUserBaseAdapter(Context context) {
        this(context, true);
    }

    public RvRoomUserBaseAdapter(Context context, boolean showTag) {
        super(context);

        this.showTag = showTag;
    }

    @Override
    public VH createItemHolder(ViewGroup parent, int viewType) {
        return createViewHolder(new RoomUserBaseView(context));
    }

    public abstract VH createViewHolder(RoomUserBaseView view);

    @Override
    public void bindItem(VH holder, int position) {
        RoomUserInfoBean item = data.get(position);

        holder.userView.setIndexVisible(showTag);
        // The first three places get their own highlight colours
        if (position == 0) {
            holder.userView.setIndexText(position + 1, Color.parseColor("#FFFF0000"));
        } else if (position == 1) {
            holder.userView.setIndexText(position + 1, Color.parseColor("#FFFFBC02"));
        } else if (position == 2) {
            holder.userView.setIndexText(position + 1, Color.parseColor("#FF007AFF"));
        } else {
            // Positions from 3 on get the plain index, e.g. position 3 shows 4.
            holder.userView.setIndex(position + 1);
        }
        holder.userView.setUserInfo(item);

        bindExtra(holder, position);
    }

    public abstract void bindExtra(VH holder, int position);

    static class RoomUserViewHolder extends BaseRvAdapter.BaseViewHolder {
        public RoomUserBaseView userView;

        public RoomUserViewHolder(View itemView) {
            super(itemView);
            // The cast holds for rows built by createItemHolder here, which passes a
            // RoomUserBaseView; any other item view would throw ClassCastException.
            userView = (RoomUserBaseView) itemView;
        }
    }
}
