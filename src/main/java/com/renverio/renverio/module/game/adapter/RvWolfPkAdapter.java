/*
 * Lists wolf-game seats as bare avatars. createItemHolder inflates the row layout, and
 * bindItemHolder sets each row's head image from the seat at that position.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.widget.VipHeadView;

public class RvWolfPkAdapter extends BaseRvAdapter<GameWolfSeatBean, RvWolfPkAdapter.ViewHolder> {
    public RvWolfPkAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        GameSeatBean seatBean = data.get(position);

        // Only seats accepted by hasOccupancy are dereferenced through getUser(). Occupied seats
        // get their head image but an empty frame.
        if (GameSeatBean.hasOccupancy(seatBean)) {
            holder.mIvAvatar.setHeadQuietly(seatBean.getUser().getHead(), "");
        } else {
            // Empty seats still get empty head and frame strings. This overwrites whatever a
            // previous bind of this holder set, instead of leaving it.
            holder.mIvAvatar.setHeadQuietly("", "");
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_game_wolf_pk, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public VipHeadView mIvAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
