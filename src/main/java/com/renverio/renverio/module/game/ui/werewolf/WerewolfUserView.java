/*
 * Shows one user as an avatar stacked above a VIP-styled name, centred in a vertical column. The
 * constructor inflates view_werewolf_user into the view itself, and ButterKnife then fills
 * mIvAvatar and mTvName through WerewolfUserView_ViewBinding, so setData works only on a fully
 * constructed view.
 */
package com.renverio.renverio.module.game.ui.werewolf;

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

public class WerewolfUserView extends LinearLayout {

    public VipHeadView mIvAvatar;
    public VipTextView mTvName;

    public WerewolfUserView(Context context) {
        this(context, null);
    }

    public WerewolfUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WerewolfUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);
         int pad = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        this.setPadding(pad,0,pad,0);

        // Attaching to this puts the layout's views inside this LinearLayout; the bind call on the
        // next line needs them to exist already.
        LayoutInflater.from(context).inflate(R.layout.view_werewolf_user, this, true);

        ButterKnife.bind(this);
    }

    public void setData(BasicUserInfoBean user) {
        // A null user leaves whatever avatar and name were shown before.
        if (user == null) {
            return;
        }
        this.mIvAvatar.setHeadQuietly(user.getHead(), user.getHeadFrame());
        this.mTvName.setVipText(user.getNickname(), user.getVip());
    }
}
