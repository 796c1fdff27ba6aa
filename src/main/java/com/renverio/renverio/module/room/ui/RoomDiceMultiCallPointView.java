/*
 * A panel anchored to the bottom of its parent that offers two dice actions, open and pi, and
 * passes taps on them to a CallPointListener. The constructor inflates the layout and lets the
 * companion binding fill mTvOpen and mTvPi and attach click listeners to them. setRoomInfo must
 * run before the panel is shown, because it decides from the room's dice setting whether the pi
 * button appears. showWithAnimation and hideWithAnimation slide the panel in and out.
 */
package com.renverio.renverio.module.room.ui;

import app.callback.ActionCallback;
import app.room.listener.DiceAnimationEndListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.room.RoomInfo;

public class RoomDiceMultiCallPointView extends FrameLayout {

    /**
     * Holds the height from the first size change that reports a non-zero height, and stays 0
     * until one does.
     */
    public int height;
    public RoomInfo roomInfo;
    public CallPointListener callPointListener;


    public TextView mTvOpen;
    public TextView mTvPi;

    public RoomDiceMultiCallPointView(Context context) {
        this(context, null);
    }

    public RoomDiceMultiCallPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDiceMultiCallPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_room_dice_not_call_point, this, true);
        ButterKnife.bind(this);
        // With a FrameLayout parent, bottom gravity pins the panel to the parent's lower edge at
        // full width.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public RoomDiceMultiCallPointView setCallPointListener(CallPointListener callPointListener) {
        this.callPointListener = callPointListener;
        return this;
    }

    public RoomDiceMultiCallPointView setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        // roomInfo and its dice setting must both be non-null, or this throws before any
        // visibility changes. GONE, rather than INVISIBLE, frees the pi button's space in the
        // layout.
        if (roomInfo.getDiceSetting().getCanPi()) {
            mTvPi.setVisibility(VISIBLE);
        } else {
            mTvPi.setVisibility(GONE);
        }
        return this;

    }

    public void hideWithAnimation(ActionCallback callback){
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
        // The animation listener gets both this view and the callback, so what happens once the
        // slide-out ends is up to that listener.
        animation.setAnimationListener(new DiceAnimationEndListener(this,callback));
        startAnimation(animation);
    }

    public void showWithAnimation(){
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        startAnimation(animation);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Later size changes do not overwrite a height that is already recorded.
        if(height == 0){
            height = h;
        }
    }

    /**
     * Picks the action by view id. With no listener set, taps are ignored, and ids other than the
     * two buttons do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open:
                if (callPointListener != null){
                    callPointListener.onOpenClicked();
                }
                break;
            case R.id.tv_pi:
                if (callPointListener != null){
                    callPointListener.onPiClicked();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by whoever shows the panel, to react to the open and pi buttons.
     */
    public interface CallPointListener {
        void onOpenClicked();

        void onPiClicked();
    }


}
