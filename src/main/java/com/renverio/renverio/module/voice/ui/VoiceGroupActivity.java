/*
 * Shows a list of voice groups in a RecyclerView inside a pull-to-refresh layout and keeps a page
 * counter. onCreate sets the layout, title and status bar, then initViews attaches the refresh
 * listener and adapter, and initData resets the page and fills the adapter. The refresh listener
 * is given this activity, and the static loadPage forwards to updatePage. Tapping any row opens
 * the group detail route.
 */
package com.renverio.renverio.module.voice.ui;

import app.voice.detail.listener.VoiceGroupActivityStateListener;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceGroupAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.ArrayList;

@Route(path = "/voice/group")
public class VoiceGroupActivity extends BaseActivity {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvVoiceGroupAdapter adapter;
    /**
     * One-based: set to 1 for a fresh load and incremented by each load-more.
     */
    public int pageIndex;

    // Entry point for the refresh listener
    public static void loadPage(VoiceGroupActivity activity, boolean loadMore) {
        activity.updatePage(loadMore);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_group);
        setTitle(getString(R.string.recommended_audio_list_title));
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, false);
        initViews();
        initData();
    }

    public final void initViews() {
        // The listener is constructed with this activity so it has a reference back to the screen.
        mRefresh.setOnMultiPurposeListener(new VoiceGroupActivityStateListener(this));

        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvVoiceGroupAdapter(context, false);
        // The clicked item and position are not used, so every row navigates to the same route.
        adapter.setOnItemClickListener((object, position) -> {
            ARouter.getInstance()
                    .build("/voice/group/DETAIL")
                    .navigation();
        });
        mRvItems.setAdapter(adapter);
    }

    public final void initData() {
        updatePage(false);

        // Fills the adapter with 50 default-constructed beans, replacing whatever it held before.
        ArrayList<HomeVoiceGroupBean> list = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            list.add(new HomeVoiceGroupBean());
        }
        adapter.resetData(list);
    }

    public final void updatePage(boolean loadMore) {
        // For example, starting from 1, two load-more calls give 3, and a refresh sets it back to
        // 1.
        if (loadMore) {
            pageIndex += 1;
        } else {
            pageIndex = 1;
        }
    }

}
