/*
 * Loads and shows one family's member list page by page, with header groups for owner, managers
 * and members, a last-message time filter, and a selection mode for removing members.
 * onRootViewReady builds the adapter and header decoration and calls loadFirstPage, which resets
 * the page counter, recounts managers and members, and refills the list; loadNextPage appends
 * later pages. Deletion starts on a cmd 1 edit event whose page matches this fragment's tab. Each
 * successful first-page load posts cmd 2 so the host can reset its controls.
 */
package com.renverio.renverio.module.chat.ui.family;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.ui.base.BaseFragment;
import app.chat.media.function.FamilyApi;
import app.chat.family.members.GroupHeaderDecoration;
import app.family.listener.FamilyMemberListFragmentListener;
import app.common.manager.UserDataManager;
import app.common.util.EventBus;
import app.common.util.ViewAnimUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.EditCmdBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.adapter.MemberListAdapter;
import com.renverio.renverio.widget.dialog.ItemSelectedPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberListFragment extends BaseFragment {

    public RefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;
    public View mEmptyView;
    public View mViewFilterLocation;

    /**
     * 1-based page number sent to the API; loadFirstPage sets it back to 1.
     */
    public int pageIndex = 1;
    private static final int PAGE_SIZE = 100;
    public MemberListAdapter adapter;
    public GroupHeaderDecoration headerDecoration;
    public String familyId;
    /**
     * Mirrors the adapter's editing flag; change it only through setSelectMode so the two agree.
     */
    public boolean selectMode;
    public String memberListTab;
    public String familyJob;
    public String memberJobFilter;
    /**
     * Recomputed on each successful first-page load and pushed into the header and adapter;
     * totalCount is the server's total and decides when paging stops.
     */
    public int memberCount;
    public int adminCount;
    public int totalCount;
    public int mDp16;
    /**
     * Cutoff in seconds chosen in the filter popup; while null the header keeps its grouped
     * layout. Once set it is sent with every later request.
     */
    public Long lastMessageTime;
    public String lastMessageLabel;

    /**
     * Needs adapter, so it may be called only after onRootViewReady.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        adapter.setEditing(selectMode);
    }

    public static FamilyMemberListFragment newInstance(String familyId, String memberListTab, String job) {
        FamilyMemberListFragment fragment = new FamilyMemberListFragment();
        fragment.putStringArgument("EXTRA_FAMILY_ID", familyId);
        fragment.putStringArgument("EXTRA_FAMILY_MEMBER_LIST_TAB", memberListTab);
        fragment.putStringArgument("EXTRA_FAMILY_JOB", job);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            familyId = getArguments().getString("EXTRA_FAMILY_ID");
            memberListTab = getArguments().getString("EXTRA_FAMILY_MEMBER_LIST_TAB");
            familyJob = getArguments().getString("EXTRA_FAMILY_JOB");
            // Tab "1" requests job filter "6"; any other tab, null included, requests "0,2,4".
            if ("1".equals(memberListTab)) {
                memberJobFilter = "6";
            } else {
                memberJobFilter = "0,2,4";
            }
        }
        // Only cmd 1 events whose page equals this tab delete; TextUtils.equals tolerates a null
        // page, such as in the cmd 2 events this fragment posts without one.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    final String type = event.getType();
                    if ("EVENT_TYPE_FAMILY_MEMBER_EDIT".equals(type)) {
                        EditCmdBean cmdBean = (EditCmdBean) event.getData();
                        if (TextUtils.equals(cmdBean.getPage(), memberListTab)) {
                            if (cmdBean.getCmd() == 1) {
                                deleteSelectedMembers();
                            }
                        }
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_family_member_list);
    }

    @Override
    public void onRootViewReady() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MemberListAdapter(activity);
        // Ascending order and the header's owner mode both turn on only when familyJob is "6".
        adapter.setListType(memberListTab)
                .setAscending(isManagerList());
        adapter.resetData(new ArrayList<>());
        mRefreshLayout.setOnRefreshLoadMoreListener(new FamilyMemberListFragmentListener(this));
        headerDecoration = new GroupHeaderDecoration();
        headerDecoration.setOwnerMode(isManagerList());
        // One owner row is always counted; the manager and member counts hold their last values (0
        // before any load) until loadFirstPage replaces them.
        headerDecoration.setOwnerCount(1);
        headerDecoration.setManagerCount(adminCount);
        headerDecoration.setMemberCount(memberCount);

        mRecyclerView.addItemDecoration(headerDecoration);
        mRecyclerView.setAdapter(adapter);

        loadFirstPage();
    }

    public final void loadFirstPage() {
        pageIndex = 1;
        disposables.add(FamilyApi.getInstance().getMemberListPage(familyId, pageIndex, PAGE_SIZE, memberJobFilter, lastMessageTime)
                .subscribe(familyMemberListBean -> {
                    // With a time filter the header becomes one titled group, e.g. the label
                    // followed by (42) for 42 matches, and the adapter switches to list type "2".
                    if (lastMessageTime != null) {
                        headerDecoration.setTitleMode(true);
                        headerDecoration.setTitle(String.format("%s %s(%d)", getString(R.string.chat_family_las_msg), lastMessageLabel, familyMemberListBean.getTotalCount()));
                        adapter.setListType("2");
                    }
                    // Clearing no-more-data first lets a refresh page again after the end was
                    // reached.
                    mRefreshLayout.setNoMoreData(false);
                    mRefreshLayout.finishRefresh();
                    totalCount = familyMemberListBean.getTotalCount();
                    adminCount = 0;
                    memberCount = 0;
                    List<FamilyMemberBean> dataList = familyMemberListBean.getMemberList();
                    // Managers are counted from job "2" on this first page only; rows loaded later
                    // add nothing to adminCount.
                    for (int i = 0; i < dataList.size(); i++) {
                        if ("2".equals(dataList.get(i).getJob())) {
                            adminCount++;
                        }
                    }
                    // everyone else, without the managers and the owner
                    memberCount = familyMemberListBean.getTotalCount() - adminCount - 1;
                    // Example: a total of 80 fits in the 100-row page and ends paging now; a total
                    // of 250 returns 100 rows and leaves load-more on.
                    if (familyMemberListBean.getMemberList().size() == totalCount) {
                        // 已完成加载
                        mRefreshLayout.setNoMoreData(true);
                    }
                    if ("1".equals(memberListTab)) {
                        headerDecoration.setGuestMode(true);
                        headerDecoration.setGuestCount(familyMemberListBean.getTotalCount());
                    }
                    // Ending select mode here also closes a delete cycle; postRefreshEvent below
                    // then lets the host reset its button.
                    setSelectMode(false);
                    headerDecoration.setManagerCount(adminCount);
                    headerDecoration.setMemberCount(memberCount);
                    adapter.setManagerCount(adminCount);
                    adapter.setNormalCount(memberCount);
                    adapter.resetData(dataList);

                    ViewAnimUtils.fadeIn(mRecyclerView);
                    if (adapter.getData().size() == 0) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.INVISIBLE);
                    }
                    postRefreshEvent();
                }, throwable -> {
                    mRefreshLayout.finishRefresh();
                    setSelectMode(false);
                    handleError(throwable);
                }));
    }

    public final void deleteSelectedMembers() {
        List<FamilyMemberBean> items = adapter.getSelectedMembers();
        // With nothing selected no request is sent; select mode ends and cmd 2 re-enables the
        // host's button.
        if (items.size() == 0) {
            setSelectMode(false);
            postRefreshEvent();
        } else {
            StringBuilder memberIds = new StringBuilder();
            for (FamilyMemberBean member : items) {
                memberIds.append(member.get_id()).append(",");
            }
            // Drops the trailing comma, e.g. ids a and b build "a,b," and send "a,b"; the list is
            // non-empty here, so the index is never negative.
            memberIds.deleteCharAt(memberIds.length() - 1);
            disposables.add(FamilyApi.getInstance().removeMember(familyId, memberIds.toString())
                    .subscribe(s -> {
                        // Success and failure both reload page one, which on success ends select
                        // mode and posts cmd 2.
                        loadFirstPage();
                    }, throwable -> {
                        handleError(throwable);
                        loadFirstPage();
                    }));
        }
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Sends cmd 2 with no page set; the host activity resets its manager controls when it arrives.
     */
    public final void postRefreshEvent() {
        final Event event = new Event("EVENT_TYPE_FAMILY_MEMBER_EDIT");
        event.setData(new EditCmdBean<>()
                .setCmd(2));
        EventBus.getInstance().post(event);
    }

    public void showFilterPopup() {
        List<ItemSelectedPopupWindow.SelectItem> selectItems = new ArrayList<>();
        selectItems.add(new ItemSelectedPopupWindow.SelectItem(getString(R.string.chat_family_last_msg_one_day)));
        selectItems.add(new ItemSelectedPopupWindow.SelectItem(getString(R.string.chat_family_last_msg_three_day)));
        selectItems.add(new ItemSelectedPopupWindow.SelectItem(getString(R.string.chat_family_last_msg_one_week)));
        selectItems.add(new ItemSelectedPopupWindow.SelectItem(getString(R.string.chat_family_last_msg_one_month)));
        selectItems.add(new ItemSelectedPopupWindow.SelectItem(getString(R.string.chat_family_last_msg_three_month)));
        selectItems.add(new ItemSelectedPopupWindow.SelectItem(getString(R.string.chat_family_last_msg_one_year)));
        ItemSelectedPopupWindow selectedPopupWindow = new ItemSelectedPopupWindow(activity, selectItems);
        selectedPopupWindow.setOnItemSelectedListener(item -> {
            // Dividing server time by 1000 matches the second-based offsets below; a month counts
            // as 30 days and a year as 365, e.g. one week sets current - 604800.
            long current = UserDataManager.getInstance().getServerTime() / 1000;
            // The chosen item is matched by title against the same strings; if none matches,
            // lastMessageTime keeps its old value but the label still changes and the list
            // reloads.
            if (TextUtils.equals(getString(R.string.chat_family_last_msg_one_day), item.getTitle())) {
                lastMessageTime = current - 24 * 60 * 60;
            } else if (TextUtils.equals(getString(R.string.chat_family_last_msg_three_day), item.getTitle())) {
                lastMessageTime = current - 3 * 24 * 60 * 60;
            } else if (TextUtils.equals(getString(R.string.chat_family_last_msg_one_week), item.getTitle())) {
                lastMessageTime = current - 7 * 24 * 60 * 60;
            } else if (TextUtils.equals(getString(R.string.chat_family_last_msg_one_month), item.getTitle())) {
                lastMessageTime = current - 30 * 24 * 60 * 60;
            } else if (TextUtils.equals(getString(R.string.chat_family_last_msg_three_month), item.getTitle())) {
                lastMessageTime = current - 3 * 30 * 24 * 60 * 60 + 0L;
            } else if (TextUtils.equals(getString(R.string.chat_family_last_msg_one_year), item.getTitle())) {
                lastMessageTime = current - 365 * 24 * 60 * 60;
            }
            lastMessageLabel = item.getTitle();
            loadFirstPage();
        });

        // Drops down from the filter anchor view, shifted by the 16dp pixel offset read at bind
        // time and aligned to the end.
        selectedPopupWindow.showAsDropDown(mViewFilterLocation, mDp16, 0, Gravity.END);
    }

    public void selectAll() {
        adapter.toggleSelectAll();
    }

    public final void loadNextPage() {
        disposables.add(FamilyApi.getInstance().getMemberListPage(familyId, pageIndex, PAGE_SIZE, memberJobFilter, lastMessageTime)
                .subscribe(familyMemberListBean -> {
                    adapter.addData(familyMemberListBean.getMemberList());
                    mRefreshLayout.finishLoadMore();
                    // Paging stops once the loaded row count reaches the total from the last
                    // first-page load.
                    if (adapter.getData().size() >= totalCount) {
                        // 已完成加载
                        mRefreshLayout.setNoMoreData(true);
                    }
                }, throwable -> {
                    // On failure pageIndex steps back by one and the load-more state ends.
                    handleError(throwable);
                    pageIndex--;
                    mRefreshLayout.finishLoadMore();
                }));
    }

    public final boolean isManagerList() {
        // False for a null familyJob.
        return TextUtils.equals(familyJob, "6");
    }
}
