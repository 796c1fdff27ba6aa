/*
 * Shows the top three couples of a close-value ranking as a header. Each place has a name, a score
 * label and two avatars, one for the user and one for the partner. setData stores the list, and
 * onViewClicked reads that stored list to act on avatar taps. The constructor inflates the layout
 * and binds the views before it builds the per-place view arrays, so those arrays never hold
 * unbound references. An empty view stays visible unless the list has at least four entries.
 */
package com.renverio.renverio.module.rank.ui.view;

import rank.query.RankQuery;
import app.peldanex.download.PeldaNexLoader;
import app.common.util.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.List;

public class RankCloseDetailHeaderView extends FrameLayout {

    public EmptyView mEmptyView;
    public ImageView mIvRankTwo;
    public TextView mTvRankTwo;
    public VipTextView mTvNameTwo;
    public VipHeadView mIvAvatarTwo;
    public VipHeadView mIvAvatarCpTwo;
    public ImageView mIvRankThree;
    public TextView mTvRankThree;
    public VipTextView mTvNameThree;
    public VipHeadView mIvAvatarThree;
    public VipHeadView mIvAvatarCpThree;
    public ImageView mIvRankOne;
    public TextView mTvRankOne;
    public VipTextView mTvNameOne;
    public VipHeadView mIvAvatarOne;
    public VipHeadView mIvAvatarCpOne;
    /**
     * Index 0, 1 and 2 of each array hold first, second and third place, matching list positions 0
     * to 2 in setData.
     */
    public TextView[] rankTextViews;
    public VipTextView[] nameTextViews;
    public VipHeadView[] avatarViews;
    public VipHeadView[] cpAvatarViews;
    /**
     * Holds the list last passed to setData. It stays null until then, so onViewClicked ignores
     * every tap before the first setData call.
     */
    public List<CloseValueRankListBean.CloseValueRankBean> rankData;

    public RankCloseDetailHeaderView(Context context) {
        this(context, null);
    }

    public RankCloseDetailHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankCloseDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.header_rank_detail_close, this);
        // The ButterKnife binding must fill the fields first, because initViewArrays copies the
        // field values into arrays at call time.
        ButterKnife.bind(this);
        initViewArrays();
    }

    /**
     * Builds the arrays from the bound fields, so it must run after binding; if it ran earlier,
     * every array slot would hold null.
     */
    public final void initViewArrays() {
        rankTextViews = new TextView[]{mTvRankOne, mTvRankTwo, mTvRankThree};
        nameTextViews = new VipTextView[]{mTvNameOne, mTvNameTwo, mTvNameThree};
        avatarViews = new VipHeadView[]{mIvAvatarOne, mIvAvatarTwo, mIvAvatarThree};
        cpAvatarViews = new VipHeadView[]{mIvAvatarCpOne, mIvAvatarCpTwo, mIvAvatarCpThree};
    }

    /**
     * Maps the tapped avatar id to a list position. The user avatar and the partner avatar of the
     * same place share one case.
     */
    public void onViewClicked(View view) {
        if (null == rankData) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_avatar_one:
            case R.id.iv_avatar_one_cp:
                if (rankData.size() >= 1) {
                    BasicUserInfoBean userData = rankData.get(0).getUserData();
                    BasicUserInfoBean cpData = rankData.get(0).getCpData();
                    // The tap only acts when both the user and the partner have a non-empty id.
                    // Even a tap on the partner avatar opens the user's id, not the partner's.
                    if (null != userData && !TextUtils.isEmpty(userData.get_id()) && null != cpData && !TextUtils.isEmpty(cpData.get_id())) {
                        PeldaNexLoader.getInstance().openPeldaNex(userData.get_id());
                    }
                }
                break;
            case R.id.iv_avatar_two:
            case R.id.iv_avatar_two_cp:
                if (rankData.size() >= 2) {
                    BasicUserInfoBean userData = rankData.get(1).getUserData();
                    BasicUserInfoBean cpData = rankData.get(1).getCpData();
                    if (null != userData && !TextUtils.isEmpty(userData.get_id()) && null != cpData && !TextUtils.isEmpty(cpData.get_id())) {
                        PeldaNexLoader.getInstance().openPeldaNex(userData.get_id());
                    }
                }
                break;
            case R.id.iv_avatar_three:
            case R.id.iv_avatar_three_cp:
                if (rankData.size() >= 3) {
                    BasicUserInfoBean userData = rankData.get(2).getUserData();
                    BasicUserInfoBean cpData = rankData.get(2).getCpData();
                    if (null != userData && !TextUtils.isEmpty(userData.get_id()) && null != cpData && !TextUtils.isEmpty(cpData.get_id())) {
                        PeldaNexLoader.getInstance().openPeldaNex(userData.get_id());
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Fills all three places from the start of the list and ignores entries past index 2. Places
     * beyond the list size, or all places when the list is null, get the placeholder name and an
     * empty score.
     */
    public void setData(List<CloseValueRankListBean.CloseValueRankBean> rankBeans) {
        rankData = rankBeans;
        // For example, 3 entries leave the empty view visible, while 4 or more hide it. A null
        // list also leaves it visible.
        mEmptyView.setVisibility(null != rankBeans && rankBeans.size() >= 4 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < rankTextViews.length; i++) {
            if (null != rankBeans && i < rankBeans.size()) {
                CloseValueRankListBean.CloseValueRankBean bean = rankBeans.get(i);
                BasicUserInfoBean user = bean.getUserData();
                BasicUserInfoBean cpUser = bean.getCpData();
                if (null != user) {
                    nameTextViews[i].setVipText(user.getNickname(), user.getVip());
                } else {
                    // A missing user clears the name to empty text at VIP level 0, while the score
                    // label is still filled from the bean.
                    nameTextViews[i].setVipText("", 0);
                }
                // The title always comes from rank type 3, unlike RankDetailHeaderView, which uses
                // the caller's type.
                rankTextViews[i].setText(String.format("%s %s", RankQuery.getInstance().getRankTitle(3), AppUtils.formatCount(bean.getScore())));
                if (null != user) {
                    avatarViews[i].setHeadQuietly(user.getHead(), "");
                } else {
                    avatarViews[i].clearHead();
                }
                if (null != cpUser) {
                    cpAvatarViews[i].setHeadQuietly(cpUser.getHead(), "");
                } else {
                    cpAvatarViews[i].clearHead();
                }
            } else {
                // Unfilled places are reset in full, because this view may have shown a longer
                // list on an earlier setData call.
                nameTextViews[i].setVipText("虚位以待", 0);
                rankTextViews[i].setText("");
                avatarViews[i].clearHead();
                cpAvatarViews[i].clearHead();
            }
        }
    }
}
