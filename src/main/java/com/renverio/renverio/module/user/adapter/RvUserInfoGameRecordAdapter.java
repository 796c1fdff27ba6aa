/*
 * Shows a user's game history. Each row gets a win marker, a game icon, a formatted time and one
 * small avatar per participant. Participant avatars come from userInfoMap, which callers fill
 * through setUserInfoMap. A row counts as a win when currentUid is among the record's winner ids.
 * Both values are read at bind time.
 */
package com.renverio.renverio.module.user.adapter;

import app.common.util.DateUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserGameLogBean;
import com.renverio.renverio.widget.VipHeadView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RvUserInfoGameRecordAdapter extends BaseRvAdapter<UserGameLogBean, RvUserInfoGameRecordAdapter.ViewHolder> {

    /**
     * setUserInfoMap merges into this map rather than replacing it, so later calls add users and
     * overwrite entries with the same id.
     */
    public Map<String, BasicUserInfoBean> userInfoMap = new HashMap<>();
    public String currentUid;
    /**
     * Field initializers run after super(context) returns, so these read the context as the base
     * constructor leaves it. Both sizes are resolved to pixels once per adapter.
     */
    public final int avatarSize = context.getResources().getDimensionPixelOffset(R.dimen.dp_28);
    public final int avatarMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_8);

    public RvUserInfoGameRecordAdapter(Context context) {
        super(context);
    }

    public RvUserInfoGameRecordAdapter setUserInfoMap(Map<String, BasicUserInfoBean> userInfoMap) {
        this.userInfoMap.putAll(userInfoMap);
        return this;
    }

    public RvUserInfoGameRecordAdapter setCurrentUid(String currentUid) {
        this.currentUid = currentUid;
        return this;
    }

    @Override
    public void bindItemHolder(ViewHolder viewHolder, int position) {
        UserGameLogBean logBean = data.get(position);
        boolean isWin = logBean.getWinnerUids().contains(currentUid);
        viewHolder.mIvWin.setSelected(isWin);
        String game = logBean.getGame();
        // The record time is in seconds. Multiplying by 1000L does the math in long, so 3,000,000
        // seconds become 3,000,000,000 ms without exceeding the int range.
        viewHolder.mTvTime.setText(DateUtils.formatTime(logBean.getTime() * 1000L, "MM.dd HH:mm"));
        // Dice rows show everyone in getAllUids, while the other known games show only
        // getPlayUids. An unknown game clears both the icon and the avatars, so a reused row shows
        // nothing stale.
        if (TextUtils.equals("dice", game)) {
            viewHolder.mIvGame.setImageResource(R.mipmap.ic_game_record_dice);
            addAvatars(viewHolder.mLayoutUser, logBean.getAllUids());
        } else if (TextUtils.equals("spyGame", game)) {
            viewHolder.mIvGame.setImageResource(R.mipmap.ic_game_record_spy);
            addAvatars(viewHolder.mLayoutUser, logBean.getPlayUids());
        } else if (TextUtils.equals("drawGame", game)) {
            viewHolder.mIvGame.setImageResource(R.mipmap.ic_game_record_draw);
            addAvatars(viewHolder.mLayoutUser, logBean.getPlayUids());
        } else if (TextUtils.equals("wolfGame", game)) {
            viewHolder.mIvGame.setImageResource(R.mipmap.ic_game_record_wolf);
            addAvatars(viewHolder.mLayoutUser, logBean.getPlayUids());
        } else {
            viewHolder.mIvGame.setImageDrawable(null);
            viewHolder.mLayoutUser.removeAllViews();
        }
    }

    /**
     * Clears the layout first because rows are reused, then adds one new square avatar with a
     * right margin for each uid found in userInfoMap. Ids missing from the map are skipped, so
     * uids a, b, c with only a and c known give two avatars.
     */
    public final void addAvatars(LinearLayout layoutUser, List<String> allUids) {
        layoutUser.removeAllViews();
        for (String uid : allUids) {
            BasicUserInfoBean userInfoBean = userInfoMap.get(uid);
            if (userInfoBean != null) {
                VipHeadView avatar = new VipHeadView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(avatarSize, avatarSize);
                params.rightMargin = avatarMargin;
                avatar.setLayoutParams(params);
                avatar.setHeadQuietly(userInfoBean.getHead(), "");
                layoutUser.addView(avatar);
            }
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int type) {
        View itemView = inflater.inflate(R.layout.adapter_user_info_game_record, parent, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvWin;
        public ImageView mIvGame;
        public TextView mTvTime;
        public LinearLayout mLayoutUser;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
