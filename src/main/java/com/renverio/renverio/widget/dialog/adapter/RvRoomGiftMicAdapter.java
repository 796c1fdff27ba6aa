/*
 * Lists room gift recipients as avatars with a seat label and lets the user toggle each one in or
 * out of a selection. Rows come from the base adapter's data, while users holds the selection;
 * setUsers replaces it and getUsers returns the live list. bindItem picks the label and avatar
 * from the recipient's position code. It then sets the overlay from the selection and attaches a
 * tap handler that flips membership and redraws that row.
 */
package com.renverio.renverio.widget.dialog.adapter;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RvRoomGiftMicAdapter
        extends BaseRvAdapter<RoomGiftUserBean, RvRoomGiftMicAdapter.ViewHolder> {

    /**
     * Selection, matched by equals through contains and remove, and kept separate from the
     * displayed data.
     */
    public List<RoomGiftUserBean> users = new ArrayList<>();

    public RvRoomGiftMicAdapter(Context context) {
        super(context);
    }

    public void setUsers(List<RoomGiftUserBean> users) {
        this.users.clear();
        // A null argument just clears the selection.
        if (null != users) {
            this.users.addAll(users);
        }
        notifyDataSetChanged();
    }

    public List<RoomGiftUserBean> getUsers() {
        return users;
    }

    @Override
    public void bindItem(ViewHolder holder, final int position) {
        final RoomGiftUserBean roomGiftUserBean = data.get(position);
        // user must be non-null for every row, because the gender check at the end reads it even
        // where the avatar is a fixed image.
        BasicUserInfoBean user = roomGiftUserBean.getUser();
        // Negative positions are special seats; the others show their seat number
        holder.tvMicUser.setVisibility(View.VISIBLE);
        // The label is reset first because case -2 hides it and holders are recycled.
        switch (roomGiftUserBean.getPosition()) {
            // Each special code sets a fixed label; every case except -21 and -22 loads the user's
            // head through CdnUrl.getHeadUrl.
            case -1:
                holder.tvMicUser.setText("主");
                ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(user.getHead()),
                        holder.ivAvatar);
                break;
            case -2:
                // Shows the avatar with no label; INVISIBLE keeps the label's space.
                holder.tvMicUser.setVisibility(View.INVISIBLE);
                ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(user.getHead()),
                        holder.ivAvatar);
                break;
            case -11:
                holder.tvMicUser.setText("1");
                ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(user.getHead()),
                        holder.ivAvatar);
                break;
            case -12:
                holder.tvMicUser.setText("2");
                ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(user.getHead()),
                        holder.ivAvatar);
                break;
            case -21:
                holder.tvMicUser.setText("1");
                // -21 and -22 show fixed left and right images instead of the user's head.
                holder.ivAvatar.setImageResource(R.mipmap.ic_room_gift_sing_left);
                break;
            case -22:
                holder.tvMicUser.setText("2");
                holder.ivAvatar.setImageResource(R.mipmap.ic_room_gift_sing_right);
                break;
            case -30:
                holder.tvMicUser.setText("台");
                ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(user.getHead()),
                        holder.ivAvatar);
                break;
            default:
                // Other codes are shown as they are, so position 5 shows "5", unlike the game seat
                // adapter, which adds one.
                holder.tvMicUser.setText(String.valueOf(roomGiftUserBean.getPosition()));
                ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(user.getHead()),
                        holder.ivAvatar);
        }

        // The overlay state is set from the selection on every bind, so recycled holders show the
        // right state.
        holder.viewShader.setSelected(users.contains(roomGiftUserBean));
        holder.viewShader.setOnClickListener((v) -> {
            if (users.contains(roomGiftUserBean)) {
                users.remove(roomGiftUserBean);
            } else {
                users.add(roomGiftUserBean);
            }
            // position is the value captured when the row was bound.
            notifyItemChanged(position);
        });
        // The label's selected state reflects whether the user is a woman.
        holder.tvMicUser.setSelected(user.isWoman());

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
