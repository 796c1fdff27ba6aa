/*
 * Draws each room seat. An occupied seat shows its user's avatar and a mute indicator; an empty
 * seat shows either a lock icon or a wait icon. The lock, wait, mute and avatar views are set on
 * both branches, so a recycled holder does not keep the state of the seat it showed before.
 */
package com.renverio.renverio.module.room.videopub.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.SpeakView;
import com.renverio.renverio.widget.VipHeadView;

public class RvRoomVideoSeatAdapter extends BaseRvAdapter<RoomSeatBean, RvRoomVideoSeatAdapter.ViewHolder> {

    public RvRoomVideoSeatAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_room_video_seat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        RoomSeatBean bean = data.get(position);
        if (RoomSeatBean.hasOccupancy(bean)) {
            boolean isMute = bean.isMute();
            RoomUserInfoBean user = bean.getUser();
            // Under mic control, the user's own speak permission decides the mute icon and the
            // seat's mute flag is not read. For example, a controlled user who cannot speak shows
            // the icon even on an unmuted seat.
            if (user.isMicControl()) {
                holder.mIvSeatMuted.setVisibility(!user.isMicControlCanSpeak() ? View.VISIBLE : View.INVISIBLE);
            } else {
                holder.mIvSeatMuted.setVisibility(isMute ? View.VISIBLE : View.INVISIBLE);
            }
            holder.mIvSeatWait.setVisibility(!isMute ? View.VISIBLE : View.INVISIBLE);
            // INVISIBLE keeps each icon's space, so the seat layout does not shift between states.
            holder.mIvSeatLocked.setVisibility(View.INVISIBLE);
            holder.mIvSeatUser.setVisibility(View.VISIBLE);
            holder.mIvSeatUser.setHeadQuietly(user.getHead(), user.getHeadFrame());
            // The tag carries the occupant's user id. The empty branch resets it to null so a
            // recycled view does not keep an old id.
            holder.itemView.setTag(user.get_id());
        } else {
            boolean isLocked = bean.isLock();
            holder.mIvSeatWait.setVisibility(isLocked ? View.INVISIBLE : View.VISIBLE);
            holder.mIvSeatLocked.setVisibility(isLocked ? View.VISIBLE : View.INVISIBLE);
            holder.mIvSeatMuted.setVisibility(View.INVISIBLE);
            holder.mIvSeatUser.setVisibility(View.INVISIBLE);
            // Resets the liao view and stops the speak animation left over from whatever this
            // recycled view showed before.
            holder.mSeatLiaoView.reset();
            holder.mSpeakView.stopAnimation();
            holder.itemView.setTag(null);
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public VipHeadView mIvSeatUser;
        public ImageView mIvSeatLocked;
        public ImageView mIvSeatWait;
        public ImageView mIvSeatMuted;
        public ImageView mIvBigEmoji;
        public RoomSeatLiaoView mSeatLiaoView;
        public SpeakView mSpeakView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
