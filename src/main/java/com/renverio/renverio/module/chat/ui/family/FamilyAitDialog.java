/*
 * Shows a bottom sheet listing family members so the user can pick who to mention in a family
 * chat. initData builds the adapter and then starts two independent requests: paged member loading
 * and the remaining mention count. Members load 50 per page with the current user removed. Page
 * one also puts a synthetic all-members entry at the top, and refresh and load-more events come
 * through a listener that holds this dialog. Picks, either a single tap or a multi-select batch,
 * go through sendSelected to the AitManager, after which the dialog closes.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.log.util.LogUtil;
import app.chat.media.function.FamilyApi;
import app.family.listener.FamilyAitDialogListener;
import app.common.manager.UserDataManager;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.ait.AitManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.module.chat.ui.family.adapter.AitMemberAdapter;

import java.util.ArrayList;
import java.util.List;

public class FamilyAitDialog extends BaseDialog {

    public RecyclerView mRecyclerView;
    public TextView mMultiSelect;
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Receives the chosen members in sendSelected; supplied by the caller at construction.
     */
    public AitManager aitManager;
    public String familyId;

    /**
     * Next page to request. It only advances after a successful load, so a failed page is
     * requested again.
     */
    public int page = 1;
    /**
     * Synthetic entry rebuilt on every page-one load; sendSelected checks selections against this
     * instance to detect a mention of everyone.
     */
    public FamilyMemberBean allMemberItem;
    public AitMemberAdapter adapter;
    /**
     * Read once at construction and used to drop the user's own entry from each page.
     */
    public UserInfoBean currentUser;

    public FamilyAitDialog(Context context, AitManager aitManager, String familyId) {
        super(context);
        this.aitManager = aitManager;
        this.currentUser = UserDataManager.getInstance().getUserInfo();
        this.familyId = familyId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dailog_family_ait;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Ninety percent of the screen height in integer math: a 2000 px screen gives 1800 px.
        lp.height = DisplayUtils.getScreenSize(getContext()).y * 9 / 10;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The listener gets this dialog, which lets it reach page and loadMembers for refresh and
        // load-more.
        mRefreshLayout.setOnMultiPurposeListener(new FamilyAitDialogListener(this));
    }

    @Override
    public void initData() {
        adapter = new AitMemberAdapter(context);
        // A plain tap sends only the tapped member and closes the dialog, bypassing multi-select.
        adapter.setOnMemberClickListener(data -> {
            List<FamilyMemberBean> selects = new ArrayList<>();
            selects.add(data);
            sendSelected(selects);
        });

        // The adapter must be attached before the first load, since the response callback writes
        // into it.
        mRecyclerView.setAdapter(adapter);
        loadMembers(1);

        loadRemainCount();
    }

    public final void loadRemainCount() {
        disposables.add(FamilyApi.getInstance()
                .getAitMemberTimes(familyId)
                .subscribe(times -> adapter.setRemainingTimes(times.getRemainCount()), LogUtil::logError));
    }

    public final void loadMembers(int loadPage) {
        disposables.add(FamilyApi.getInstance()
                .getFamilyMemberList(familyId, loadPage, 50, null)
                .subscribe(familyInfo -> {
                    List<FamilyMemberBean> members = familyInfo.getMemberList();
                    // 自己不显示
                    List<FamilyMemberBean> disMembers = new ArrayList<>();
                    for (FamilyMemberBean member : members) {
                        if (!TextUtils.equals(currentUser.get_id(), member.get_id())) {
                            disMembers.add(member);
                        }
                    }
                    // Page one replaces everything: a fresh all-members item goes first, old
                    // selections are cleared and the no-more-data flag is reset so paging can
                    // resume.
                    if (loadPage == 1) {
                        allMemberItem = new FamilyMemberBean();
                        allMemberItem.set_id("all_member_item_id");
                        allMemberItem.setNickname("全体成员");
                        adapter.setCurrentMember(allMemberItem);
                        disMembers.add(0, allMemberItem);
                        adapter.clearSelectedMembers();
                        adapter.resetData(disMembers);
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.setNoMoreData(false);
                    } else {
                        adapter.addData(disMembers);
                        mRefreshLayout.finishLoadMore();
                    }

                    // When the user was filtered out of a page, the all-members item makes up for
                    // it in this count. Example with 120 total members: the adapter holds 50, then
                    // 100, then 120, and 120 >= 120 stops further loading.
                    if (adapter.getData().size() >= familyInfo.getTotalCount()) {
                        mRefreshLayout.setNoMoreData(true);
                    }
                    page = loadPage + 1;
                }, e -> {
                    // Closes whichever indicator this request started so the spinner does not
                    // hang; page stays unchanged.
                    handleError(e);
                    if (loadPage == 1) {
                        mRefreshLayout.finishRefresh();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                }));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ait_close:
                dismiss();
                break;
            case R.id.tv_ait_multi_select:
                // The first tap switches the list into selection mode and relabels the button; the
                // second tap sends whatever was ticked.
                if (adapter.isSelectMode()) {
                    List<FamilyMemberBean> selectedMembers = adapter.getSelectedMembers();
                    sendSelected(selectedMembers);
                } else {
                    adapter.setSelectMode(true);
                    mMultiSelect.setText(R.string.finish);
                }
                break;
        }
    }

    public final void sendSelected(List<FamilyMemberBean> selectedMembers) {
        // The everyone-mention flag is set before the per-member calls, and the all-members item
        // itself is still passed on below with its synthetic id.
        if (selectedMembers.contains(allMemberItem)) {
            aitManager.setAitAll(true);
        }
        // The third argument is false for the first member and true for each later one. An empty
        // list sends nothing and just dismisses.
        boolean count = false;
        for (FamilyMemberBean member : selectedMembers) {
            aitManager.onAitSelectFinish(member.get_id(), member.getNickname(), count);
            count = true;
        }
        dismiss();
    }
}
