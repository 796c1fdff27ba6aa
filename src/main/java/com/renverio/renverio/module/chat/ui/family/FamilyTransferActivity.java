/*
 * Lists a family's members, filtered by the job types in jobTypes and fetched 50 per page, and
 * transfers the family to the member the user taps. initData loads page 1, counts the entries
 * whose job is "2" and hands those counts to the adapter and the header decoration. loadMembers
 * appends later pages and stops load-more once the adapter holds totalMemberCount rows. pageIndex
 * and the count fields are shared between the two loaders and the static helpers. initView must
 * run before initData, because the network callbacks write into memberAdapter and itemDecoration.
 */
package com.renverio.renverio.module.chat.ui.family;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.chat.media.function.FamilyApi;
import app.chat.family.members.GroupHeaderDecoration;
import app.family.listener.FamilyTransferListener;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.adapter.MemberListAdapter;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/family/transfer")
public class FamilyTransferActivity extends BaseActivity {

    /**
     * Read once from the intent in onCreate and sent with every member-list and transfer request.
     */
    public String familyId;
    public MemberListAdapter memberAdapter;
    /**
     * One-based page number for getFamilyMemberList; initData resets it to 1 and loadMembers
     * requests whatever value it holds at call time.
     */
    public int pageIndex = 1;
    /**
     * Passed unchanged as the last argument of every member-list request.
     */
    public String jobTypes = "2,4";

    /**
     * Server-reported total; loadMembers compares the adapter's row count against it to decide
     * when paging is finished.
     */
    public int totalMemberCount;
    /**
     * Derived in initData as totalMemberCount minus adminCount, so it counts everything not
     * tallied as a manager.
     */
    public int memberCount;
    /**
     * Number of first-page entries whose job is "2"; rows from later pages are never added to it.
     */
    public int adminCount;
    public GroupHeaderDecoration itemDecoration;

    public RefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;
    public View mEmptyView;

    /**
     * Lets code holding only an activity reference trigger a full reload from page 1.
     */
    public static void refresh(FamilyTransferActivity activity) {
        activity.initData();
    }

    // Returns the current page index, then advances it.
    public static int nextPage(FamilyTransferActivity activity) {
        return activity.pageIndex++;
    }

    /**
     * Appends the page currently held in pageIndex; it does not advance the index itself.
     */
    public static void loadMore(FamilyTransferActivity activity) {
        activity.loadMembers();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        setContentView(R.layout.activity_family_transfer);
        setTitle(getString(R.string.chat_family_transfer_title));
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);
        initView();
        initData();
    }


    /**
     * Uses mRecyclerView and mRefreshLayout, which the view binding class assigns, so it must run
     * after those fields are set.
     */
    public final void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        memberAdapter = new MemberListAdapter(context);
        memberAdapter.setLeaderCount(0);
        memberAdapter.setListType("0")
                .setAscending(false);
        memberAdapter.resetData(new ArrayList<>());
        memberAdapter.setOnItemClickListener((item, position) -> {
            transferTo(item);
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new FamilyTransferListener(this));
        // adminCount and memberCount are still 0 here; initData pushes the real counts once the
        // first page arrives.
        itemDecoration = new GroupHeaderDecoration();
        itemDecoration.setOwnerMode(false);
        itemDecoration.setOwnerCount(0);
        itemDecoration.setManagerCount(adminCount);
        itemDecoration.setMemberCount(memberCount);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(memberAdapter);
    }

    /**
     * Appends one page of 50 to the existing rows instead of replacing them.
     */
    public final void loadMembers() {
        disposables.add(
                FamilyApi.getInstance()
                        .getFamilyMemberList(familyId, pageIndex, 50, jobTypes)
                        .subscribe(responseBean -> {
                            memberAdapter.addData(responseBean.getMemberList());
                            mRefreshLayout.finishLoadMore();
                            // With a total of 120, the pages grow the list to 50, 100 and then
                            // 120; at 120 the condition holds and load-more is switched off.
                            if (memberAdapter.getData().size() >= totalMemberCount) {
                                mRefreshLayout.setNoMoreData(true);
                            }
                        }, throwable -> {
                            handleError(throwable);
                            // Steps the index back after a failed page, so a caller that advanced
                            // it before the call can request the same page again.
                            pageIndex--;
                            mRefreshLayout.finishLoadMore();
                        })
        );
    }

    /**
     * Full reload: resets paging, replaces the adapter data and recomputes the group counts from
     * the first page only.
     */
    public final void initData() {
        pageIndex = 1;
        disposables.add(
                FamilyApi.getInstance()
                        .getFamilyMemberList(familyId, pageIndex, 50, jobTypes)
                        .subscribe(responseBean -> {
                            // Re-enables load-more, which an earlier load may have disabled,
                            // before deciding again below.
                            mRefreshLayout.setNoMoreData(false);
                            mRefreshLayout.finishRefresh();
                            totalMemberCount = responseBean.getTotalCount();
                            // Cleared so a pull-to-refresh does not add to the previous tallies.
                            adminCount = 0;
                            memberCount = 0;
                            List<FamilyMemberBean> members = responseBean.getMemberList();
                            for (int i = 0; i < members.size(); i++) {
                                if ("2".equals(members.get(i).getJob())) {
                                    adminCount++;
                                }
                            }
                            // Example: a total of 120 with 3 entries of job "2" on the first page
                            // gives adminCount 3 and memberCount 117.
                            memberCount = responseBean.getTotalCount() - adminCount;
                            // Exact equality means everything fit on the first page; for example,
                            // a total of 30 with 30 rows returned leaves nothing more to load.
                            if (responseBean.getMemberList().size() == totalMemberCount) {
                                mRefreshLayout.setNoMoreData(true);
                            }
                            itemDecoration.setManagerCount(adminCount);
                            itemDecoration.setMemberCount(memberCount);
                            memberAdapter.setManagerCount(adminCount);
                            memberAdapter.setNormalCount(memberCount);
                            memberAdapter.resetData(members);
                            ViewAnimUtils.fadeIn(mRecyclerView);

                            // The empty view becomes visible only when the first page came back
                            // with no rows; INVISIBLE keeps its layout space otherwise.
                            if (memberAdapter.getData().size() == 0) {
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.INVISIBLE);
                            }
                        }, throwable -> {
                            handleError(throwable);
                            mRefreshLayout.finishRefresh();
                        })
        );
    }

    /**
     * Asks for confirmation with the member's nickname in the message; the request is sent only
     * from the dialog's right button.
     */
    public final void transferTo(FamilyMemberBean member) {
        new CustomAlertDialog(context)
                .setTitle(getString(R.string.common_dialog_title))
                .setContent(String.format(getString(R.string.chat_family_transfer_tips), member.getNickname()))
                .setOnRightClickListener(() ->
                        disposables.add(FamilyApi.getInstance()
                                .transferFamily(familyId, member.get_id())
                                .subscribe(responseBean -> {
                                    // Closes the screen once the server accepts the transfer; a
                                    // failure goes to handleError and the screen stays open.
                                    finish();
                                }, this::handleError)))
                .show();
    }
}
