/*
 * Shows one player's avatar with a signed score change. The constructor inflates the score layout
 * and binds mIvAvatar and mTvScore, and showScore fills both of them.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;

public class RoomDiceScoreView extends LinearLayout {

    public VipHeadView mIvAvatar;
    public TextView mTvScore;


    public RoomDiceScoreView(Context context) {
        this(context, null);
    }

    public RoomDiceScoreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDiceScoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_score, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The sign comes from isWin, not from score. For example, score 5 shows "+5" for a win and
     * "-5" for a loss. basicUserInfoBean must not be null, because its head and head frame are
     * read directly.
     */
    public void showScore(BasicUserInfoBean basicUserInfoBean, int score, boolean isWin) {
        mIvAvatar.setHeadQuietly(basicUserInfoBean.getHead(), basicUserInfoBean.getHeadFrame());
        mTvScore.setText(String.format("%s%d", isWin ? "+" : "-", score));
    }
}
