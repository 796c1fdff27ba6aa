/*
 * Compound view that inflates view_room_topic into itself, binds its children and shows a topic
 * text with an optional refresh icon. onViewClicked forwards clicks on the close and refresh icons
 * to an optional TopicListener.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

/**
 * 功能描述：用户房间topic view 对应xml view_room_topic
 */
public class RoomTopicView extends LinearLayout {
    public TextView mTvTopicText;
    public ImageView mIvTopicRefresh;
    public ImageView mIvTopicClose;
    public LinearLayout mLayoutTopic;
    public TopicListener listener;
    /**
     * Holds the id last passed to setTopic; 0 until then, and nothing in this view reads it.
     */
    public int topicId = 0;// 话题id 默认0

    public RoomTopicView(Context context) {
        this(context, null);
    }

    public RoomTopicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomTopicView(Context context, AttributeSet attrs, int defStyleArrt) {
        super(context, attrs, defStyleArrt);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_topic, this, true);
        // Binding must follow the inflate so the bound children exist; until then the view fields
        // are null.
        ButterKnife.bind(this);
    }

    public RoomTopicView setListener(TopicListener listener) {
        this.listener = listener;
        // Returns this so it can be chained after construction.
        return this;
    }

    public void setTopic(int topicId, String topic, boolean canRefresh) {
        this.topicId = topicId;
        mTvTopicText.setText(topic);
        // GONE rather than INVISIBLE, so a hidden refresh icon takes no space in the row.
        mIvTopicRefresh.setVisibility(canRefresh ? VISIBLE : GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_topic_close:
                // Without a listener the click is dropped.
                if (listener != null) {
                    listener.onClose();
                }
                break;
            case R.id.iv_topic_refresh:
                if (listener != null) {
                    listener.onRefresh();
                }
                break;
            default:
                break;
        }
    }

    public interface TopicListener {

        void onRefresh();

        void onClose();
    }
}
