/*
 * A horizontal member row that inflates its own layout and shows an avatar, nickname, role tag,
 * optional select box and last message time. Callers fill it from a user or member bean, then set
 * the tag, edit mode and select state separately.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.common.util.TimeFormatUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

/**
 * 家族群成员条目，可显示选择状态
 */
public class FamilyMemberEditView extends LinearLayout {

    public ImageView mIvSelect;//选择状态
    public VipHeadView mVvHead;//头像
    public AppCompatTextView mTvJob;//角色标签
    public VipTextView mTvNickName;//昵称
    public YTTextView mTvLastMsgTime;//消息发送的时间
    public YTLinearLayout mLayoutLastMsgTime;//消息发送时间的布局

    /**
     * NORMAL is enabled and unselected, SELECTED is enabled and selected, and DISABLE only
     * disables the box.
     */
    public enum SelectState {
        NORMAL, SELECTED, DISABLE
    }


    public FamilyMemberEditView(Context context) {
        this(context, null);
    }

    public FamilyMemberEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so orientation, inflation and binding each happen
     * once per instance.
     */
    public FamilyMemberEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // attachToRoot is true, so the inflated views are added into this row before binding looks
        // them up.
        LayoutInflater.from(context).inflate(R.layout.view_family_member_edit, this, true);
        ButterKnife.bind(this);
    }

    /**
     * 设置角色标签 0群主,2管理,6游客
     */
    public void setJobTag(boolean visible, String reason) {
        if (visible) {
            if ("0".equals(reason)) {
                mTvJob.setVisibility(View.VISIBLE);
                mTvJob.setBackgroundResource(R.drawable.shape_family_leader);
                mTvJob.setText("群主");
            } else if ("2".equals(reason)) {
                mTvJob.setVisibility(View.VISIBLE);
                mTvJob.setBackgroundResource(R.drawable.shape_family_assistant);
                mTvJob.setText("管理");
            } else if ("6".equals(reason)) {
                mTvJob.setVisibility(View.VISIBLE);
                mTvJob.setBackgroundResource(R.drawable.shape_family_tourists);
                mTvJob.setText("游客");
            } else {
                mTvJob.setVisibility(GONE);
            }
        } else {
            mTvJob.setVisibility(GONE);
        }
    }

    public void setEditing(boolean editing) {
        mIvSelect.setVisibility(editing ? View.VISIBLE : View.GONE);
    }

    public void setFamilyMemberBean(FamilyMemberBean memberBean) {
        setUserInfo(memberBean);

        // A timestamp of 0 or less hides the time with INVISIBLE, which keeps its space in the
        // row.
        mLayoutLastMsgTime.setVisibility(memberBean.getLastMsgTs() > 0 ? VISIBLE : View.INVISIBLE);

        // The timestamp is multiplied by 1000L, e.g. 90 gives 90000, before formatting, and the
        // text is set even when its layout is hidden.
        mTvLastMsgTime.setText(TimeFormatUtils.formatChatTime(memberBean.getLastMsgTs() * 1000L));
    }

    public void setSelectState(SelectState state) {
        if (state == SelectState.SELECTED) {
            mIvSelect.setSelected(true);
            mIvSelect.setEnabled(true);
        } else if (state == SelectState.DISABLE) {
            // DISABLE leaves the selected flag as it was, so a selected box stays selected but
            // disabled.
            mIvSelect.setEnabled(false);
        } else {
            mIvSelect.setEnabled(true);
            mIvSelect.setSelected(false);
        }
    }

    public void setUserInfo(BasicUserInfoBean userInfo) {
        mVvHead.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());

        mTvNickName.setVipText(userInfo.getNickname(), userInfo.getVip());
        // The nickname's selected state is set from isWoman.
        mTvNickName.setSelected(userInfo.isWoman());
    }
}
