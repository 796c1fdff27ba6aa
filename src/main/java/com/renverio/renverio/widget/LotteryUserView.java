/*
 * Row showing a user's avatar, name and a gift label, built from the view_lottery_user layout.
 * ButterKnife.bind fills the three view fields, and setUserInfo then writes the nickname and head
 * image into them.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;

public class LotteryUserView extends LinearLayout {
    public VipHeadView mIvAvatar;
    public VipTextView mTvName;
    public TextView mTvGift;

    public BasicUserInfoBean userInfo;

    public LotteryUserView(Context context) {
        this(context, null);
    }

    public LotteryUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotteryUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with attachToRoot true, so the layout's views become children of this row
        // before bind looks them up.
        LayoutInflater.from(getContext()).inflate(R.layout.view_lottery_user, this, true);
        ButterKnife.bind(this);

    }

    /**
     * Needs a non-null userInfo and a completed bind; the gift text is left untouched here.
     */
    public void setUserInfo(BasicUserInfoBean userInfo) {
        this.userInfo = userInfo;

        mTvName.setVipText(this.userInfo.getNickname(),0);

        mIvAvatar.setHeadQuietly(this.userInfo.getHead(),"");
    }

    public void onViewClicked() {

    }
}
