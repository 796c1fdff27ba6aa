/*
 * Lets the user pick a recent session, friend or family conversation and send shared content there
 * as an instant message. readIntentExtras takes the share type and payload from the intent,
 * loadList fills the list for the current tabType, and the title-bar popup changes tabType and
 * reloads. Tapping a row opens a reused confirmation dialog that builds either an image message or
 * a custom attachment message from shareData and sends it through the NIM message service. page
 * and tabType are the shared state that loadList reads.
 */
package com.renverio.renverio.module.user.ui;

import app.user.model.ShareInfoBuilder;
import app.user.callback.ShareListener;
import app.user.callback.ShareMessageRequestCallback;
import app.repository.transform.UserRepository;
import app.chat.input.listeners.MessageTextHelper;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;

import io.reactivex.Observable;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.adapter.RvUserShareAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.ItemSelectedPopupWindow;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户分享
 */
@Route(path = "/user/share")
public class UserShareActivity extends BaseActivity {
    public EmptyView mEmptyView;
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;

    /**
     * Horizontal offset in pixels for the share popup, filled from a dimension resource by
     * UserShareActivity_ViewBinding.
     */
    public int mDp16;

    /**
     * Chooses the message kind in showSendDialog: 4 means shareData is a file path, and any other
     * non-zero value means it is a MsgAttachment; 0 is rejected on start.
     */
    public int shareType;
    public int tabType; // 最近 0, 好友 1, 家族 2
    public Serializable shareData;
    public RvUserShareAdapter adapter;
    public ItemSelectedPopupWindow sharePopup;
    public CustomAlertDialog confirmDialog;
    public int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        setContentView(R.layout.activity_user_share);
        readIntentExtras();
        // The title's right image opens the popup for switching between the three lists.
        showTitleRightImage(getString(R.string.share), R.mipmap.ic_bar_more, view -> showSharePopup());
        initRecyclerView();
        initData();
    }

    public final void readIntentExtras() {
        shareType = getIntent().getIntExtra("EXTRA_USER_SHARE_TYPE", 0);
        shareData = getIntent().getSerializableExtra("EXTRA_USER_SHARE_DATA");
        // Without a type or a payload there is nothing to send, so the screen shows a toast and
        // finishes.
        if (shareType == 0 || shareData == null) {
            showToastRes(R.string.share_content_empty);
            finish();
        }
    }

    public final void initRecyclerView() {
        mRefresh.setOnRefreshLoadMoreListener(new ShareListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvUserShareAdapter(context);
        adapter.setOnItemClickListener((item, position) -> showSendDialog(item));
        mRvItems.setAdapter(adapter);
    }

    public final void initData() {
        loadList(false);
    }

    /**
     * Only tabType 1 is paged, 30 per request, with load-more turned on; the other two load their
     * whole list at once and turn load-more off. page is still reset or advanced for every tab,
     * e.g. a refresh on the family tab sets it to 1.
     */
    public final void loadList(boolean increment) {
        if (increment) {
            page++;
        } else {
            page = 1;
        }
        Observable<List<ShareInfoBuilder>> observable;
        if (tabType == 1) {
            observable = UserRepository.getInstance().getRecentUserList(page, 30);
            mRefresh.setEnableLoadMore(true);
        } else if (tabType == 2) {
            observable = UserRepository.getInstance().getFamilyList();
            mRefresh.setEnableLoadMore(false);
        } else {
            observable = UserRepository.getInstance().getRecentSessions();
            mRefresh.setEnableLoadMore(false);
        }
        disposables.add(observable.subscribe(shareInfoBuilders -> {
            // Incremental results are appended without changing visibility; only a fresh load
            // decides between the empty view and the list.
            if (increment) {
                adapter.addData(shareInfoBuilders);
            } else {
                adapter.resetData(shareInfoBuilders);
                // An empty first load hides the list and fades in the empty view; a non-empty one
                // does the reverse.
                if (shareInfoBuilders.size() == 0) {
                    mRvItems.setVisibility(View.INVISIBLE);
                    ViewAnimUtils.fadeIn(mEmptyView);
                } else {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    ViewAnimUtils.fadeIn(mRvItems);
                }
            }
            // Both indicators are stopped because the same handler serves refresh and load-more.
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }, this::handleError));
    }

    // 分享方式
    public final void showSharePopup() {
        // The popup is built once and reused, starting with the first item selected to match the
        // initial tabType of 0.
        if (sharePopup == null) {
            List<ItemSelectedPopupWindow.SelectItem> items = new ArrayList<>();
            items.add(new ItemSelectedPopupWindow.SelectItem(getString(R.string.recent), R.mipmap.ic_share_bar_recent));
            items.add(new ItemSelectedPopupWindow.SelectItem(getString(R.string.friend), R.mipmap.ic_share_bar_friend));
            items.add(new ItemSelectedPopupWindow.SelectItem(getString(R.string.family), R.mipmap.ic_share_bar_family));
            sharePopup = new ItemSelectedPopupWindow(context, items);
            sharePopup.selectItem(items.get(0));
            sharePopup.setOnItemSelectedListener(item -> {
                sharePopup.selectItem(item);
                int tabType = 0;
                // Tabs are matched by whether the selected title contains the localized label,
                // checked in the order recent, friend, family; a title matching none falls back to
                // 0.
                if (item.getTitle().contains(getString(R.string.recent))) {
                    tabType = 0;
                } else if (item.getTitle().contains(getString(R.string.friend))) {
                    tabType = 1;
                } else if (item.getTitle().contains(getString(R.string.family))) {
                    tabType = 2;
                }
                // Picking the tab already shown does nothing; a new tab sets load-more (off only
                // for tabType 2) and reloads from page 1.
                if (tabType != this.tabType) {
                    this.tabType = tabType;
                    mRefresh.setEnableLoadMore(tabType != 2);
                    loadList(false);
                }
            });
        }
        // Shown under the title bar, shifted by mDp16 and aligned to its end.
        sharePopup.showAsDropDown(titleBar, mDp16, 0, Gravity.END);
    }

    // 二次确认弹窗
    public final void showSendDialog(ShareInfoBuilder shareInfo) {
        // One dialog is kept; its title and button text are set once, while the content and click
        // handler are replaced on every call, so sending uses the row just tapped.
        if (confirmDialog == null) {
            confirmDialog = new CustomAlertDialog(context)
                    .setRightText(getString(R.string.send))
                    .setTitle(getString(R.string.send_to));
        }
        confirmDialog.setContent(shareInfo.getTag())
                .setOnRightClickListener(() -> {
                    IMMessage msg;
                    if (shareType == 4) {
                        String fileUrl = (String) shareData;
                        // isEnabled on the row selects a team session, otherwise a one-to-one
                        // session; getName is passed where the message builder expects the session
                        // id.
                        msg = MessageBuilder.createImageMessage(shareInfo.getName(), shareInfo.isEnabled() ? SessionTypeEnum.Team : SessionTypeEnum.P2P, new File(fileUrl));
                    } else {
                        MsgAttachment attachment = (MsgAttachment) shareData;
                        msg = MessageBuilder.createCustomMessage(shareInfo.getName(), shareInfo.isEnabled() ? SessionTypeEnum.Team : SessionTypeEnum.P2P, attachment);
                        msg.setPushContent(MessageTextHelper.messageSummary(msg));
                    }
                    // The send result goes to ShareMessageRequestCallback, which receives this
                    // activity and the message.
                    NIMSDK.getMsgService().sendMessage(msg, false)
                            .setCallback(new ShareMessageRequestCallback(this, msg));
                }).show();
    }

}
