/*
 * A header view that holds a grid of web video configs and an empty-state view for the list below
 * it. The constructor inflates its layout and binds mRvWeb and mEmptyView before it uses them.
 * Grid item clicks go to whatever callback setOnConfigClickListener stored last. setConfig fills
 * the grid, and setEmptyVisible shows or hides the empty view.
 */
package com.renverio.renverio.module.room.videopub;

import app.callback.ValueCallback;
import app.room.ui.panels.RoomVideoWebGridLayoutManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.room.RoomVideoWebConfigBean;
import com.renverio.renverio.module.room.videopub.adapter.RvRoomVideoWebConfigAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;

public class RoomVideoWebSetHeader extends FrameLayout {

    public ValueCallback<RoomVideoWebConfigBean> listener;
    public RvRoomVideoWebConfigAdapter adapter;
    public RecyclerView mRvWeb;
    public EmptyView mEmptyView;

    public RoomVideoWebSetHeader(Context context) {
        this(context, null);
    }

    public RoomVideoWebSetHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomVideoWebSetHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Full width and content height, so the header spans the list it heads.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater.from(context).inflate(R.layout.header_room_video_web_set, this);
        // This must run before the next lines, because they use mRvWeb.
        ButterKnife.bind(this);

        // 5 is passed to RoomVideoWebGridLayoutManager along with this header.
        mRvWeb.setLayoutManager(new RoomVideoWebGridLayoutManager(this, context, 5));
        adapter = new RvRoomVideoWebConfigAdapter(context);
        adapter.setOnItemClickListener((bean, position) -> {
            // Clicks that arrive before a listener is set are dropped.
            if (null != listener) listener.accept(bean);
        });
        mRvWeb.setAdapter(adapter);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public RoomVideoWebSetHeader setOnConfigClickListener(ValueCallback<RoomVideoWebConfigBean> listener) {
        this.listener = listener;
        return this;
    }

    public void setEmptyVisible(boolean visible) {
        // GONE, rather than INVISIBLE, gives the empty view's space back when the list has rows.
        mEmptyView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setConfig(List<RoomVideoWebConfigBean> items) {
        adapter.resetData(items);
    }
}
