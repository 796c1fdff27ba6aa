/*
 * Bottom sheet for opening a room, where the user picks a room type from a flow-laid list and
 * edits a title. Confirming hands the chosen type's key and the title to a pair callback.
 * initViews fills in both from saved preferences. An empty saved title falls back to the user's
 * nickname, and a saved key that matches no type falls back to the first type. Item spacing comes
 * from mDp10, which RoomOpenDialog_ViewBinding fills in.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.PairCallback;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.ui.widget.list.scroll.SpacingItemDecoration;
import room.model.RoomTypeItem;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.module.room.adapter.RvRoomOpenAdapter;
import com.renverio.renverio.widget.layoutmanager.FlowLayoutManager;

import java.util.List;

public class RoomOpenDialog extends BaseDialog {
    public EditText mEtTitle;
    public RecyclerView mRvItems;

    public PairCallback<String> selectCallback;
    public RvRoomOpenAdapter adapter;

    /**
     * Pixel size of the dp_10 dimension, assigned by the view binding; it is 0 until then.
     */
    public int mDp10;

    public RoomOpenDialog(Context context) {
        super(context);
    }

    public RoomOpenDialog setSelectCallback(PairCallback<String> selectCallback) {
        this.selectCallback = selectCallback;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_open;
    }

    @Override
    public void initViews() {
        mRvItems.setLayoutManager(new FlowLayoutManager());
        // Only the last two spacing arguments get mDp10, and the first two are zero.
        mRvItems.addItemDecoration(new SpacingItemDecoration(0, 0, mDp10, mDp10));
        adapter = new RvRoomOpenAdapter(context);
        List<RoomTypeItem> items = RoomTypeItem.getRoomTypes(true);
        adapter.resetData(items);
        String title = AppPrefs.getInstance().getRoomTitle();
        // Both a null and an empty saved title fall through to the nickname.
        if (TextUtils.isEmpty(title)) {
            title = UserDataManager.getInstance().getUserInfo().getNickname();
        }

        String name = AppPrefs.getInstance().getRoomType();
        // Example: if the saved key equals the key of the third item, pos becomes 2; when no key
        // matches, or the list is empty, pos stays 0.
        int pos = 0;
        for (int i = 0; i < items.size(); i++) {
            // TextUtils.equals treats two nulls as equal, so a null saved key matches an item
            // whose key is also null.
            if (TextUtils.equals(name, items.get(i).getKey())) {
                pos = i;
                break;
            }
        }

        adapter.setSelectedPosition(pos);
        mRvItems.setAdapter(adapter);

        mEtTitle.setText(title);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowCreated(Window window) {
        // Anchors the window to the bottom edge and uses the bottom-dialog animation style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // The sheet spans the full width and is as tall as its content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void onViewClicked() {
        RoomTypeItem selectItem = adapter.getSelectedItem();
        String title = mEtTitle.getText().toString();
        // The title is read but not checked, so an empty title is passed on as it is; only a
        // missing type selection blocks confirming.
        if (selectItem == null) {
            showToastMessage("请选择房间类型");
            return;
        }

        if (selectCallback != null) {
            // The type key comes first and the title second.
            selectCallback.accept(selectItem.getKey(), title);
        }

        dismiss();
    }

}
