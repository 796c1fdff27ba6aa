/*
 * Floating video window that hosts a video view created elsewhere plus an action layer, and reacts
 * to three clickable ids. Close posts an exit-room event, full screen navigates to the public or
 * normal video room route, and the click area toggles the action layer.
 */
package com.renverio.renverio.widget.floatwindow;

import app.lib.router.core.launcher.Router;
import app.common.core.util.EventDispatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;

public class FloatingVideoView extends FrameLayout {

    public FrameLayout mLayoutVideo;

    public FrameLayout mLayoutAction;

    public boolean publicRoom;

    public FloatingVideoView(Context context) {
        this(context, null);
    }

    public FloatingVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_float_room_video, this, true);
        ButterKnife.bind(this);
    }

    public void setVideoView(View videoView, boolean publicRoom) {
        this.publicRoom = publicRoom;
        mLayoutVideo.removeAllViews();
        // A view can have only one parent, and addView throws if it already has one, so it is
        // first taken out of any current ViewGroup.
        ViewParent viewParent = videoView.getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(videoView);
        }
        mLayoutVideo.addView(videoView);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                EventDispatcher.getInstance().post(new Event<>("EVENT_TYPE_EXIT_ROOM"));
                break;
            case R.id.iv_full:
                // The publicRoom flag from the last setVideoView picks the route; it is false
                // until then.
                Router.getInstance().build(publicRoom ?
                        "/room/video/pub" : "/room/video")
                        .navigation();
                break;
            case R.id.layout_click:
                // Toggles between VISIBLE and INVISIBLE; a GONE layer becomes VISIBLE.
                mLayoutAction.setVisibility(mLayoutAction.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
                break;
        }
    }

}
