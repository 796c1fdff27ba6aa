/*
 * Screen at route "/title/main" that lists the titles for the id given in the "id" extra. When
 * that id equals the logged-in user's id, the list is editable. A click on a row button then asks
 * TitleCache to wear or remove a title and rebinds every row. loadData fetches the list on create
 * and on each pull-to-refresh, setting the worn title and the rows together. mRecyclerView and
 * mRefreshLayout must be set before initRecyclerView runs, since it uses them directly.
 */
package com.renverio.renverio.module.title.ui;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.data.cache.TitleCache;
import app.common.manager.NewCountManager;
import app.common.manager.UserDataManager;
import com.app.core.util.StatusBarUtils;
import ui.toast.ToastUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.title.adapter.TitleAdapter;

@Route(path = "/title/main")
public class TitleMainActivity extends BaseActivity {

    /**
     * Holds the "id" extra, which is compared with the logged-in user's id and passed to
     * fetchTitleList.
     */
    public String titleId;
    public UserInfoBean userInfo;
    //是否为自己
    public boolean isSelf;

    public TitleAdapter adapter;
    public String currentTitle;

    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_main);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        setTitle(getString(R.string.title_main_title));

        titleId = getIntent().getStringExtra("id");
        userInfo = UserDataManager.getInstance().getUserInfo();
        if (TextUtils.equals(titleId, userInfo.get_id())) {
            isSelf = true;
        }
        // Must run after isSelf is settled, since initRecyclerView copies it into the adapter's
        // editable flag.
        initRecyclerView();
        loadData();
        if (isSelf) {
            NewCountManager.getInstance().clearNewTitle();
        }
    }

    public final void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With change animations off, rows do not flash when notifyItemRangeChanged rebinds them
        // after a title switch.
        if (mRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator())
                    .setSupportsChangeAnimations(false);
        }

        adapter = new TitleAdapter(this);
        adapter.setEditable(isSelf);
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> loadData());

        adapter.setUseListener(id -> {
            // A second guard besides the adapter's editable flag, so only one's own titles can be
            // changed.
            if (!isSelf) {
                return;
            }

            disposables.add(TitleCache.getInstance().updateTitle(id)
                    .subscribe(userInfoBean -> {
                        // The chosen id, or "-1" after a removal, becomes the selected id. Every
                        // row is rebound because both the old and the new worn rows change look.
                        currentTitle = id;
                        adapter.setSelectedId(currentTitle);
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());

                        if ("-1".equals(id)) {
                            ToastUtils.showResToast(R.string.canceled);
                        } else {
                            ToastUtils.showResToast(R.string.use_success);
                        }
                    }, ToastUtils::toastThrowable));
        });
    }

    public final void loadData() {
        disposables.add(TitleCache.getInstance().fetchTitleList(titleId)
                .subscribe(titleList -> {
                    // finishRefresh runs on success and on error alike, so the pull indicator
                    // stops either way.
                    mRefreshLayout.finishRefresh();
                    currentTitle = titleList.getCurrentTitle();
                    // The selected id is set before resetData so the fresh rows bind with the
                    // current worn title.
                    adapter.setSelectedId(currentTitle);
                    adapter.resetData(titleList.getList());
                }, throwable -> {
                    mRefreshLayout.finishRefresh();
                    handleError(throwable);
                }));
    }
}
