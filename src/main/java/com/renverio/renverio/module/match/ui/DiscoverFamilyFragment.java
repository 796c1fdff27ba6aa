/*
 * Shows a paged list of families, fetching 30 per page from FamilyApi, and lets the user open,
 * join or apply to join each one. onRootViewReady sets up the refresh layout, adapter and scroll
 * listener, subscribes to account-switch events, and then loads page 1. Both the first load and an
 * account switch call loadList(false), which resets page and offset. Every request subscription is
 * added to the shared disposables container. The static methods give code outside the instance
 * access to loadList, offset and the layout manager.
 */
package com.renverio.renverio.module.match.ui;

import app.ui.base.BaseFragment;
import app.chat.media.function.FamilyApi;
import app.match.listener.DiscoverFamilyLoadListener;
import app.match.listener.DiscoverFamilyScrollListener;
import app.chat.input.listeners.NimEventHandler;
import app.common.util.EventBus;
import app.common.util.ViewUtils;

import io.reactivex.functions.Predicate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.module.match.adapter.RvDiscoverFamilyAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

public class DiscoverFamilyFragment extends BaseFragment {
    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    /**
     * 1-based number of the page last requested; loadList raises it before a load-more request and
     * lowers it again if that request fails.
     */
    public int page;
    /**
     * loadList(false) resets this to 0; otherwise it changes only through setOffset.
     */
    public int offset;
    public RvDiscoverFamilyAdapter adapter;
    public LinearLayoutManager layoutManager;

    public static DiscoverFamilyFragment newInstance() {
        return new DiscoverFamilyFragment();
    }

    // Static accessors for the fragment's list state
    public static void loadPage(DiscoverFamilyFragment fragment, boolean isMore) {
        fragment.loadList(isMore);
    }

    public static int getOffset(DiscoverFamilyFragment fragment) {
        return fragment.offset;
    }

    public static LinearLayoutManager getLayoutManager(DiscoverFamilyFragment fragment) {
        return fragment.layoutManager;
    }

    /**
     * Returns the value it stores, so a caller can assign it and use it in one expression.
     */
    public static int setOffset(DiscoverFamilyFragment fragment, int offset) {
        fragment.offset = offset;
        return offset;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_discover_family);
    }

    @Override
    public void onRootViewReady() {
        // The views and adapter must exist before loadFirstPage, because its response handler
        // writes into adapter, mRefresh and the list views.
        initRecyclerView();
        observeSwitchAccount();
        loadFirstPage();
    }

    public final void initRecyclerView() {
        mRefresh.setOnMultiPurposeListener(new DiscoverFamilyLoadListener(DiscoverFamilyFragment.this));

        layoutManager = new LinearLayoutManager(activity);
        mRvItems.setLayoutManager(layoutManager);
        adapter = new RvDiscoverFamilyAdapter(getContext());
        // The adapter reports a state string, which is compared with three localized resource
        // strings to pick the chat, join or request branch; any other string does nothing.
        adapter.setJoinListener((bean, state) -> {
            if (getString(R.string.family_state_chat).equals(state)) {

                //进入家族
                if (bean.isInGroup()) {
                    // Already a member, so the chat opens with no network call.
                    NimEventHandler.openFamilyChat(bean.get_id());
                } else {
                    //加入group
                    disposables.add(FamilyApi.getInstance().requestJoinFamily(bean.get_id())
                            .subscribe(dismissResp -> {
                                        // When the join succeeds, the chat opens and the bean is
                                        // marked as in the group so its row redraws; on an error,
                                        // handleError runs and the bean is left unchanged.
                                        NimEventHandler.openFamilyChat(bean.get_id());
                                        bean.setInGroup(true);
                                        adapter.updateItem(bean);
                                    },
                                    DiscoverFamilyFragment.this::handleError));
                }

            } else if (getString(R.string.family_state_join).equals(state)) {
                //加入group
                disposables.add(FamilyApi.getInstance().requestJoinFamily(bean.get_id())
                        .subscribe(dismissResp -> {
                                    NimEventHandler.openFamilyChat(bean.get_id());
                                    bean.setInGroup(true);
                                    adapter.updateItem(bean);
                                },
                                DiscoverFamilyFragment.this::handleError));

            } else if (getString(R.string.family_state_request).equals(state)) {
                // Here the request is sent only after the user confirms with the dialog's
                // right-hand button.
                new CustomAlertDialog(activity)
                        .setTitle(getString(R.string.apply_for_validation))
                        .setContent(String.format(getString(R.string.apply_join_family), bean.getName()))
                        .setRightText(getString(R.string.submit_apply))
                        .setOnRightClickListener(() -> {
                            disposables.add(
                                    FamilyApi.getInstance().requestJoinFamily(bean.get_id())
                                            .subscribe(applyResp -> {
                                                        // Attaches a new ApplyLog with state "0" and redraws
                                                        // just this row instead of reloading the list.
                                                        FamilyBean.ApplyLog applyLog = new FamilyBean.ApplyLog();
                                                        applyLog.setState("0");
                                                        bean.setApplyLog(applyLog);
                                                        adapter.updateItem(bean);

                                                    },
                                                    DiscoverFamilyFragment.this::handleError)
                            );
                        })
                        .show();
            }
        });
        mRvItems.setAdapter(adapter);
        mRvItems.addOnScrollListener(new DiscoverFamilyScrollListener(DiscoverFamilyFragment.this));
    }

    public final void loadFirstPage() {
        loadList(false);
    }

    public final void loadList(boolean isMore) {
        // Load-more moves to the next page; a fresh load goes back to page 1 and offset 0.
        // Example: after pages 1 and 2 are loaded, a load-more requests page 3.
        if (isMore) {
            page++;
        } else {
            offset = 0;
            page = 1;
        }
        // The page size of 30 must match the 30 in the no-more-data check below.
        disposables.add(FamilyApi.getInstance().getFamilyList(page, 30)
                .subscribe(resp -> {
                    // Load-more appends rows and leaves the empty view as it is; only a first-page
                    // load chooses between showing the list and the empty view.
                    if (isMore) {

                        adapter.addData(resp.getList());
                    } else {
                        // A null list and an empty list are both treated as empty.
                        if (resp.getList() == null || resp.getList().size() == 0) {
                            ViewUtils.visible(mEmptyView);
                            mRvItems.setVisibility(View.INVISIBLE);
                        } else {
                            ViewUtils.visible(mRvItems);
                            mEmptyView.setVisibility(View.INVISIBLE);
                        }
                        adapter.resetData(resp.getList());
                    }
                    // Both finish calls run on success and on failure, so whichever gesture
                    // started the load is ended.
                    mRefresh.finishLoadMore();
                    mRefresh.finishRefresh();
                    // A short page ends paging. For example, 30 items keeps load-more on, while 12
                    // items turns it off.
                    if (resp.getList() == null || resp.getList().size() < 30) {
                        mRefresh.setNoMoreData(true);
                    }
                }, throwable -> {
                    handleError(throwable);
                    if (isMore) {
                        // Lowering page lets the next load-more retry the same page; a failure on
                        // page 3 leaves page at 2.
                        page--;
                    }
                    mRefresh.finishLoadMore();
                    mRefresh.finishRefresh();
                }));
    }

    /**
     * Any Event whose type equals this literal reloads the list from page 1.
     */
    public final void observeSwitchAccount() {
        disposables.add(EventBus.getDefault().toObservable(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_SWITCH_ACCOUNT"))
                .subscribe(event -> {
                    loadList(false);
                }));
    }
}
