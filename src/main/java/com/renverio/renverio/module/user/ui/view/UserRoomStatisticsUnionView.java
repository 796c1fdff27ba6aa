/*
 * Shows one union's room statistics card: split percentage, total and today's live duration, ID,
 * name, creator avatar, and a claim row for a pending coin reward. The constructor inflates the
 * layout into the view itself and binds the view fields. bindData then fills those fields and
 * keeps both beans. onViewClicked reads the kept reward bean to decide whether a tap on the claim
 * button reaches the callback set through setClickListener.
 */
package com.renverio.renverio.module.user.ui.view;

import app.callback.ResultCallback;
import app.common.util.DateUtils;
import app.common.util.DisplayUtils;
import ui.toast.ToastUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.user.UserRoomRewardBean;
import com.renverio.renverio.bean.user.UserRoomUnionBean;
import com.renverio.renverio.widget.VipHeadView;

import java.util.Locale;

public class UserRoomStatisticsUnionView extends FrameLayout {
    public VipHeadView mIvAvatar;
    public TextView mTvUnion;
    public ImageView mIvDivide;
    public TextView mTvDivide;
    public LinearLayout mLayoutDivide;
    public TextView mTvId;
    public TextView mTvTotalTimeToday;
    public TextView mTvTotalTime;
    public TextView mTvApplyCoin;
    public LinearLayout mLayoutApply;
    public ResultCallback<View> clickListener;
    public UserRoomUnionBean unionBean;
    public UserRoomRewardBean rewardBean;

    public UserRoomStatisticsUnionView(Context context) {
        this(context, null);
    }

    public UserRoomStatisticsUnionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks up child views by ID and
     * fails on any that are absent.
     */
    public UserRoomStatisticsUnionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater.from(getContext()).inflate(R.layout.layout_user_info_room_statistics_union, this, true);

        ButterKnife.bind(this);
    }

    /**
     * The union bean must be non-null, since its getters are called without a check; a null reward
     * bean only hides the claim row.
     */
    public void bindData(UserRoomUnionBean bean, UserRoomRewardBean rewardBean) {
        this.unionBean = bean;
        this.rewardBean = rewardBean;

        // The doubled percent sign prints one literal percent, so a rate of 30 shows as 30%
        // followed by the label.
        mTvDivide.setText(String.format(Locale.CHINA, "%d%%分成", bean.getTotalRate()));
        mTvTotalTime.setText(String.format(Locale.CHINA, "总时长：%s", DateUtils.formatDurationChinese(bean.getTotalLiveSeconds())));
        mTvTotalTimeToday.setText(String.format(Locale.CHINA, "今日时长：%s", DateUtils.formatDurationChinese(bean.getTotalLiveSecondsToday())));

        mTvId.setText(String.format("ID：%s", bean.get_id()));
        mTvUnion.setText(bean.getName());

        BasicUserInfoBean info = bean.getCreatorInfo();
        if (null != info) {
            mIvAvatar.setHeadQuietly(info.getHead(), "");
        }

        // A coin count of zero or below hides the claim row; with 120 coins the row shows and
        // reads 120.
        if (null != rewardBean && rewardBean.getCoin() > 0) {
            this.mLayoutApply.setVisibility(View.VISIBLE);
            mTvApplyCoin.setText(String.valueOf(rewardBean.getCoin()));
        } else {
            this.mLayoutApply.setVisibility(View.GONE);
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public UserRoomStatisticsUnionView setClickListener(ResultCallback<View> callback){
        this.clickListener = callback;
        return this;
    }

    /**
     * Only the claim button acts, and only after bindData has set a reward bean; a zero balance
     * shows an error toast instead of calling back.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_apply && null != rewardBean) {
            if (rewardBean.getCoin() == 0) {
                ToastUtils.showError(DisplayUtils.getAppString(R.string.no_balance_available));
                return;
            }

            if (null != clickListener) {
                clickListener.onResult(view);
            }
        }
    }
}
