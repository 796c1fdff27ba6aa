/*
 * Screen routed at /wedding/hall that lists wedding halls in a vertical RecyclerView inside a
 * SmartRefreshLayout. onCreate sets the layout, binds the views, styles the status bar and title,
 * and then runs initViews. initViews configures the list, attaches WeddingHallListener for refresh
 * and load-more, and fills the adapter through loadHallList. In that list the entry without an id
 * becomes the add row, and tapping it opens the /user/common/select route with type
 * wedding_invite.
 */
package com.renverio.renverio.module.room.wedding.ui;

import wedding.hall.listeners.WeddingHallListener;
import com.app.core.util.StatusBarUtils;
import app.ui.widget.list.decoration.BottomDividerDecoration;
import app.lib.router.core.launcher.Router;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.room.wedding.WeddingHallListBean;
import com.renverio.renverio.module.room.wedding.adapter.WeddingHallAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/wedding/hall")
public class WeddingHallActivity extends BaseActivity {

    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;

    public WeddingHallAdapter hallAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wedding_hall);
        // Binding has to follow setContentView and come before initViews, since initViews uses
        // mRecyclerView and mRefreshLayout, which this call fills.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        // The help icon in the title bar opens WeddingHallHelpActivity through its /wedding/help
        // route.
        showTitleRightImage("婚礼殿堂", R.mipmap.ic_bar_help, v -> {
            Router.getInstance().build("/wedding/help").navigation();
        });
        setContentBackgroundColor(R.color.color_f8);
        initViews();
        loadData();
    }

    public final void initViews() {
        hallAdapter = new WeddingHallAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        BottomDividerDecoration decoration = new BottomDividerDecoration();
        // The gap below each row is the dp_12 dimension in pixels, truncated to an int.
        decoration.setSize((int) getResources().getDimension(R.dimen.dp_12));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(hallAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new WeddingHallListener(this));

        hallAdapter.setOnItemClickListener((data, position) -> {
            // Only the id-less add row reacts to a tap; rows that have an id do nothing here.
            if (TextUtils.isEmpty(data.get_id())) {
                Router.getInstance().build("/user/common/select").withString("type", "wedding_invite").navigation();
            }
        });

        loadHallList();
    }

    public final void loadData() {

    }

    public final void loadHallList() {
        // Placeholder halls; the leading entry without id becomes the "add" item
        List<WeddingHallListBean.WeddingHall> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            WeddingHallListBean.WeddingHall hall = new WeddingHallListBean.WeddingHall();
            hall.set_id(i + "");
            list.add(hall);
        }
        // Inserting at index 0 moves the ten numbered halls to positions 1 to 10, so the adapter
        // gets 11 entries with the add row first.
        list.add(0, new WeddingHallListBean.WeddingHall());
        hallAdapter.resetData(list);
    }
}
