/*
 * Shows a bottom dialog that lists the join requests of one family, twenty per page, and lets the
 * user accept or refuse each one. initViews sets up the refresh listener, the list and its
 * adapter, and initData then loads page 1. loadData either replaces the list or appends to it,
 * switches between the list and the empty view, and tells the refresh layout whether more pages
 * exist. handleRequest sends a decision, updates that row, and on acceptance posts a notice to the
 * family chat. familyId is sent with every request, so it has to be set through setFamilyId before
 * data loads.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.lib.router.core.launcher.Router;
import app.chat.media.function.FamilyApi;
import app.family.listener.FamilyRequestDialogListener;
import app.common.manager.UserDataManager;
import app.common.util.DisplayUtils;
import app.common.util.ViewUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.family.FamilyJoinRequestBean;
import com.renverio.renverio.module.chat.ui.family.adapter.RvFamilyRequestAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;

public class FamilyRequestDialog extends BaseDialog {

    /**
     * Sent with each join-request query and with the accept notification; null until setFamilyId
     * runs.
     */
    public String familyId;

    public RvFamilyRequestAdapter adapter;

    /**
     * Last page requested, counted from 1; a refresh sets it back to 1 and a load-more raises it
     * by one.
     */
    public int pageIndex;
    /**
     * Also the threshold for the end of the list: a page shorter than this means nothing more is
     * left.
     */
    public final int pageSize = 20;
    /**
     * Read once when the dialog is built; its nickname goes into the text sent when a request is
     * accepted.
     */
    public final UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();


    public TextView mTvClose;

    public EmptyView mEmptyView;

    public RecyclerView mRvItems;

    public SmartRefreshLayout mRefresh;


    public FamilyRequestDialog(Context context) {
        super(context);
    }

    // Static entry that loads a page of requests for the given dialog
    public static void loadPage(FamilyRequestDialog dialog, boolean more) {
        dialog.loadData(more);
    }

    /**
     * Saves the current page so a failed request can roll back. With pageIndex at 3, more=true
     * asks for page 4 and appends the rows; more=false asks for page 1 and replaces the whole
     * list. If page 4 fails, pageIndex returns to 3.
     */
    public final void loadData(final boolean more) {
        final int previousPageIndex = pageIndex;
        if (more) pageIndex++;
        else pageIndex = 1;

        disposables.add(FamilyApi.getInstance()
                .getJoinRequestList(
                        familyId,
                        pageIndex,
                        pageSize
                )
                .subscribe(bean -> {
                    final List<FamilyJoinRequestBean> items = bean.getList();
                    if (more) {
                        adapter.addData(items);
                    } else {
                        // Only a refresh decides between the list and the empty view. The hidden
                        // one is set INVISIBLE, not GONE, so it keeps its place in the layout.
                        if (items.size() > 0) {
                            ViewUtils.fadeIn(mRvItems);
                            mEmptyView.setVisibility(View.INVISIBLE);
                        } else {
                            ViewUtils.fadeIn(mEmptyView);
                            mRvItems.setVisibility(View.INVISIBLE);
                        }
                        adapter.resetData(items);
                    }
                    // Both finish calls run whichever gesture started the load, so neither the
                    // refresh spinner nor the load-more spinner is left running.
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                    // A page of 12 rows marks the end. A full page of 20 keeps load-more on, even
                    // when no later page exists.
                    mRefresh.setNoMoreData(items.size() < pageSize);
                }, e -> {
                    // Restores the previous page number so the next load asks for the same page again.
                    pageIndex = previousPageIndex;
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }));
    }


    public FamilyRequestDialog setFamilyId(String familyId) {
        this.familyId = familyId;
        return this;
    }

    @Override
    public void initViews() {
        // Refresh and load-more events go to FamilyRequestDialogListener, which is given this
        // dialog.
        mRefresh.setOnMultiPurposeListener(new FamilyRequestDialogListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvFamilyRequestAdapter(context);
        // Tapping a row opens the user-info route for the applicant's user id.
        adapter.setOnItemClickListener((item, index) -> Router.getInstance()
                .build("/user/info")
                .withString("ACTION_KEY_USER_ID", item.getUserData().get_id())
                .navigation());
        // The accept and refuse actions on each row call handleRequest.
        adapter.setListener(this::handleRequest);
        mRvItems.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadData(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dailog_family_request;
    }

    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onWindowCreated(Window window) {
        // Anchors the window to the bottom of the screen and uses the BottomDialog slide
        // animations.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width and four fifths of the screen height. On a 2000 px screen that is 2000*4/5 =
        // 1600 px; multiplying first keeps the integer division exact.
        params.height = DisplayUtils.getScreenSize(getContext()).y * 4 / 5;
    }

    /**
     * Changes the row only after the server confirms the decision; on failure the row stays as it
     * was and handleError gets the error.
     */
    public final void handleRequest(FamilyJoinRequestBean item, boolean agree) {
        disposables.add(FamilyApi.getInstance().updateFamilyStatus(item.get_id(), agree)
                .subscribe(bean -> {
                    showToastRes(R.string.processed);
                    // "1" marks an accepted request and "-1" a refused one; updateItem redraws
                    // just that row.
                    item.setState(agree ? "1" : "-1");
                    adapter.updateItem(item);
                    if (agree) {
                        // 同意入群系统通知
                        final String text = String.format("%s 同意 %s 进入群聊",
                                currentUser.getNickname(),
                                item.getUserData().getNickname());
                        FamilyApi.getInstance().sendFamilyNotification(familyId, text);
                    }
                }, this::handleError));
    }

}
