/*
 * Lays out one room-user row with an index label, avatar, nickname, sex icon, a tag view and a
 * right-hand slot that callers fill with their own view. The constructor inflates the row as a
 * single child, binds it (which also supplies the default index colour) and requests full-width,
 * wrap-content sizing. setUserInfo copies one user's fields into the bound views. Click listeners
 * go to the inflated row rather than to this layout.
 */
package com.renverio.renverio.widget;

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
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.RoomUserTagView;

public class RoomUserBaseView extends LinearLayout {

    public TextView mTvIndex;
    public VipHeadView mIvAvatar;
    public VipTextView mTvNickName;
    public ImageView mIvSex;
    public FrameLayout mLayoutRight;
    public RoomUserTagView mViewRoomTag;

    public RoomUserInfoBean userInfo;

    public View contentView;

    public int mIndexColor;
    public int mDp60;

    public RoomUserBaseView(Context context) {
        this(context, null);
    }

    public RoomUserBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomUserBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_room_user_base, this, false);
        // Added before bind so the binding can find ids within this view.
        addView(contentView);

        ButterKnife.bind(this);

        // A parent that adds this view with explicit params replaces these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setIndexText(int index, int color) {
        mTvIndex.setText(String.valueOf(index));
        mTvIndex.setTextColor(color);
    }

    public void setRightView(View rightView) {
        // Any earlier right-hand view is dropped, so the slot holds only the latest one. rightView
        // must not already have a parent, or addView throws.
        mLayoutRight.removeAllViews();
        mLayoutRight.addView(rightView);
    }

    public void setIndexVisible(boolean visible) {
        mTvIndex.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndex(int index) {
        // Uses the color_33 value read by the binding, so it depends on bind having run in the
        // constructor.
        setIndexText(index, mIndexColor);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener goes to the inflated content, so clicks on the row are delivered there;
        // this LinearLayout itself keeps no listener.
        contentView.setOnClickListener(listener);
    }

    public void setUserInfo(RoomUserInfoBean userInfo) {
        this.userInfo = userInfo;
        if (this.userInfo == null) {
            // A null user is stored, but the views keep showing whatever was set before.
            return;
        }
        mIvAvatar.setHeadQuietly(this.userInfo.getHead(), this.userInfo.getHeadFrame());
        mTvNickName.setVipText(this.userInfo.getNickname(), this.userInfo.getVip());
        // The icon is in the selected state for a woman and unselected otherwise.
        mIvSex.setSelected(this.userInfo.isWoman());
        mViewRoomTag.setUserInfo(userInfo);
    }

}
