/*
 * Lists a family group's members page by page so that one can be picked and confirmed as a
 * manager. loadMembers keeps pageIndex in step with pull-to-refresh and load-more, and it shows an
 * empty view when the first page is empty. Tapping a member opens a confirm dialog. A successful
 * role request finishes the screen with RESULT_OK, which FamilyManagerActivity uses to reload its
 * list.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.chat.media.function.FamilyApi;
import app.family.listener.FamilyManagerAddListener;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.adapter.RvFamilyManagerAddAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.util.List;

/**
 * 家族群管理 添加管理（群成员列表） 点击群成员的item，确认添加管理
 */
@Route(path = "/family/manager/add")
public class FamilyManagerAddActivity extends BaseActivity {

    public String familyId;


    public TextView mTvCount;//群成员人数
    public EmptyView mEmptyView;
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;

    /**
     * Last page requested, counting from 1; it moves before the request and moves back if a
     * load-more fails.
     */
    public int pageIndex;

    public RvFamilyManagerAddAdapter adapter;//适配器

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_manager_add);
        setTitle(getString(R.string.chat_family_manager_add_title));
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);

        // familyId must be set before initData sends the first request, and the adapter must exist
        // before its results arrive.
        loadIntentExtras();
        initRecycler();
        initData();
    }

    /**
     * 获取家族群id
     */
    public final void loadIntentExtras() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
    }

    /**
     * 初始化数据
     */

    public final void initData() {
        loadMembers(false);
    }

    /**
     * 初始化Recycler
     */


    public final void initRecycler() {
        // The refresh layout's events go to a FamilyManagerAddListener that holds this activity.
        mRefresh.setOnMultiPurposeListener(new FamilyManagerAddListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvFamilyManagerAddAdapter(context);
        adapter.setOnItemClickListener((member, position) -> confirmAddManager(member));//确认是否添加该用户为 管理，弹出对话窗
        mRvItems.setAdapter(adapter);
    }


    /**
     * 供刷新监听调用，加载群成员
     */
    public static void loadMembersOf(FamilyManagerAddActivity activity, boolean more) {
        activity.loadMembers(more);
    }

    /**
     * 加载群成员
     */
    public final void loadMembers(boolean more) {
        // Load-more advances one page and a refresh restarts at 1, e.g. after pages 1 and 2 are
        // loaded, a refresh asks for page 1 again.
        if (more) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        disposables.add(FamilyApi.getInstance().getFamilyMemberList(familyId, pageIndex, 20, "4")
                .subscribe(members -> {
                    List<FamilyMemberBean> memberList = members.getMemberList();
                    if (more) {
                        // Load-more appends and leaves the count text and the empty view as they
                        // were.
                        adapter.addData(memberList);
                    } else {
                        adapter.resetData(memberList);
                        // Shows the server total, not the list size, e.g. label(35) while only 20
                        // rows are loaded.
                        mTvCount.setText(String.format("%s(%d)", getString(R.string.team_member), members.getTotalCount()));
                        // Only a first page decides between the empty view and the list.
                        if (memberList.size() == 0) {
                            ViewAnimUtils.fadeIn(mEmptyView);
                            mRvItems.setVisibility(View.INVISIBLE);
                        } else {
                            ViewAnimUtils.fadeIn(mRvItems);
                            mEmptyView.setVisibility(View.INVISIBLE);
                        }
                    }

                    // The argument is true when the page came back with a full 20 items. For
                    // example, 12 items gives false, while exactly 20 gives true.
                    mRefresh.setEnableLoadMore(memberList.size() >= 20);
                    // Both finish calls run whichever gesture started the load, so neither
                    // indicator is left running.
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }, throwable -> {
                    if (more) {
                        // Rolls back the failed page: pageIndex goes from 3 to 4 for the request
                        // and back to 3, so the next load-more asks for page 4 again.
                        pageIndex--;
                    }
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                    handleError(throwable);
                }));

    }

    /**
     * 确认添加管理
     */

    public final void confirmAddManager(FamilyMemberBean member) {
        new CustomAlertDialog(context)
                .setContent(String.format(getString(R.string.chat_family_manager_add_tips), member.getNickname()))
                .setRightText(getString(R.string.ok))
                .setDismissListener((CustomAlertDialog.OnRightClickListener) () -> {
                    // Runs from the dialog's OnRightClickListener and sends the member's id
                    // together with familyId.
                    disposables.add(FamilyApi.getInstance().setGuestRole(familyId, member.get_id())
                            .subscribe(data -> {
                                showToastRes(R.string.chat_family_manager_add_success);
                                // RESULT_OK is what makes FamilyManagerActivity refetch its
                                // managers when this screen closes.
                                setResult(RESULT_OK);
                                finish();
                            }, this::handleError));
                })
                .show();
    }


}
