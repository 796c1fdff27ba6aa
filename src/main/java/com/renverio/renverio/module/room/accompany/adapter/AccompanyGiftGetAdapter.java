/*
 * Lists claim log entries, one row per entry, each giving who claimed, when, and which gift. User
 * data may be missing; the row then shows a blank identity instead of stale content. The gift's
 * name and image are looked up by id in GiftCache. This adapter attaches no click handling.
 */
package com.renverio.renverio.module.room.accompany.adapter;

import app.data.cache.GiftCache;
import app.image.request.ImageLoader;
import app.common.util.CdnUrl;
import app.common.util.TimeFormatUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.AccompanyGiftLog;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class AccompanyGiftGetAdapter extends BaseRvAdapter<AccompanyGiftLog.LogBean, AccompanyGiftGetAdapter.ViewHolder> {

    public AccompanyGiftGetAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_accompany_gift_get, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        // Unlike the gift list adapter, this entry's user data may be null and is checked before
        // use.
        AccompanyGiftLog.LogBean logBean = data.get(position);
        RoomUserInfoBean userInfoBean = logBean.getUserData();
        // When present, all four identity views are refreshed together.
        if (null != userInfoBean) {
            holder.mVipHeadView.setHeadQuietly(userInfoBean.getHead(), userInfoBean.getHeadFrame());
            holder.mVipTextView.setVisibility(View.VISIBLE);
            holder.mVipTextView.setVipText(userInfoBean.getNickname(), userInfoBean.getVip());
            holder.mTvUserTitle.setUserTitle(userInfoBean.getTitle());
            holder.mViewRoomTag.setUserInfo(userInfoBean);
        } else {
            // Every identity view is reset here too, using an empty title and a new empty
            // RoomUserInfoBean, so a holder bound again shows nothing left from an earlier user.
            holder.mVipTextView.setVisibility(View.INVISIBLE);
            holder.mTvUserTitle.setUserTitle("");
            holder.mViewRoomTag.setUserInfo(new RoomUserInfoBean());
            holder.mVipHeadView.clearHead();
        }
        // Same scaling as the gift list: the log time is multiplied by 1000 as a float, then cast
        // to long.
        holder.mTvTime.setText(TimeFormatUtils.formatChatTime((long) (logBean.getTime() * 1000.0F)));
        // Gift name and image come from the shared cache, keyed by the log's gift id.
        GiftBean gift = GiftCache.getInstance().findById(logBean.getGiftId());
        // Fixed text prefix followed directly by the cached gift name, with no separator between
        // them.
        holder.mTvTip1.setText("领走了一份" + gift.getName());
        ImageLoader.with(holder.mIvGiftIcon).load(CdnUrl.getGiftUrl(gift.getImg())).into(holder.mIvGiftIcon);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mVipHeadView;
        public VipTextView mVipTextView;
        public UserTitleView mTvUserTitle;
        public RoomUserTagView mViewRoomTag;
        public TextView mTvTime;
        public View mViewDivider;
        public TextView mTvTip1;
        public ImageView mIvGiftIcon;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
