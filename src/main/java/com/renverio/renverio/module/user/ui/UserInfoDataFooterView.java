/*
 * A LinearLayout footer that inflates its own layout, binds its views with ButterKnife, and shows
 * per-game counts and win rates for a user's dice, draw, spy and wolf games. setUserInfo stores
 * the user and fills the texts from its game stats. onViewClicked then uses the stored user's id
 * to open the user record route, so a click before any setUserInfo does nothing.
 */
package com.renverio.renverio.module.user.ui;

import app.lib.router.core.launcher.Router;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.game.GameStatsBean;

public class UserInfoDataFooterView extends LinearLayout {

    public TextView mTvGameHistory;

    public View mViewDiceBg;
    public TextView mTvDiceTitleRate;
    public TextView mTvDiceRate;
    public TextView mTvDiceTitleCount;
    public TextView mTvDiceCount;

    public View mViewSpyBg;
    public TextView mTvSpyTitleRate;
    public TextView mTvSpyRate;
    public TextView mTvSpyTitleCount;
    public TextView mTvSpyCount;

    public View mViewDrawBg;
    public TextView mTvDrawTitleRate;
    public TextView mTvDrawRate;
    public TextView mTvDrawTitleCount;
    public TextView mTvDrawCount;

    public View mViewWolfBg;
    public TextView mTvWolfTitleRate;
    public TextView mTvWolfRate;
    public TextView mTvWolfTitleCount;
    public TextView mTvWolfCount;


    public OtherUserInfo userInfo;

    /**
     * Both shorter constructors chain into the three-argument one, so all setup happens there.
     */
    public UserInfoDataFooterView(Context context) {
        this(context, null);
    }

    public UserInfoDataFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoDataFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with attachToRoot true puts the layout's children directly inside this view;
        // ButterKnife.bind must come after it, since the lookups search those children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_user_info_data_footer, this, true);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        if (userInfo != null) {
            Router.getInstance()
                    .build("/user/info/user_record")
                    .withString("EXTRA_USER_ID", userInfo.get_id())
                    .navigation();
        }
    }

    /**
     * userInfo and its game stats must not be null, or this throws before any text is set.
     */
    public void setUserInfo(OtherUserInfo userInfo){
        this.userInfo = userInfo;
        GameStatsBean game = this.userInfo.getGameStats();

        int diceGames = game.getDiceGameTotalCount();
        mTvDiceCount.setText(String.valueOf(diceGames));
        // Zero games show 0% without dividing. Otherwise the rate is wins times 100 over total,
        // truncated by the int cast: 3 wins of 7 gives 42.857, shown as 42%.
        if (diceGames != 0) {
            float diceGameRate = game.getDiceGameWinCount() * 100.0F / diceGames;
            mTvDiceRate.setText(String.format("%s%%", (int) diceGameRate));
        } else {
            mTvDiceRate.setText("0%");
        }

        int drawGames = game.getDrawGameTotalCount();
        mTvDrawCount.setText(String.valueOf(drawGames));
        if (drawGames != 0) {
            float drawGameRate = game.getDrawGameWinCount() * 100.0F / drawGames;
            mTvDrawRate.setText(String.format("%s%%", (int) drawGameRate));
        } else {
            mTvDrawRate.setText("0%");
        }
        int spyGames = game.getSpyGameTotalCount();
        // Spy and wolf use the same rate formula and 0% fallback as dice and draw.
        if (spyGames != 0) {
            mTvSpyCount.setText(String.valueOf(spyGames));
            float spyGameRate = game.getSpyGameWinCount() * 100.0F / spyGames;
            mTvSpyRate.setText(String.format("%s%%", (int) spyGameRate));
        } else {
            mTvSpyRate.setText("0%");
        }

        int wolfGames = game.getWolfGameTotalCount();
        if (wolfGames != 0) {
            mTvWolfCount.setText(String.valueOf(wolfGames));
            float wolfGameRate = game.getWolfGameWinCount() * 100.0F / wolfGames;
            mTvWolfRate.setText(String.format("%s%%", (int) wolfGameRate));
        } else {
            mTvWolfRate.setText("0%");
        }
    }
}
