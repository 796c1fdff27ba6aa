/*
 * Shows the top three entries of a room-based ranking as a header, with a place icon, name, score
 * label and avatar for each place. setRankData picks the icon set and avatar background from a
 * numeric rank type, fills the three places from the list and stores that list. onViewClicked uses
 * the stored list to open a user info page through the router for the tapped avatar. The
 * constructor keeps the Context for that navigation and binds the views before it builds the
 * per-place arrays.
 */
package com.renverio.renverio.module.rank.ui.view;

import app.lib.router.core.launcher.Router;
import rank.query.RankQuery;
import app.common.util.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.List;

public class RankDetailHeaderView extends FrameLayout {
    /**
     * Each icon array holds three entries in first, second, third order, so that its length
     * matches the loop over rankImageViews in setRankData.
     */
    public int[] richIconResIds = {R.mipmap.ic_rank_one_rich, R.mipmap.ic_rank_two_rich, R.mipmap.ic_rank_three_rich};
    public int[] heartIconResIds = {R.mipmap.ic_rank_one_heart, R.mipmap.ic_rank_two_heart, R.mipmap.ic_rank_three_heart};
    public int[] contributionIconResIds = {R.mipmap.ic_rank_one_contribution, R.mipmap.ic_rank_two_contribution, R.mipmap.ic_rank_three_contribution};
    public int[] roomIconResIds = {R.mipmap.ic_rank_one_room, R.mipmap.ic_rank_two_room, R.mipmap.ic_rank_three_room};
    public int[] topicIconResIds = {R.mipmap.ic_rank_one_topic, R.mipmap.ic_rank_two_topic, R.mipmap.ic_rank_three_topic};

    public EmptyView mEmptyView;
    public ImageView mIvRankTwo;
    public TextView mTvRankTwo;
    public VipTextView mTvNameTwo;
    public VipHeadView mIvAvatarTwo;
    public ImageView mIvRankThree;
    public TextView mTvRankThree;
    public VipTextView mTvNameThree;
    public VipHeadView mIvAvatarThree;
    public ImageView mIvRankOne;
    public TextView mTvRankOne;
    public VipTextView mTvNameOne;
    public VipHeadView mIvAvatarOne;
    public ImageView[] rankImageViews;
    public TextView[] rankTextViews;
    public VipTextView[] nameTextViews;
    public VipHeadView[] avatarViews;
    public List<RoomRankListBean.RoomRankBean> rankData;
    /**
     * Kept only for navigation, where onViewClicked casts it to Activity, so taps need this view
     * to be created with an Activity context.
     */
    public Context context;

    public RankDetailHeaderView(Context context) {
        this(context, null);
    }

    public RankDetailHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.header_rank_detail, this);
        // Binding must come first, because initViewArrays copies the bound field values into
        // arrays.
        ButterKnife.bind(this);
        initViewArrays();
    }

    public final void initViewArrays() {
        rankImageViews = new ImageView[]{mIvRankOne, mIvRankTwo, mIvRankThree};
        rankTextViews = new TextView[]{mTvRankOne, mTvRankTwo, mTvRankThree};
        nameTextViews = new VipTextView[]{mTvNameOne, mTvNameTwo, mTvNameThree};
        avatarViews = new VipHeadView[]{mIvAvatarOne, mIvAvatarTwo, mIvAvatarThree};
    }

    /**
     * Besides storing the list, the method restyles all three places on each call. Places past the
     * list size get the placeholder name, an empty score and a cleared avatar.
     */
    public void setRankData(List<RoomRankListBean.RoomRankBean> rankData, int rankType) {
        this.rankData = rankData;
        // With 2 entries the empty view shows; with 4 or more it is hidden, and a null list also
        // shows it.
        mEmptyView.setVisibility(null != rankData && rankData.size() >= 4 ? View.GONE : View.VISIBLE);
        int[] iconResIds;
        int iconBgResId;
        // Rank type picks the icon set and avatar background; any other type uses the room style
        if (rankType == 1) {
            iconResIds = richIconResIds;
            iconBgResId = R.drawable.shape_rank_avatar_rich;
        } else if (rankType == 2) {
            iconResIds = heartIconResIds;
            iconBgResId = R.drawable.shape_rank_avatar_heart;
        } else if (rankType == 4) {
            iconResIds = contributionIconResIds;
            iconBgResId = R.drawable.shape_rank_avatar_contribution;
        } else if (rankType == 5) {
            iconResIds = topicIconResIds;
            iconBgResId = R.drawable.shape_rank_avatar_topic;
        } else {
            iconResIds = roomIconResIds;
            iconBgResId = R.drawable.shape_rank_avatar_room;
        }
        for (int i = 0; i < rankImageViews.length; i++) {
            // Icons and avatar backgrounds are set even for empty places, so all three places keep
            // the style of the current rank type. For example, rankType 3 falls through to the
            // room icons and background.
            rankImageViews[i].setImageResource(iconResIds[i]);
            avatarViews[i].setBackgroundResource(iconBgResId);
            if (null != rankData && i < rankData.size()) {
                RoomRankListBean.RoomRankBean bean = rankData.get(i);
                nameTextViews[i].setVipText(bean.getNickname(), bean.getVip());
                // The score label pairs the title for this rankType with the formatted score, for
                // example the rank title followed by the formatted count for entry i.
                rankTextViews[i].setText(String.format("%s %s", RankQuery.getInstance().getRankTitle(rankType), AppUtils.formatCount(bean.getScore())));
                avatarViews[i].setHeadQuietly(bean.getHead(), "");
            } else {
                nameTextViews[i].setVipText("虚位以待", 0);
                rankTextViews[i].setText("");
                avatarViews[i].clearHead();
            }
        }
    }

    /**
     * Does nothing until setRankData has stored a list. Each case checks the list size first, so a
     * tap on an unfilled place opens nothing.
     */
    public void onViewClicked(View view) {
        if (null == rankData) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_avatar_one:
                if (rankData.size() >= 1) {
                    // Opens the user info route with the entry's id and request code 0, starting
                    // it from the stored context cast to Activity.
                    Router.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", rankData.get(0).get_id()).navigation((Activity) context, 0);
                }
                break;
            case R.id.iv_avatar_two:
                if (rankData.size() >= 2) {
                    Router.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", rankData.get(1).get_id()).navigation((Activity) context, 0);
                }
                break;
            case R.id.iv_avatar_three:
                if (rankData.size() >= 3) {
                    Router.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", rankData.get(2).get_id()).navigation((Activity) context, 0);
                }
                break;
            default:
                break;
        }
    }
}
