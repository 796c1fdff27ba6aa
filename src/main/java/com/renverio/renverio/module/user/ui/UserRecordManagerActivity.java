/*
 * Lists the audio records held by RoomRecordCache and lets each be deleted or handed to the trend
 * release screen. initData loads once from onCreate and shows either the list or the empty view;
 * showDeleteDialog keeps adapter and cache in step and falls back to the empty view after the last
 * removal. The adapter's player is stopped in onDestroy.
 */
package com.renverio.renverio.module.user.ui;

import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;
import app.search.cache.RoomRecordCache;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import app.lib.router.core.launcher.Router;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.RoomRecordBean;
import com.renverio.renverio.module.user.adapter.RvUserRecordAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import java.util.List;

/**
 * 我的语音记录
 */
@Route(path = "/user/record")
public class UserRecordManagerActivity extends BaseActivity {

    public EmptyView mEmptyView;
    public RecyclerView mRvRecord;

    public RvUserRecordAdapter recordAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_record_manager);

        setTitle(getString(R.string.mine_record));
        StatusBarUtils.setStatusBarColorAlpha(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        // initViews must run first, since initData fills recordAdapter, which initViews creates.
        initViews();
        initData();
    }

    @Override
    public void onDestroy() {
        // recordAdapter is only set in initViews, hence the null check; playback stops before
        // super.onDestroy.
        if (recordAdapter != null){
            recordAdapter.stopPlayer();
        }
        super.onDestroy();
    }

    public final void initViews() {
        mRvRecord.setLayoutManager(new LinearLayoutManager(context));

        recordAdapter = new RvUserRecordAdapter(context);
        recordAdapter.setMoreClickListener(this::showDeleteDialog);
        recordAdapter.setReleaseClickListener(item -> {
            // The record's path and its duration, narrowed to int, become route extras for the
            // release screen.
            Router.getInstance().build("/trend/release")
                    .withString("EXTRA_TREND_RELEASE_AUDIO_PATH", item.getPath())
                    .withInt("EXTRA_TREND_RELEASE_AUDIO_DURATION", (int) item.getDuration())
                    .navigation();
        });
        mRvRecord.setAdapter(recordAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(mRvRecord, 0);
    }

    public final void initData() {
        List<RoomRecordBean> records = RoomRecordCache.getInstance().getRoomRecords();
        // A null or empty cache hides the list and fades in the empty view, leaving the adapter
        // without data.
        if (records == null || records.size() == 0) {
            mRvRecord.setVisibility(View.INVISIBLE);
            ViewAnimUtils.fadeIn(mEmptyView);
            return;
        }
        recordAdapter.resetData(records);
        mEmptyView.setVisibility(View.INVISIBLE);
        ViewAnimUtils.fadeIn(mRvRecord);
    }

    public final void showDeleteDialog(RoomRecordBean record) {
        ActionSheetDialog dialog = new ActionSheetDialog(context)
                .setItems(new String[]{getString(R.string.delete)})
                .setDismissListener((dialog1, position, item) -> {
                recordAdapter.removeItem(record);

                RoomRecordCache.getInstance().removeRoomRecord(record);

                if (recordAdapter.getItemCount() == 0) {
                    mRvRecord.setVisibility(View.INVISIBLE);
                    ViewAnimUtils.fadeIn(mEmptyView);
                }
            });
        dialog.show();
    }
}
