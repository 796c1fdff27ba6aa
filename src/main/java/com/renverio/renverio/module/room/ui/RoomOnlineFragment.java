/*
 * A LazyFragment subclass for a room's online audience, holding fields for an empty-state view, a
 * refresh layout and a list.
 */
package com.renverio.renverio.module.room.ui;

import app.ui.base.LazyFragment;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.widget.TouchCallbackRecycleView;

/**
 * <pre>
 *     desc   : 房间在线观众界面
 * </pre>
 */
public class RoomOnlineFragment extends LazyFragment {

    public View mEmptyView;

    public SmartRefreshLayout mRefresh;
    public TouchCallbackRecycleView mRvRoom;

}
