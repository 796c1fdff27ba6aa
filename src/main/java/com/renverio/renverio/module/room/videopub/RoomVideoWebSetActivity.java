/*
 * Shows a two-column list of past video-play entries below a header that holds a grid of web video
 * configs, and passes a chosen search result back to its caller. onCreate calls initViews before
 * initData because initViews creates the header and the list adapter, and initData's two requests
 * write into both. Clicks in the header and in the list both open the pub_web screen with request
 * code 1. onActivityResult forwards an OK result from that screen straight through
 * returnSearchResult. Refresh and load-more share the page counter through loadPage.
 */
package com.renverio.renverio.module.room.videopub;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.widget.anim.HeaderFooterAdapter;
import app.network.retrofit.RxTransformers;
import app.room.socket.RoomRepository;
import com.app.core.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.room.RoomVideoWebConfigBean;
import com.renverio.renverio.bean.room.RoomVideoWebSetBean;
import com.renverio.renverio.module.room.videopub.adapter.RvRoomVideoWebSetAdapter;

import java.util.List;
import app.room.ui.panels.RoomVideoWebSetSpanSizeLookup;
import app.room.ui.panels.RoomVideoWebSetListener;

@Route(path = "/room/video/web_set")
public class RoomVideoWebSetActivity extends BaseActivity {

    /**
     * Last requested page: set to 1 by a refresh, then raised by one on each load-more (1, 2,
     * 3...).
     */
    public int page;
    public RoomVideoWebSetHeader header;
    public RvRoomVideoWebSetAdapter adapter;
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;

    // Called from the refresh / load-more listener
    public static void requestPage(RoomVideoWebSetActivity activity, boolean isLoadMore) {
        activity.loadPage(isLoadMore);
    }

    public final void loadConfig() {
        // The config list fills the header's grid; an error goes to handleError and leaves the
        // header as it was.
        disposables.add(RoomRepository.getInstance().getVideoWebConfigs()
                .compose(RxTransformers.schedulersTransformer())
                .subscribe(data -> header.setConfig(data), this::handleError));
    }

    /**
     * Page size is 20. For example, a refresh that returns 13 items sets no-more-data, while one
     * that returns 20 lets the next load-more ask for page 2.
     */
    public final void loadPage(boolean isLoadMore) {
        if (isLoadMore) page++;
        else page = 1;
        disposables.add(RoomRepository.getInstance().getVideoPlayLog(page, 20)
                .subscribe(data -> {
                    List<RoomVideoWebSetBean> items = data.getList();
                    // Load-more appends rows. A refresh replaces them and toggles the header's
                    // empty view, which stays on screen even when the list has no rows.
                    if (isLoadMore) {
                        adapter.addData(items);
                        mRefresh.finishLoadMore();
                    } else {
                        adapter.resetData(items);
                        header.setEmptyVisible(items.isEmpty());
                        mRefresh.finishRefresh();
                    }
                    mRefresh.setNoMoreData(items.size() < 20);
                }, e -> {
                    handleError(e);
                    mRefresh.finishLoadMore();
                    mRefresh.finishRefresh();
                }));
    }

    public final void initData() {
        loadConfig();
        loadPage(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one both click routes in initViews use; other codes and cancelled
        // results are ignored.
        if (null != data && resultCode == RESULT_OK) {
            if (requestCode == 1) {
                EventVideoDiscover bean = (EventVideoDiscover) data.getSerializableExtra("EXTRA_SEARCH_RESULT");
                returnSearchResult(bean);
            }
        }
    }

    public final void returnSearchResult(EventVideoDiscover bean) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_SEARCH_RESULT", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void initViews() {
        // mRefresh and mRvItems are used here, so they must already be bound when onCreate reaches
        // this call.
        mRefresh.setOnMultiPurposeListener(new RoomVideoWebSetListener(this));

        GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setSpanSizeLookup(new RoomVideoWebSetSpanSizeLookup(this));
        mRvItems.setLayoutManager(manager);

        adapter = new RvRoomVideoWebSetAdapter(context);
        // A played entry is reopened as a config whose url is the entry's _id and whose title is
        // its name, sent as JSON under "data".
        adapter.setOnItemClickListener((itemBean, position) -> {
            RoomVideoWebConfigBean webConfig = new RoomVideoWebConfigBean();
            webConfig.setUrl(itemBean.get_id());
            webConfig.setTitle(itemBean.getName());
            ARouter.getInstance().build("/room/video/pub_web")
                    .withString("data", new Gson().toJson(webConfig))
                    .navigation(RoomVideoWebSetActivity.this, 1);
        });
        // The RecyclerView is given this wrapper, not the inner adapter, so the header sits ahead
        // of the list rows.
        HeaderFooterAdapter adapterHead = new HeaderFooterAdapter(adapter);

        header = new RoomVideoWebSetHeader(context);
        header.setOnConfigClickListener(bean -> ARouter.getInstance().build("/room/video/pub_web")
                .withString("data", new Gson().toJson(bean))
                .navigation(RoomVideoWebSetActivity.this, 1));
        adapterHead.addHeaderView(header);

        mRvItems.setAdapter(adapterHead);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_video_web_set);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        setTitle("一起看");

        initViews();
        initData();
    }
}
