/*
 * Vertical, centered cell that shows one member's avatar above their nickname, filled through
 * setUserInfo.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

/**
 * 成员头像和昵称
 */

public class FamilyDescMemberView extends LinearLayout {
    public VipHeadView mIvAvatar;
    public VipTextView mTvName;

    public FamilyDescMemberView(Context context) {
        this(context, null);
    }

    public FamilyDescMemberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamilyDescMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Children are attached to this layout, and binding has to follow inflation because it
        // looks the views up among them.
        LayoutInflater.from(context).inflate(R.layout.view_family_desc_member, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Requires a non-null member. The avatar call passes an empty string and the name call passes
     * 0 as their second arguments.
     */
    public void setUserInfo(BasicUserInfoBean member) {
        mIvAvatar.setHeadQuietly(member.getHead(), "");
        mTvName.setVipText(member.getNickname(), 0);
    }
}
