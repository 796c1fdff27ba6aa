/*
 * Shows the trend posts of one topic as a paged, pull-to-refresh list and lets the user open a
 * post or act on it from a more-menu (follow, report, block, delete). When the root view is ready,
 * the fragment reads its topic arguments, builds the list and caches the current user; the lazy
 * load then fetches page 1 through loadPage. The refresh, scroll, list and follow observers are
 * each handed this fragment, so they work on its public fields and methods. More-menu choices
 * arrive as label strings and are routed by onMenuSelected, which matches them against the same
 * localized strings the menus were built from.
 */
package com.renverio.renverio.module.trend.ui;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.ui.base.LazyFragment;
import app.core.common.network.trend.response.TrendApi;
import com.app.core.module.trend.listener.TrendTopicContentListObserver;
import com.app.core.module.trend.listener.TrendTopicContentRefreshListener;
import com.app.core.module.trend.listener.TrendTopicFollowObserver;
import app.trend.listener.TrendTopicScrollListener;
import app.repository.transform.UserRepository;
import app.common.manager.UserDataManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.adapter.RvTrendListAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.indicator.IndicatorView;

import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.schedulers.Schedulers;

/**
 * 动态话题内容页
 */

public class TrendTopicContentFragment extends LazyFragment {

    /**
     * Takes no arguments itself; initArguments throws unless the caller sets an arguments bundle,
     * so callers must call setArguments before the root view is ready.
     */
    public static TrendTopicContentFragment newInstance() {
        return new TrendTopicContentFragment();
    }

    public RecyclerView mRvTrends;
    public SmartRefreshLayout mRefresh;
    public IndicatorView mViewLoading;
    public EmptyView mEmptyView;

    public RvTrendListAdapter adapter;
    public LinearLayoutManager layoutManager;
    public double distance;
    /**
     * Created on the first menu and reused; each show replaces its items and dismiss listener, so
     * the listener always captures the post whose menu was opened last.
     */
    public ActionSheetDialog actionSheetDialog;
    /**
     * Read once in initUser; the more-button handler compares its id with the post author's id to
     * choose between the own-post menu and the other-user menu.
     */
    public UserInfoBean userInfo;


    /**
     * Comes from the arguments bundle and is sent unchanged to topicTrends; it is null if the
     * bundle lacks the key.
     */
    public String topicId;

    /**
     * Sort key passed to topicTrends; it defaults to "time" both here and when the bundle has no
     * type entry.
     */
    public String topicType = "time";

