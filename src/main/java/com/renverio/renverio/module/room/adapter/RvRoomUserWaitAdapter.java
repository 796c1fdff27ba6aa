/*
 * Shows a ranked wait list of room seats. Each row is a RoomUserBaseView with a button attached on
 * its right. micMode, linkMode and linkedSeat decide each row's button label, selected state and
 * visibility, or whether the row shows its join time instead. The same flags are read again when
 * the button is clicked, to pick OnSeatActionListener.onSeatUp or onSeatDown.
 */
package com.renverio.renverio.module.room.adapter;

import app.common.manager.UserDataManager;
import app.common.util.TimeFormatUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.RoomUserBaseView;

public class RvRoomUserWaitAdapter extends BaseRvAdapter<RoomSeatBean, RvRoomUserWaitAdapter.ViewHolder> {

    static class ViewHolder extends RvRoomUserBaseAdapter.RoomUserViewHolder {
        public TextView tvWaitBtnText;
        public TextView tvWaitBtnTime;
        public View layoutWaitButton;
        public View layoutButton;
        public TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * bindItemHolder's click handler fires onSeatDown for the hang-up or leave-seat case and
     * onSeatUp for the connect or take-seat case.
     */
    public interface OnSeatActionListener {
        void onSeatUp(RoomSeatBean bean);

        void onSeatDown(RoomSeatBean bean);
    }

    public OnSeatActionListener listener;

    /**
     * Read once at construction; only the click handler uses it, to match the current user's own
     * row when micMode is off.
     */
    public final UserInfoBean currentUser;
    public boolean micMode;
    public boolean linkMode; // 是否处于连麦状态
    public RoomSeatBean linkedSeat; // 当前连麦的座位

    public RvRoomUserWaitAdapter(Context context) {
        super(context);
        currentUser = UserDataManager.getInstance().getUserInfo();
    }

    /**
     * Only stores the flag and does not notify, so rows keep their old buttons until the caller
     * refreshes the list.
     */
    public void setMicMode(boolean open) {
        this.micMode = open;
    }

