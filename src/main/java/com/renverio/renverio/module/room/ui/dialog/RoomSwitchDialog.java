/*
 * Bottom-sheet picker for a room type. The options from RoomTypeItem.getRoomTypes(false) are laid
 * out in a flow layout, and the confirm button reports the adapter's current choice through a
 * String callback before dismissing. The setters return the dialog so they can be chained.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ValueCallback;
import room.model.RoomTypeItem;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.module.room.adapter.RvRoomSwitchAdapter;
import com.renverio.renverio.widget.layoutmanager.FlowLayoutManager;
import app.ui.widget.list.scroll.SpacingItemDecoration;

/**
 * 房间切换选项bottom dialog
 */
public class RoomSwitchDialog extends BaseDialog {
    public ValueCallback<String> callback;
    public RvRoomSwitchAdapter adapter;
    public String selectedValue;
    /**
     * Pixel value of dp_10, written by the binding's constructor, which must therefore run before
     * initViews.
     */
    public int mDp10;

    public RecyclerView mRvItems;

    public RoomSwitchDialog(Context context) {
        super(context);
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initViews() {
        mRvItems.setLayoutManager(new FlowLayoutManager());
        mRvItems.addItemDecoration(new SpacingItemDecoration(0, 0, mDp10, mDp10));

        adapter = new RvRoomSwitchAdapter(context);
        // The option list is fixed at setup time; no method here reloads it.
        adapter.resetData(RoomTypeItem.getRoomTypes(false));
        adapter.setSelectedValue(selectedValue);
        mRvItems.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_switch;
    }

    public RoomSwitchDialog setCallback(ValueCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The value reaches the adapter only in initViews, so setting it after the views are built
     * does not change the highlighted option.
     */
    public RoomSwitchDialog setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
        return this;
    }

    /**
     * Reports the adapter's selection, not selectedValue, so any change the user made is what the
     * callback receives. A missing callback only skips reporting.
     */
    public void onViewClicked() {
        if (callback != null) {
            callback.accept(adapter.getSelectedValue());
        }
        dismiss();
    }
}
