/*
 * Supplies the cards for the swipe deck. createItemHolder inflates adapter_voice_friend_home for
 * each card, and bindItemHolder fills it. Binding ignores both the position and the TallaLixBean
 * stored there, so every card shows the avatar and frame from UserDataManager's current user info.
 */
package com.renverio.renverio.module.voicefriend.ui.adapter;

import app.common.manager.UserDataManager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.tallalix.TallaLixBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

/**
 * Supplies the cards for the swipe deck in TallaLixHomeActivity.
 */
public class TallaLixHomeAdapter extends BaseRvAdapter<TallaLixBean, TallaLixHomeAdapter.ViewHolder> {


    /**
     * The context is handed to BaseRvAdapter, which provides the inflater used in
     * createItemHolder.
     */
    public TallaLixHomeAdapter(Context context) {
        super(context);
    }


    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        // The user info is read again on every bind, so a changed avatar appears on the next card
        // that is bound.
        UserInfoBean user = UserDataManager.getInstance().getUserInfo();
        holder.mIvAvatar.setHeadQuietly(user.getHead(), user.getHeadFrame());
    }


    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself. The parent only
        // supplies the layout params.
        View view = inflater.inflate(R.layout.adapter_voice_friend_home, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The fields are public and non-final so that TallaLixHomeAdapter$ViewHolder_ViewBinding can
     * assign and clear them. Only mIvAvatar is written in bindItemHolder.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public VipHeadView mIvAvatar;
        public LinearLayout mLayoutTag;
        public YTTextView mTvTitle;
        public YTTextView mTvContent;
        public YTImageView mIvPlayState;
        public YTImageView mIvReport;
        public YTImageView mIvShare;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