    /**
     * Like setMicMode, this stores state without redrawing. linkedSeat is compared by user against
     * each row's seat.
     */
    public void setLinkState(boolean isLinkMode, RoomSeatBean linkedUser) {
        this.linkMode = isLinkMode;
        this.linkedSeat = linkedUser;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        RoomUserBaseView userBaseView = new RoomUserBaseView(context);
        // The layout is inflated without a parent and handed to the user view as its right-hand
        // part. The holder's root view is the RoomUserBaseView.
        View view = inflater.inflate(R.layout.item_room_user_ext_button, null);
        userBaseView.setRightView(view);
        return new ViewHolder(userBaseView);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        RoomSeatBean seatBean = data.get(position);
        RoomUserInfoBean roomUserInfoBean = seatBean.getUser();
        // Positions 0 to 2 get coloured rank text. For example, position 1 shows rank 2 in its
        // colour, and position 3 onward uses the plain setIndex.
        if (position == 0) {
            // 第一名 文字红色
            holder.userView.setIndexText(position + 1, Color.parseColor("#FFFF0000"));
        } else if (position == 1) {
            // 第二名 文字橙色
            holder.userView.setIndexText(position + 1, Color.parseColor("#FFFFBC02"));
        } else if (position == 2) {
            // 第三名 文字蓝色
            holder.userView.setIndexText(position + 1, Color.parseColor("#FF007AFF"));
        } else {
            holder.userView.setIndex(position + 1);
        }
        holder.userView.setUserInfo(roomUserInfoBean);
        // Holders are recycled, so the time view, its tag and the button layout are reset on every
        // bind. This way a row does not keep the previous row's link-mode state.
        holder.tvWaitBtnTime.setVisibility(View.GONE);
        holder.tvWaitBtnTime.setTag("");
        holder.layoutButton.setVisibility(View.VISIBLE);
        if (micMode) {
            if (linkMode) {
                // Only the row whose user matches linkedSeat gets the selected hang-up button and
                // the visible time view, tagged so it can be found as the link-time view.
                if (RoomSeatBean.equalsUser(linkedSeat, seatBean)) {
                    holder.tvWaitBtnText.setText("挂断");
                    holder.layoutWaitButton.setSelected(true);
                    holder.tvWaitBtnTime.setVisibility(View.VISIBLE);
                    holder.tvWaitBtnTime.setTag("view_tag_link_mode_time");
                } else {
                    holder.tvWaitBtnText.setText("连线");
                    holder.layoutWaitButton.setSelected(false);
                    holder.tvWaitBtnTime.setVisibility(View.GONE);
                }
            } else {
                holder.tvWaitBtnTime.setVisibility(View.GONE);
                // An empty pos means the user holds no seat: the label is take-seat and the button
                // is unselected. A non-empty pos gives leave-seat, selected.
                holder.tvWaitBtnText.setText(TextUtils.isEmpty(seatBean.getPos()) ? "上麦" : "下麦");
                holder.layoutWaitButton.setSelected(!TextUtils.isEmpty(seatBean.getPos()));
            }
        } else {
            if (linkMode) {
                if (RoomSeatBean.equalsUser(seatBean, linkedSeat)) {
                    // With micMode off, only the linked row keeps a visible, selected button
                    // reading connected.
                    holder.layoutWaitButton.setVisibility(View.VISIBLE);
                    holder.layoutWaitButton.setSelected(true);
                    holder.tvWaitBtnText.setText("连线中");
                    holder.tvWaitBtnTime.setVisibility(View.GONE);
                } else {
                    // Every other row hides its buttons and shows its join time instead. getJoinTs
                    // is scaled by 1000 as a long, so 60 becomes 60000 before formatting.
                    holder.layoutButton.setVisibility(View.GONE);
                    // 加入时间
                    RoomUserInfoBean userInfoBean = seatBean.getUser();
                    // When the seat has no user, the time text is not set.
                    if (userInfoBean != null) {
                        holder.mTvTime.setText(TimeFormatUtils.formatChatTime(userInfoBean.getJoinTs() * 1000L));
                    }
                }
            } else {
                holder.layoutButton.setVisibility(View.GONE);
                // 加入时间
                RoomUserInfoBean userInfoBean = seatBean.getUser();
                if (userInfoBean != null) {
                    holder.mTvTime.setText(TimeFormatUtils.formatChatTime(userInfoBean.getJoinTs() * 1000L));
                }
            }
        }
        // The handler reads micMode, linkMode and linkedSeat at click time, not at bind time, so a
        // flag change without a redraw can make the action differ from the shown label.
        holder.layoutWaitButton.setOnClickListener(view -> {
            if (micMode) {
                // These conditions match the labels chosen above: the linked row in link mode, or
                // a seated user outside it, gets onSeatDown; every other row gets onSeatUp.
                if ((linkMode && RoomSeatBean.equalsUser(linkedSeat, seatBean)) || (!linkMode && !TextUtils.isEmpty(seatBean.getPos()))) {
                    // 挂断或下麦
                    if (listener != null) {
                        listener.onSeatDown(seatBean);
                    }
                } else {
                    // 连线或上麦
                    if (listener != null) {
                        listener.onSeatUp(seatBean);
                    }
                }
            } else {
                // With micMode off, a click acts only when a link is active and this row's seat
                // belongs to the current user. Clicks on any other row do nothing.
                if (linkMode && linkedSeat != null && RoomSeatBean.equalsUser(seatBean, this.currentUser.get_id())) { // 自己的挂断按钮。非自己的并不能操作
                    if (listener != null) {
                        listener.onSeatDown(seatBean);
                    }
                }
            }
        });
    }

    /**
     * Holds a single listener, replacing any earlier one. While it is null, clicks are ignored.
     */
    public void setOnSeatActionListener(OnSeatActionListener listener) {
        this.listener = listener;
    }
}
