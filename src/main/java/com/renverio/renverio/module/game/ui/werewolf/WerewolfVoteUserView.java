/*
 * Draws one seat in a vote result. An occupied seat shows its user's avatar, a 1-based seat number
 * and, for the commander, a police badge, while an empty seat shows only the give-up label. Views
 * are bound by ButterKnife after inflation, and clipping is turned off so child views may draw
 * outside this frame.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.widget.VipHeadView;

public class WerewolfVoteUserView extends FrameLayout {

    public VipHeadView mVipHeadView;
    public TextView mTextViewPosition;
    public TextView mTextViewGiveUp;
    public TextView mTextViewPolice;

    public WerewolfVoteUserView(Context context) {
        this(context, null);
    }

    public WerewolfVoteUserView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setClipToPadding(false);
        setClipChildren(false);
        LayoutInflater.from(context).inflate(R.layout.view_werewolf_vote_user, this, true);
        ButterKnife.bind(this);
    }

    public void setData(GameWolfSeatBean seat) {
        if (GameSeatBean.hasOccupancy(seat)) {
            // Passing an empty frame shows the bare avatar with no head frame.
            mVipHeadView.setHeadQuietly(seat.getUser().getHead(), "");
            // Seat indices start at 0, so index 0 is shown as "1".
            mTextViewPosition.setText(String.valueOf(seat.getIndex() + 1));
            // The number label is selected when the user is a woman.
            mTextViewPosition.setSelected(seat.getUser().isWoman());
            if (seat.isCommander()) {
                mTextViewPolice.setVisibility(VISIBLE);
            }

        } else {
            mVipHeadView.setVisibility(GONE);
            mTextViewPosition.setVisibility(GONE);
            mTextViewGiveUp.setVisibility(VISIBLE);
        }
    }
}
