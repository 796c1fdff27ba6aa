/*
 * Shows a paged list of groups marked as favorite, with pull-to-refresh and load-more. The refresh
 * layout's listener calls back through requestLoad. loadPage then keeps the page counter, asks the
 * repository for 20 items per page and either fills or resets the adapter, toggling the empty
 * view. Tapping a row opens the group detail route with the row's id. A row's more button opens a
 * one-item sheet that unfavorites the group and, on success, removes the row. The page counter and
 * the adapter are shared by every response callback.
 */
package com.renverio.renverio.module.voice.ui;

import app.ui.base.BaseFragment;
import app.voice.repository.HomeVoiceRepository;
import app.voice.detail.listener.VoiceHomeCollectGroupStateListener;
import app.common.util.DisplayUtils;
import app.common.util.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceGroupAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class VoiceHomeCollectGroupFragment extends BaseFragment {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvVoiceGroupAdapter adapter;
    /**
     * Last page requested: it is set to 1 by a refresh, raised by each load-more and lowered again
     * when a request fails.
     */
    public int page;

    // Entry point for the refresh / load-more listener
    public static void requestLoad(VoiceHomeCollectGroupFragment fragment, boolean isLoadMore) {
        fragment.loadPage(isLoadMore);
    }

    public static VoiceHomeCollectGroupFragment newInstance() {
        return new VoiceHomeCollectGroupFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_voice_home_created);
    }

    @Override
    public void onRootViewReady() {
        initList();
        // initList must run first so the adapter and the refresh listener exist before the first
        // response arrives.
        loadFirstPage();
    }

    public final void loadFirstPage() {
        loadPage(false);
    }

    public final void initList() {
        mRefresh.setOnMultiPurposeListener(new VoiceHomeCollectGroupStateListener(this));

        mRvItems.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvVoiceGroupAdapter(activity, true);

        // The row's id is passed under the key Group, and the screen is started through the
        // activity with request code 0.
        adapter.setOnItemClickListener((item, position) -> ARouter.getInstance()
                .build("/voice/group/DETAIL")
                .withString("Group", item.get_id())
                .navigation(activity, 0));
        adapter.setOnMoreClickListener(this::cancelCollect);

        mRvItems.setAdapter(adapter);
    }

    public final void cancelCollect(HomeVoiceGroupBean bean) {
        // The sheet has a single item, and the unfavorite request is sent from its dismiss
        // listener without checking position or tag.
        new ActionSheetDialog(activity)
                .setItems(new String[]{DisplayUtils.getString(R.string.collect_cancel)})
                .setDismissListener((dialog, position, tag) ->
                        disposables.add(HomeVoiceRepository.getInstance().setGroupFavorite(bean.get_id(), false)
                                .subscribe(voiceList -> {
                                    showToastResId(R.string.collect_canceled);
                                    // The row is removed from the list only after the repository
                                    // call succeeds; if that empties the adapter, the empty view
                                    // fades in.
                                    adapter.removeItem(bean);
                                    if (adapter.isEmpty()) {
                                        ViewUtils.fadeIn(mEmptyView);
                                    }
                                })))
                .show();
    }

    public final void loadPage(boolean isLoadMore) {
        if (isLoadMore) {
            // Example: a refresh sets page to 1, then two load-mores request pages 2 and 3.
            page++;
        } else {
            page = 1;
        }
        disposables.add(HomeVoiceRepository.getInstance()
                .getGroupList(page, 20)
                .subscribe(voiceGroupList -> {
                    List<HomeVoiceGroupBean> list = voiceGroupList.getList();
                    // Both refresh and load-more are finished because this callback does not track
                    // which gesture started the request. This runs before the null check so the
                    // indicator also stops when no list comes back.
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();

                    // A null list leaves the adapter and the empty view exactly as they were.
                    if (list == null) {
                        return;
                    }
                    if (isLoadMore) {
                        // Load-more appends even an empty page; only a refresh chooses between
                        // showing the empty view and showing a new list.
                        adapter.addData(list);
                    } else {
                        if (list.isEmpty()) {
                            adapter.clearData();
                            ViewUtils.fadeIn(mEmptyView);
                        } else {
                            adapter.resetData(list);
                            ViewUtils.setInvisible(mEmptyView);
                        }
                    }
                }, throwable -> {
                    // Undoing the increment makes the next load-more ask for the same page again.
                    // After a failed refresh, page drops from 1 to 0, so the next load-more
                    // requests page 1.
                    page--;
                    handleError(throwable);
                    // A failed refresh clears the list and shows the empty view; a failed
                    // load-more keeps the rows already shown.
                    if (!isLoadMore) {
                        adapter.clearData();
                        ViewUtils.fadeIn(mEmptyView);
                    }
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }));
    }

}
