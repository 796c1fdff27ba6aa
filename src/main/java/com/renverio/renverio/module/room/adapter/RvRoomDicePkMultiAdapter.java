/*
 * Binds dice PK round results to list rows, one row per Result. Each row shows the punishment, the
 * last fight type, the real and called dice counts, dice face images, and one player's name,
 * avatar and seat position. updateResult stores the round-wide RoomDiceResultBean and then hands
 * the per-row list to resetData. bindItem reads both, so rows can be bound only after updateResult
 * has supplied a non-null result. The player shown in each row is looked up by uid in that
 * result's user list.
 */
package com.renverio.renverio.module.room.adapter;

import app.room.socket.DiceFaceManager;
import app.common.util.ValueUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.List;

public class RvRoomDicePkMultiAdapter extends BaseRvAdapter<RoomDiceResultBean.Result, RvRoomDicePkMultiAdapter.ViewHolder> {


    public RoomDiceResultBean diceResult;

    public RvRoomDicePkMultiAdapter(Context context) {
        super(context);
    }

    public void updateResult(List<RoomDiceResultBean.Result> data, RoomDiceResultBean diceResult) {
        // Stored before resetData so any binding that follows reads the result that matches the
        // new list.
        this.diceResult = diceResult;
        super.resetData(data);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        RoomDiceResultBean.Result item = data.get(position);
        // When the requester lost, the winner is shown; otherwise the loser is shown.
        boolean isWinSide = TextUtils.equals(item.getLoserUid(), diceResult.getWhoRequest());

        holder.mTvPunish.setText(String.format("本轮惩罚  %s", item.getPunish()));
        holder.mTvLastFightType.setText(ValueUtils.translateStatus(item.getDiceLastFightType()));
        holder.mTvDiceCount.setText(String.valueOf(item.getRealCount()));
        holder.mTvDiceCallCount.setText(String.valueOf(item.getCallCount()));
        holder.mIvDicePoint.setImageResource(DiceFaceManager.getInstance().getDiceFace(item.getCallPoint()));
        holder.mIvDiceCallPoint.setImageResource(DiceFaceManager.getInstance().getDiceFace(item.getCallPoint()));
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // isShow is true.
        holder.mIvBushow.setVisibility(item.isShow() ? View.INVISIBLE : View.VISIBLE);
        holder.mIvWin.setSelected(isWinSide);

        // Entries that are null or carry no user are skipped, and the first uid match fills the
        // player views and ends the scan. If nothing matches, those views keep what an earlier
        // binding of this recycled holder set.
        for (RoomDiceResultBean.UserInfo userInfo : diceResult.getUsers()) {
            if (userInfo == null || userInfo.getUser() == null) {
                continue;
            }
            BasicUserInfoBean user = userInfo.getUser();

            if (isWinSide) {
                if (TextUtils.equals(user.get_id(), item.getWinnerUid())) {
                    holder.mTvName.setVipText(user.getNickname(), user.getVip());
                    holder.mIvAvatar.setHeadQuietly(user.getHead(), user.getHeadFrame());
                    holder.mTvPos.setText(String.valueOf(userInfo.getPosition()));
                    // Selected state comes from isWoman, so state-based styling on the position
                    // text can differ for women.
                    holder.mTvPos.setSelected(user.isWoman());
                    break;
                }
            } else {
                if (TextUtils.equals(user.get_id(), item.getLoserUid())) {
                    holder.mTvName.setVipText(user.getNickname(), user.getVip());
                    holder.mIvAvatar.setHeadQuietly(user.getHead(), user.getHeadFrame());
                    holder.mTvPos.setText(String.valueOf(userInfo.getPosition()));
                    holder.mTvPos.setSelected(user.isWoman());
                    break;
                }
            }
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = inflater.inflate(R.layout.adapter_room_dice_pk_multi, parent, false);
        return new ViewHolder(itemView);
    }


    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public ImageView mIvWin;
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public TextView mTvPos;
        public ImageView mIvBushow;
        public TextView mTvLastFightType;
        public TextView mTvDiceCallCount;
        public ImageView mIvDiceCallPoint;
        public TextView mTvPunish;
        public TextView mTvDiceCount;
        public ImageView mIvDicePoint;


        public ViewHolder(View view) {
            super(view);
        }
    }
}
