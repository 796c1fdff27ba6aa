/*
 * Shows a paged list of tracks marked as favorite, with pull-to-refresh and load-more. The refresh
 * layout's listener reaches loadPage through requestLoad. loadPage fetches 20 tracks per page from
 * the repository and appends them or replaces the list, then shows or hides the empty view.
 * Tapping a row opens the track detail route. The more button offers to unfavorite the track and
 * drops the row once the repository confirms. All response callbacks share the page counter and
 * the adapter.
 */
package com.renverio.renverio.module.voice.ui;

import app.ui.base.BaseFragment;
import app.voice.repository.HomeVoiceRepository;
import app.voice.detail.listener.VoiceHomeCollectVoiceStateListener;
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
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceListAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class VoiceHomeCollectVoiceFragment extends BaseFragment {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvVoiceListAdapter adapter;
    /**
     * Current page number: 1 after a refresh, increased on load-more and decreased on failure.
     */
    public int page;

    // Entry point for the refresh / load-more listener
    public static void requestLoad(VoiceHomeCollectVoiceFragment fragment, boolean isLoadMore) {
        fragment.loadPage(isLoadMore);
    }

    public static VoiceHomeCollectVoiceFragment newInstance() {
        return new VoiceHomeCollectVoiceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout as the other list fragments here; it must contain the rv_items,
        // empty_view and refresh ids that the binding requires.
        return inflateView(inflater, container, R.layout.fragment_voice_home_created);
    }

    @Override
    public void onRootViewReady() {
        initList();
        // The list and the listener are set up before the first request so its callback finds an
        // adapter to fill.
        loadFirstPage();
    }

    public final void loadFirstPage() {
        loadPage(false);
    }

    public final void initList() {
        mRefresh.setOnMultiPurposeListener(new VoiceHomeCollectVoiceStateListener(this));

        mRvItems.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvVoiceListAdapter(activity, true);
        adapter.setOnMoreClickListener(this::cancelCollect);

        // The track id is passed under the key Voice, and the screen is started through the
        // activity with request code 0.
        adapter.setOnItemClickListener((item, position) -> ARouter.getInstance()
                .build("/voice/detail")
                .withString("Voice", item.get_id())
                .navigation(activity, 0));

        mRvItems.setAdapter(adapter);
    }

    public final void cancelCollect(HomeVoiceBean bean) {
        // The single-item sheet sends the unfavorite request from its dismiss listener; the chosen
        // position and tag are ignored.
        new ActionSheetDialog(activity)
                .setItems(new String[]{DisplayUtils.getString(R.string.collect_cancel)})
                .setDismissListener((dialog, position, tag) ->
                        disposables.add(HomeVoiceRepository.getInstance().setMusicFavorite(bean.get_id(), false)
                                .subscribe(voiceList -> {
                                    showToastResId(R.string.collect_canceled);
                                    // The local row is removed only in the success callback; when
                                    // it was the last row, the empty view fades in.
                                    adapter.removeItem(bean);
                                    if (adapter.isEmpty()) {
                                        ViewUtils.fadeIn(mEmptyView);
                                    }
                                })))
                .show();
    }

    public final void loadPage(boolean isLoadMore) {
        if (isLoadMore) {
            // Example: after a refresh, page is 1; the next load-more requests page 2.
            page++;
        } else {
            page = 1;
        }
        disposables.add(HomeVoiceRepository.getInstance()
                .getMusicList(page, 20)
                .subscribe(voiceList -> {
                    List<HomeVoiceBean> list = voiceList.getList();
                    // Both loading states are stopped before anything else, so the spinner ends
                    // even when the list is null or empty.
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();

                    // A null list changes nothing in the adapter or the empty view.
                    if (list == null) {
                        return;
                    }
                    if (isLoadMore) {
                        // Pages after the first are appended as they are, with no empty-state
                        // check.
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
                    // Rolling back the counter makes a retried load-more request the failed page
                    // again. A failed refresh leaves page at 0, and the next load-more then asks
                    // for page 1.
                    page--;
                    handleError(throwable);
                    // Only a failed first-page load clears the list; rows from earlier pages stay
                    // after a failed load-more.
                    if (!isLoadMore) {
                        adapter.clearData();
                        ViewUtils.fadeIn(mEmptyView);
                    }
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }));
    }

}
