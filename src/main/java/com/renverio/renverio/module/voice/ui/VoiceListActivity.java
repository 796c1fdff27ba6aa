/*
 * Shows a vertically scrolling list of voice entries with a tappable header, filled at start-up
 * with fifty placeholder beans. onCreate sets the layout and status bar, then runs initView before
 * initData, because initData hands its list to the adapter that initView creates. The page counter
 * is reset to 1 on each fresh load.
 */
package com.renverio.renverio.module.voice.ui;

import app.voice.detail.listener.VoiceListStateListener;
import app.ui.widget.anim.HeaderFooterAdapter;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceListAdapter;
import com.renverio.renverio.module.voice.ui.view.VoiceListHeader;
import com.renverio.renverio.widget.EmptyView;

import java.util.ArrayList;

@Route(path = "/voice/list")
public class VoiceListActivity extends BaseActivity {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;
    public VoiceListHeader header;
    public RvVoiceListAdapter adapter;

    public int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_list);
        setTitle("推荐声音标题");
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, false);
        initView();
        initData();
    }

    /**
     * Advances the page counter for a load-more request and resets it to 1 otherwise, so from page
     * 3 a load-more gives 4 and a refresh gives 1.
     */
    public final void updatePage(boolean loadMore) {
        if (loadMore) {
            this.page++;
        } else {
            this.page = 1;
        }
    }

    /**
     * Always a first-page load: it resets paging and replaces the adapter contents with fifty
     * default-constructed beans rather than appending them.
     */
    public final void initData() {
        updatePage(false);
        //模拟数据
        ArrayList<HomeVoiceBean> array = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            array.add(new HomeVoiceBean());
        }
        adapter.resetData(array);
    }

    public final void initView() {
        mRefresh.setOnMultiPurposeListener(new VoiceListStateListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));

        adapter = new RvVoiceListAdapter(context);
        // Every item opens the detail route; the clicked bean and position are not passed along.
        adapter.setOnItemClickListener((bean, position) -> ARouter.getInstance().build("/voice/detail").navigation());

        // The list adapter is wrapped so the header sits above the items, and the RecyclerView
        // receives the wrapper, not the inner adapter.
        HeaderFooterAdapter headerFooterAdapter = new HeaderFooterAdapter(adapter);
        header = new VoiceListHeader(context);
        header.setOnClickListener(v -> header.setPlayState(true));
        headerFooterAdapter.addHeaderView(header);

        mRvItems.setAdapter(headerFooterAdapter);
    }
}
