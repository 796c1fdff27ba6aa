/*
 * Shows a bottom-anchored, full-width sheet with a four-column grid of bed styles loaded from
 * RoomBedConfigCache, preselects one bed from an id or a position, and passes the tapped bed to
 * the caller's callback. The chained setters only store state. initViews builds the grid and the
 * click relay. initData then reads that state to set the title and adapter flags, load the list
 * and choose the selected position, so the setters must take effect before initData runs.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ResultCallback;
import app.common.util.DisplayUtils;
import app.data.cache.RoomBedConfigCache;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomBedConfigBean;
import com.renverio.renverio.module.room.adapter.RvRoomSleepBedAdapter;
import com.renverio.renverio.widget.MaxHeightLinearLayout;

/**
 * 房间床位选择
 */
public class RoomBedSelectDialog extends BaseDialog {
    public TextView mTvTitle;
    public RecyclerView mRvItems;
    public MaxHeightLinearLayout mLayoutContainer;

    public ResultCallback<RoomBedConfigBean> mOnBedSelectListener;
    public RvRoomSleepBedAdapter mAdapter;
    public boolean mIsCoupleRoom;
    public boolean mIsLocked;
    public boolean mShowAll;
    /**
     * Holds either a bed id or a list position written as digits; null, empty or unmatched
     * non-numeric text selects index 0.
     */
    public String mSelectedId;

    public RoomBedSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_bed_select;
    }

    public RoomBedSelectDialog setOnBedSelectListener(ResultCallback<RoomBedConfigBean> listener) {
        mOnBedSelectListener = listener;
        return this;
    }

    @Override
    public void initViews() {
        int width = DisplayUtils.getScreenSize(context).x;
        // item height from a quarter of the screen width, at a 85:90 aspect ratio
        int height = (int) (width / 4 * 90 / 85.0F);
        // Worked case for a 1080-pixel-wide screen: 1080 / 4 = 270 in integer math, 270 * 90 =
        // 24300, / 85.0 = 285.88, cast down to 285, so the container is capped at 855 pixels, the
        // height of three item rows.
        mLayoutContainer.setMaxHeight(height * 3);
        mRvItems.setLayoutManager(new GridLayoutManager(context, 4));
        mAdapter = new RvRoomSleepBedAdapter(context);
        // Every tap is forwarded to the caller, but the dialog closes only for a bed costing 0
        // coins or one already obtained. Other taps leave it open so the caller can act on them.
        // With no caller listener set, a tap does nothing here, not even dismiss.
        mAdapter.setOnBedSelectListener(bean -> {
            if (null != mOnBedSelectListener) {
                mOnBedSelectListener.onResult(bean);
                if (bean.getCoin() == 0 || bean.isGet()) {
                    dismiss();
                }
            }
        });
        mRvItems.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mTvTitle.setText(mIsCoupleRoom ? "情侣房形象" : "大通铺形象");
        mAdapter.setUseCoinImage(mIsLocked)
                .setUseLockImage(mIsCoupleRoom)
                .setUseVipImage(mShowAll);
        // The subscription is added to the dialog's disposables collection instead of being
        // dropped, so the dialog keeps a handle on the pending load.
        disposables.add(RoomBedConfigCache.getInstance().getVisibleBeds(mIsCoupleRoom, mShowAll, mIsLocked)
                .subscribe(list -> {
                    // the selected id is matched against the bed ids, otherwise read as a position
                    int position = 0;
                    // A null or non-numeric id makes parseInt throw. The exception is swallowed
                    // here, so position keeps its default of 0.
                    try {
                        position = Integer.parseInt(mSelectedId);
                    } catch (Exception ignore) {
                    }
                    // A match on bed id overrides the parsed number. With selectedId "2" and the
                    // bed whose id is "2" at index 5, position becomes 5. With no id match, it
                    // stays at the parsed 2.
                    if (!TextUtils.isEmpty(mSelectedId)) {
                        for (int i = 0; i < list.size(); i++) {
                            RoomBedConfigBean bean = list.get(i);
                            if (TextUtils.equals(mSelectedId, bean.get_id())) {
                                position = i;
                                break;
                            }
                        }
                    }
                    mAdapter.setSelectedPosition(position);
                    mAdapter.resetData(list);
                }));
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Full width and content height; together with the bottom gravity set in onWindowCreated,
        // this lays the dialog along the bottom edge of the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Stores the room type, lock flag, show-all flag and selected id that initData later reads,
     * then returns this so it can be chained with setOnBedSelectListener.
     */
    public RoomBedSelectDialog setBedOptions(boolean isCoupleRoom, boolean isLocked, boolean showAll, String selectedId) {
        mIsCoupleRoom = isCoupleRoom;
        mIsLocked = isLocked;
        mShowAll = showAll;
        mSelectedId = selectedId;
        return this;
    }
}
