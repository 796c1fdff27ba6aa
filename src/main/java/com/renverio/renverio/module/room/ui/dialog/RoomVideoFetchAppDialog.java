/*
 * Lets the user pick one video capture app from a bottom sheet. initViews fills a five-column grid
 * with VideoAppInfo.getVideoApps(). Tapping an item passes it to the callback given to the
 * constructor and then closes the dialog. The sheet spans the screen width and is as tall as its
 * content.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ValueCallback;
import room.model.VideoAppInfo;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.module.room.adapter.RvRoomVideoAppAdapter;

/**
 * 选择采集器弹窗
 */
public class RoomVideoFetchAppDialog extends BaseDialog {

    public RecyclerView mRvItems;

    public ValueCallback<VideoAppInfo> selectCallback;

    public RoomVideoFetchAppDialog(Context context, ValueCallback<VideoAppInfo> selectCallback) {
        super(context);
        // Kept for the click handler, which calls it without a null check, so a null callback
        // fails on the first tap.
        this.selectCallback = selectCallback;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_video_fetch_app;
    }

    @Override
    public void initViews() {
        mRvItems.setLayoutManager(new GridLayoutManager(context, 5));
        BaseRvAdapter adapter = new RvRoomVideoAppAdapter(context);
        adapter.resetData(VideoAppInfo.getVideoApps());
        adapter.setOnItemClickListener((BaseRvAdapter.ItemListener<VideoAppInfo>) (data, id) -> {
            // The callback runs before dismiss, so it is called while the dialog is still showing.
            selectCallback.accept(data);
            dismiss();
        });
        mRvItems.setAdapter(adapter);
    }

    /**
     * The list is fixed and filled in initViews, so nothing is loaded here.
     */
    @Override
    public void initData() {
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
