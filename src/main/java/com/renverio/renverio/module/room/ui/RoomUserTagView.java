/*
 * Shows a room user's contribution, heart and consume levels, plus an admin label, in one
 * horizontal row. The constructor inflates the tag layout into this view and binds its children,
 * and setUserInfo copies the levels and admin flag from a bean onto those views.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.UserLevelConsumeView;
import com.renverio.renverio.widget.UserLevelContributionView;
import com.renverio.renverio.widget.UserLevelHeartView;

/**
 * 房间内用户的等级显示条
 */

public class RoomUserTagView extends LinearLayout {


    public RoomUserTagView(Context context) {
        this(context, null);
    }

    public RoomUserTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomUserTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_tag, this, true);
        ButterKnife.bind(this);

        // Set after super, so the row is horizontal and centred vertically even if XML attributes
        // on this view said otherwise.
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setOrientation(HORIZONTAL);
    }

    /**
     * userInfoBean must not be null, and each call overwrites all four views.
     */
    public void setUserInfo(RoomUserInfoBean userInfoBean) {
        mLevelContributionView.setLevel(userInfoBean.getContributionLevel());
        mLevelHeartView.setLevel(userInfoBean.getHeartLevel());
        mLevelConsumeView.setLevel(userInfoBean.getConsumeLevel());
        // GONE rather than INVISIBLE, so a row for a non-admin leaves no space for the label.
        mTvAdmin.setVisibility(userInfoBean.isRoomAdmin() ? VISIBLE : GONE);
    }

    public LinearLayout mLayoutValue;
    public UserLevelConsumeView mLevelConsumeView;
    public UserLevelHeartView mLevelHeartView;
    public UserLevelContributionView mLevelContributionView;
    public TextView mTvAdmin;
}
