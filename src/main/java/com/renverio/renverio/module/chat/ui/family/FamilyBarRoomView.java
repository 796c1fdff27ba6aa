/*
 * Compact bar that shows up to three room avatars with a live indicator, and stays hidden until
 * setData gets a non-empty list. Tapping the bar hands the whole stored list to the click
 * callback, which is set through the chainable setClickCallback.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.callback.ResultCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.family.FamilyRoomBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.indicator.LiveIndicatorView;

import java.util.List;

/**
 * 家族房间列表
 */

public class FamilyBarRoomView extends FrameLayout {
    /**
     * Filled after binding in avatar 1, 2, 3 order; setData walks it by index against the room
     * list.
     */
    public VipHeadView[] avatars;
    public VipHeadView mIvAvatar3;
    public VipHeadView mIvAvatar2;
    public VipHeadView mIvAvatar1;
    public LiveIndicatorView mIndicator;
    public ResultCallback<List<FamilyRoomBean>> clickCallback;
    public List<FamilyRoomBean> rooms;

    public FamilyBarRoomView(Context context) {
        this(context, null);
    }

    public FamilyBarRoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamilyBarRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_family_bar_room, this);
        ButterKnife.bind(this);
        // Built only after ButterKnife.bind, so it holds the bound views rather than nulls.
        avatars = new VipHeadView[]{
                mIvAvatar1,
                mIvAvatar2,
                mIvAvatar3,
        };
        setOnClickListener(v -> {
            // Taps are ignored until both data and a callback have been supplied.
            if (rooms != null && clickCallback != null) {
                clickCallback.onResult(rooms);
            }
        });

        mIndicator.stopAnimation();
        setVisibility(GONE);
    }

    public FamilyBarRoomView setClickCallback(ResultCallback<List<FamilyRoomBean>> clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

    public void setData(List<FamilyRoomBean> rooms) {
        this.rooms = rooms;
        // An empty list hides the bar and stops the indicator animation.
        if (rooms.isEmpty()) {
            mIndicator.stopAnimation();
            setVisibility(GONE);
        } else {
            mIndicator.startAnimation();
            for (int i = 0; i < avatars.length; i++) {
                VipHeadView avatar = avatars[i];
                // Rooms beyond the third are not shown. With two rooms, avatars one and two appear
                // and the third is hidden.
                if (i < rooms.size()) {
                    FamilyRoomBean room = rooms.get(i);
                    avatar.setHeadQuietly(room.getHead(), "");
                    avatar.setVisibility(VISIBLE);
                } else {
                    avatar.setVisibility(GONE);
                }
            }

            setVisibility(VISIBLE);
        }
    }
}
