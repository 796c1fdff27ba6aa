/*
 * Renders wolf-game seats with their roles. Each row shows a 1-based seat number, the occupant's
 * avatar, nickname and offline marker, and a one-character identity badge. bindItemHolder fills
 * all the views for occupied seats and hides every view except the seat number for empty ones.
 * bindIdentity maps an identity string to badge text and a background.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvWolfResultAdapter extends BaseRvAdapter<GameWolfSeatBean, RvWolfResultAdapter.ViewHolder> {
    public RvWolfResultAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        GameWolfSeatBean seatBean = data.get(position);

        // Seat numbers are shown from 1, so an index of 4 is displayed as "5". This line runs for
        // empty seats too.
        holder.mTvSeatPos.setText(String.valueOf(seatBean.getIndex() + 1));

        // Only occupied seats reach getUser(). For other seats the remaining views are hidden.
        if (GameSeatBean.hasOccupancy(seatBean)) {
            GameUserInfoBean userInfoBean = seatBean.getUser();
            // Both views are shown again because an earlier empty-seat bind of this holder may
            // have hidden them.
            holder.mIvAvatar.setVisibility(View.VISIBLE);
            holder.mTvNickname.setVisibility(View.VISIBLE);
            holder.mIvAvatar.setHeadQuietly(userInfoBean.getHead(), userInfoBean.getHeadFrame());
            holder.mTvNickname.setVipText(userInfoBean.getNickname(), userInfoBean.getVip());

            // The identity comes from the seat, while the offline flag below comes from the user.
            // This differs from the spy adapter, which reads offline from the seat.
            bindIdentity(holder.mTvIdentity, seatBean.getIdentity());

            holder.mLayoutOffline.setVisibility(userInfoBean.isOffline() ? View.VISIBLE : View.INVISIBLE);
        } else {
            holder.mIvAvatar.setVisibility(View.INVISIBLE);
            holder.mTvNickname.setVisibility(View.INVISIBLE);
            // Passing null hides the badge through the empty-string path in bindIdentity.
            bindIdentity(holder.mTvIdentity, null);
            holder.mLayoutOffline.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows a one-character badge for a known role and hides the view otherwise. Only text,
     * background and visibility are changed, so a hidden badge keeps its previous text and
     * background.
     */
    public final void bindIdentity(TextView tv, String identity) {
        if (identity == null) {
            identity = "";
        }

        // Null has already been turned into "", so this one check covers both null and empty.
        if (TextUtils.isEmpty(identity)) {
            tv.setVisibility(View.INVISIBLE);
            return;
        }

        tv.setVisibility(View.VISIBLE);
        // identity is non-null here, which a string switch needs to avoid an exception. Matching
        // is exact and case-sensitive, so "Wolf" falls to default.
        switch (identity) {
            case "civilian": {
                tv.setText("民");
                tv.setBackgroundResource(R.drawable.shape_werewolf_result_identity_ming);
                break;
            }
            case "hunter": {
                tv.setText("猎");
                tv.setBackgroundResource(R.drawable.shape_werewolf_result_identity_lie);
                break;
            }
            case "witch": {
                tv.setText("巫");
                tv.setBackgroundResource(R.drawable.shape_werewolf_result_identity_wu);
                break;
            }
            case "seer": {
                tv.setText("预");
                tv.setBackgroundResource(R.drawable.shape_werewolf_result_identity_yuyan);
                break;
            }
            case "guard": {
                tv.setText("守");
                tv.setBackgroundResource(R.drawable.shape_werewolf_result_identity_shou);
                break;
            }
            case "wolf": {
                tv.setText("狼");
                tv.setBackgroundResource(R.drawable.shape_werewolf_result_identity_wolf);
                break;
            }
            // An unrecognised role is hidden again after being made VISIBLE above.
            default: {
                tv.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_game_wolf_result, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public VipHeadView mIvAvatar;
        public TextView mLayoutOffline;
        public TextView mTvSeatPos;
        public TextView mTvIdentity;
        public VipTextView mTvNickname;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