    /**
     * One-based page counter: loadPage resets it to 1 for a fresh load and increments it before
     * each appended load.
     */
    public int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_trend_topic_content);
    }

    @Override
    public void onDestroy() {
        // The adapter exists only after initList has run, so the null check covers a fragment
        // destroyed before its root view was ready.
        if (null != adapter) {
            adapter.releaseDisposables();
        }
        super.onDestroy();
    }

    @Override
    public void onRootViewReady() {
        // Arguments are read first so topicId is set before any load; userInfo is read only at
        // click time, so calling initUser last is enough.
        initArguments();
        initList();
        initEmptyHook();
        initUser();
    }

    @Override
    public void doLoad() {
        // The lazy first load replaces the list contents, starting from page 1.
        loadPage(false);
    }

    public final void initEmptyHook() {
    }

    public final void initList() {
        mRefresh.setOnMultiPurposeListener(new TrendTopicContentRefreshListener(this));
        mRvTrends.addOnScrollListener(new TrendTopicScrollListener(this));
        // Uses the activity held by LazyFragment as the context for the layout manager, adapter,
        // divider and dialogs.
        layoutManager = new LinearLayoutManager(activity);
        mRvTrends.setLayoutManager(layoutManager);
        adapter = new RvTrendListAdapter(activity);

        // Opens the detail route with the post id and also fires hotValueTrend with an empty
        // subscribe, so its result and any error are ignored.
        adapter.setOnItemClickListener((TrendListBean.TrendBean trendBean, int position) -> {
            ARouter.getInstance()
                    .build("/trend/detail")
                    .withString("trendId", trendBean.get_id())
                    .navigation();
            TrendApi.getInstance().hotValueTrend(trendBean.get_id()).subscribe();
        });
        // The cast selects the more-button overload of setOnItemClickListener; the lambda receives
        // the clicked view and post.
        adapter.setOnItemClickListener((RvTrendListAdapter.OnMoreClickListener) (view, trendBean) -> {
            if (userInfo.get_id().equals(trendBean.getUserData().get_id())) {
                // 自己动态的菜单
                showOwnTrendMenu(trendBean);
            } else {
                showOtherTrendMenu(trendBean);
            }
        });
        DividerItemDecoration divider = new DividerItemDecoration(activity, RecyclerView.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_trend_list_divider_mileage));
        mRvTrends.addItemDecoration(divider);
        mRvTrends.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(mRvTrends.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    public final void deleteTrend(TrendListBean.TrendBean trendBean) {
        // The post leaves the list only after the server confirms the delete; on failure it stays
        // and the error goes to handleError.
        disposables.add(TrendApi.getInstance()
                .deleteTrend(trendBean.get_id())
                .subscribe(result -> {
                    adapter.removeItem(trendBean);
                    showToastResId(R.string.delete_success);
                }, this::handleError));
    }

    public final void showOwnTrendMenu(TrendListBean.TrendBean trendBean) {
        String deleteItem = getString(R.string.delete);
        String[] items = {deleteItem};
        if (null == actionSheetDialog) {
            actionSheetDialog = new ActionSheetDialog(activity);
        }
        // The dismiss listener receives the chosen label as s, which onMenuSelected matches by
        // text.
        actionSheetDialog.setItems(items)
                .setDismissListener((customAlertDialog, integer, s) -> onMenuSelected(trendBean, s))
                .show();
    }

    public final void showOtherTrendMenu(TrendListBean.TrendBean trendBean) {
        String reportItem = getString(R.string.report);
        String shieldItem = getString(R.string.shield);
        String followHeItem = getString(R.string.follow);
        String[] items = {followHeItem, reportItem, shieldItem};

        // An author who is already followed gets no follow entry, so the menu shrinks from three
        // items to two: report and shield.
        if (trendBean.getUserData().isFollowHe()) {
            items = new String[]{reportItem, shieldItem};
        }

        if (null == actionSheetDialog) {
            actionSheetDialog = new ActionSheetDialog(activity);
        }
        actionSheetDialog.setItems(items)
                .setDismissListener((customAlertDialog, integer, s) -> onMenuSelected(trendBean, s))
                .show();
    }

    /**
     * Picks the request by isFollowHe: true calls followRoomUser and false calls followUser, both
     * with the author's id; TrendTopicFollowObserver receives this fragment and the same user
     * bean.
     */
    public final void toggleFollow(TrendListBean.TrendBean trendBean) {
        UserInfoBean userInfoBean = trendBean.getUserData();
        (userInfoBean.isFollowHe() ? UserRepository.getInstance().followRoomUser(userInfoBean.get_id())
                : UserRepository.getInstance().followUser(userInfoBean.get_id()))
                .subscribe(new TrendTopicFollowObserver(this, userInfoBean));
    }

    public final void onMenuSelected(TrendListBean.TrendBean trendBean, String item) {
        // Either the follow_cancel or the follow label leads to toggleFollow; a label that matches
        // no branch does nothing.
        if (getString(R.string.follow_cancel).equals(item) || getString(R.string.follow).equals(item)) {
            // 关注
            toggleFollow(trendBean);
        } else if (getString(R.string.report).equals(item)) {
            // 举报动态
            App.getInstance().reportContent(
                    "动态",
                    trendBean.getUserData().get_id(),
                    trendBean.getUserData().getNickname(), trendBean.get_id(), null);
        } else if (getString(R.string.shield).equals(item)) {
            // 屏蔽对方动态
            new CustomAlertDialog(activity)
                    .setContent(getString(R.string.shield_trend_tips))
                    .setRightText(getString(R.string.shield)).setOnRightClickListener(() -> {
                // The post id is added to the block list before the item is removed from the
                // adapter, and only after the user confirms in the dialog.
                UserDataManager.getInstance().addTrendBlock(trendBean.get_id());
                adapter.removeItem(trendBean);
            }).show();
        } else if (getString(R.string.delete).equals(item)) {
            deleteTrend(trendBean);
        }
    }

    public final void initUser() {
        userInfo = UserDataManager.getInstance().getUserInfo();
    }

    public final void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            topicId = bundle.getString("EXTRA_TREND_TOPIC_ID");
            // A missing bundle throws IllegalArgumentException, which stops the view setup in
            // onRootViewReady.
            topicType = bundle.getString("EXTRA_TREND_TOPIC_TYPE", "time");
        } else {
            throw new IllegalArgumentException("参数错误");
        }
    }

    public final void loadPage(boolean append) {
        // Example: after three appends the page number is 4; a fresh load sets it back to 1.
        if (append) {
            page++;
        } else {
            page = 1;
        }

        // Requests ten posts per page on the io scheduler and delivers them on the main thread;
        // the observer gets the append flag to decide between adding and replacing.
        TrendApi.getInstance().topicTrends(topicId, topicType, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrendTopicContentListObserver(this, append));
    }
}
