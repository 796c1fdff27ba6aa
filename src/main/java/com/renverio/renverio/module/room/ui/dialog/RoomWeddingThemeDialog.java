/*
 * Bottom-sheet dialog for picking a wedding theme from the full theme list, shown in a four-column
 * grid. selectTheme stores the id to preselect, and initData highlights the matching item. The
 * confirm click passes the adapter's selected item to the callback and then dismisses.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ValueCallback;
import room.model.WeddingTheme;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.module.room.adapter.RvRoomWeddingThemeAdapter;

import java.util.List;

public class RoomWeddingThemeDialog extends BaseDialog {
    public RecyclerView mRvItems;

    public RvRoomWeddingThemeAdapter mThemeAdapter;
    public ValueCallback<WeddingTheme> mThemeCallback;
    public String mSelectedTheme;

    public RoomWeddingThemeDialog(Context context, ValueCallback<WeddingTheme> callback) {
        super(context);
        this.mThemeCallback = callback;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_wedding_theme;
    }

    @Override
    public void initViews() {
        // context comes from BaseDialog.
        mRvItems.setLayoutManager(new GridLayoutManager(context, 4));
        mThemeAdapter = new RvRoomWeddingThemeAdapter(context);
        mThemeAdapter.resetData(WeddingTheme.getAllThemes());
        mRvItems.setAdapter(mThemeAdapter);
    }

    @Override
    public void initData() {
        List<WeddingTheme> themes = mThemeAdapter.getData();
        // Stays 0 when no theme id matches, so the first theme is preselected.
        int selectedPosition = 0;
        for (int i = 0; i < themes.size(); i++) {
            if (TextUtils.equals(themes.get(i).getId(), mSelectedTheme)) {
                selectedPosition = i;
                break;
            }
        }
        mThemeAdapter.setSelectedPosition(selectedPosition);
    }

    /**
     * Returns this for chaining; the id only takes effect if set before initData reads it.
     */
    public RoomWeddingThemeDialog selectTheme(String themeId) {
        this.mSelectedTheme = themeId;
        return this;
    }

    public void onViewClicked() {
        // Takes whatever the adapter currently marks as selected; the callback may be null, in
        // which case the dialog just closes.
        WeddingTheme theme = mThemeAdapter.getSelectedItem();
        if (null != mThemeCallback) {
            mThemeCallback.accept(theme);
        }
        dismiss();
    }
}
