/*
 * Pages through voice groups from the repository's getGroupPage, 20 at a time, with refresh and
 * load-more driven by a listener that calls requestLoad. A row's more button opens an
 * edit-or-delete sheet. Delete asks for confirmation and, after the repository call succeeds,
 * removes the row. Edit opens the create-group route with the bean as JSON. Any RESULT_OK result
 * reaching this fragment, or a call to reload, restarts from page 1, and every response callback
 * shares page and adapter.
 */
package com.renverio.renverio.module.voice.ui;

import app.ui.base.BaseFragment;
import app.voice.repository.HomeVoiceRepository;
import app.voice.detail.listener.VoiceHomeCreatedStateListener;
import app.common.util.DisplayUtils;
import app.common.util.ViewUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.module.voice.ui.adapter.RvVoiceGroupAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class VoiceHomeCreatedFragment extends BaseFragment {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvVoiceGroupAdapter adapter;
    /**
     * Last page requested; a refresh resets it to 1, a load-more increases it and a failure
     * decreases it again.
     */
    public int page;

    // Entry point for the refresh / load-more listener
    public static void requestLoad(VoiceHomeCreatedFragment fragment, boolean isLoadMore) {
        fragment.loadPage(isLoadMore);
    }

    public static VoiceHomeCreatedFragment newInstance() {
        return new VoiceHomeCreatedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_voice_home_created);
    }

    @Override
    public void onRootViewReady() {
        initList();
        // initList runs first so the listener and adapter exist before the first response is
        // handled.
        loadFirstPage();
    }

    public final void loadFirstPage() {
        loadPage(false);
    }

    public final void initList() {
        mRefresh.setOnMultiPurposeListener(new VoiceHomeCreatedStateListener(this));

        mRvItems.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvVoiceGroupAdapter(activity, true);
        adapter.setOnMoreClickListener(this::showOperationDialog);

        adapter.setOnItemClickListener((item, position) -> ARouter.getInstance()
                .build("/voice/group/DETAIL")
                .withString("Group", item.get_id())
                .navigation(activity, 0));

        mRvItems.setAdapter(adapter);
    }

    /**
     * Opens an action sheet for one row with the localized edit and delete labels.
     */
    public final void showOperationDialog(HomeVoiceGroupBean bean) {
        new ActionSheetDialog(activity)
                .setItems(new String[]{
                        DisplayUtils.getString(R.string.edit),
                        DisplayUtils.getString(R.string.delete)})
                .setDismissListener((dialog, position, tag) -> {
                    // The branch is chosen by comparing the tag with the localized delete label.
                    // Every other dismissal, including the edit item, takes the else branch.
                    if (TextUtils.equals(tag, DisplayUtils.getString(R.string.delete))) {
                        deleteGroup(bean);
                    } else {
                        // The whole bean is sent as JSON text under the key Data, started through
                        // the activity with request code 0.
                        ARouter.getInstance()
                                .build("/voice/create/group")
                                .withString("Data", App.getGson().toJson(bean))
                                .navigation(activity, 0);
                    }
                })
                .show();
    }

    public final void deleteGroup(HomeVoiceGroupBean bean) {
        new CustomAlertDialog(activity)
                .setTitle(DisplayUtils.getString(R.string.common_dialog_title))
                .setContent(DisplayUtils.getString(R.string.are_you_sure_you_want_to_delete_the_playlist))
                .setOnRightClickListener((CustomAlertDialog.OnRightClickListener) () -> disposables.add(HomeVoiceRepository.getInstance().getVoiceById(bean.get_id())
                        .subscribe(voiceGroup -> {
                            // The row is removed only in the success callback; on error
                            // handleError runs and the list is left unchanged.
                            adapter.removeItem(bean);
                            if (adapter.isEmpty()) {
                                ViewUtils.fadeIn(mEmptyView);
                            }
                        }, this::handleError)))
                .show();
    }

    public final void loadPage(boolean isLoadMore) {
        if (isLoadMore) {
            // Example: after a refresh, page is 1; two load-mores request pages 2 and 3.
            page++;
        } else {
            page = 1;
        }
        disposables.add(HomeVoiceRepository.getInstance()
                .getGroupPage(page, 20)
                .subscribe(voiceGroupList -> {
                    List<HomeVoiceGroupBean> list = voiceGroupList.getList();
                    // Both loading states are finished first, so the indicator stops even if the
                    // list turns out to be null.
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();

                    // A null list leaves the current rows and the empty view untouched.
                    if (list == null) {
                        return;
                    }
                    if (isLoadMore) {
                        // Load-more appends whatever arrives, even an empty page.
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
                    // Decrementing lets the next load-more retry the same page. A failed refresh
                    // leaves page at 0, and the next load-more then requests page 1.
                    page--;
                    handleError(throwable);
                    // A failed refresh clears the rows and shows the empty view; a failed
                    // load-more keeps them.
                    if (!isLoadMore) {
                        adapter.clearData();
                        ViewUtils.fadeIn(mEmptyView);
                    }
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result reaching this fragment reloads the first
        // page.
        if (resultCode == Activity.RESULT_OK) {
            loadPage(false);
        }
    }

    /**
     * Refreshes from page 1, the same as a pull-to-refresh, for callers outside the fragment.
     */
    public void reload() {
        loadPage(false);
    }

}
