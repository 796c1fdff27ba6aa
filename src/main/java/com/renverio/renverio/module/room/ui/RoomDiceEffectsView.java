/*
 * Plays dice outcome animations between two users: a shake SVGA clip and a result clip, with an
 * avatar and name on each side. The constructor inflates the layout, binds the views and then
 * creates the SVGA parser and sets the callbacks on both players. playDiceEffect fills in both
 * users, maps the outcome type to an asset and has the parser decode it, handing the result to
 * DiceSvgaLoadCallback. startShakeAnim fades in and starts the shake clip.
 */
package com.renverio.renverio.module.room.ui;

import app.common.util.ViewAnimUtils;
import app.room.listener.DiceShakeStartListener;
import app.room.listener.DiceSvgaHideListener;
import app.room.listener.DiceSvgaLoadCallback;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RoomDiceEffectsView extends FrameLayout {

    public SVGAImageView mSvgaDiceShake;
    public SVGAImageView mSvgaDice;
    public VipHeadView mIvAvatarLeft;
    public VipTextView mTvNameLeft;
    public VipHeadView mIvAvatarRight;
    public VipTextView mTvNameRight;

    public SVGAParser svgaParser;

    public RoomDiceEffectsView(Context context) {
        this(context, null);
    }

    public RoomDiceEffectsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDiceEffectsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_effects, this, true);
        ButterKnife.bind(this);

        // initSvga uses the bound SVGA views, so it must run after ButterKnife.bind.
        initSvga();
    }

    public void playDiceEffect(String type, BasicUserInfoBean leftUser, BasicUserInfoBean rightUser) {
        // User info is bound even when the type is unknown and no animation follows.
        bindUserInfo(leftUser, rightUser);

        String svga = null;
        // Only four types have assets; "pi", for example, maps to the pi clip. Any other value,
        // null included, leaves svga null, so the method returns.
        if (TextUtils.equals(type, "open")) {
            svga = "svga/room_dice_open.svga";
        } else if (TextUtils.equals(type, "pi")) {
            svga = "svga/room_dice_pi.svga";
        } else if (TextUtils.equals(type, "fanPi")) {
            svga = "svga/room_dice_fan_pi.svga";
        } else if (TextUtils.equals(type, "piJing")) {
            svga = "svga/room_dice_pi_jing.svga";
        }
        if (TextUtils.isEmpty(svga)) {
            return;
        }

        svgaParser.decodeFromAssets(svga, new DiceSvgaLoadCallback(this));
    }

    public final void bindUserInfo(BasicUserInfoBean leftUser, BasicUserInfoBean rightUser) {
        // All four views are left invisible here while the avatars and names are loaded into them.
        mIvAvatarLeft.setVisibility(View.INVISIBLE);
        mTvNameLeft.setVisibility(View.INVISIBLE);
        mIvAvatarRight.setVisibility(View.INVISIBLE);
        mTvNameRight.setVisibility(View.INVISIBLE);

        // Neither leftUser nor rightUser may be null.
        mIvAvatarLeft.setHeadQuietly(leftUser.getHead(), "");
        mIvAvatarRight.setHeadQuietly(rightUser.getHead(), "");

        mTvNameLeft.setVipText(leftUser.getNickname(), 0);
        mTvNameRight.setVipText(rightUser.getNickname(), 0);
    }

    public void startShakeAnim() {
        // The shake player is faded in before its clip starts.
        ViewAnimUtils.fadeIn(mSvgaDiceShake);
        mSvgaDiceShake.startAnimation();
    }

    public final void initSvga() {
        // One parser is created here and reused by every playDiceEffect call.
        svgaParser = new SVGAParser(getContext());
        mSvgaDiceShake.setCallback(new DiceShakeStartListener(this));
        mSvgaDice.setCallback(new DiceSvgaHideListener(this));
    }

}
