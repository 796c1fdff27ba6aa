/*
 * Lists the child accounts tied to the signed-in user and lets the user switch to one, finish an
 * incomplete one or pay for a new one. onCreate builds the list, then initData loads the account
 * data, fills the adapter and decides whether to show the add footer. A tapped row passes through
 * a confirmation dialog into onAccountClicked. That method routes a banned account to a report
 * dialog and an account without a head to the completion screen under request code 1000. Any other
 * account goes to switchAccount. The completion screen's result returns through onActivityResult,
 * which patches the row and then switches. buyNewUserCoin, footerView and payDialog are shared
 * between these steps.
 */
package com.renverio.renverio.module.setting.ui;

import app.login.api.LoginApi;
import app.setting.listener.LoginAndSwitchCallback;
import app.setting.listener.SwitchAccountNewCallback;
import app.room.socket.RoomRepository;
import app.repository.transform.UserRepository;
import app.data.cache.CustomEmojiCache;
import app.data.cache.RoomBedConfigCache;
import app.common.manager.UserDataManager;
import ui.toast.ToastUtils;
import app.ui.widget.anim.HeaderFooterAdapter;
import com.app.core.util.AppEventBus;
import com.app.core.util.StatusBarUtils;
import app.lib.router.core.launcher.Router;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.AccountChildBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.setting.adapter.RvSettingAccountChildAdapter;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.PayDialog;

@Route(path = "/setting/account/child")
public class SettingAccountChildActivity extends BaseActivity {
    public RecyclerView mRvAccount;
    public RvSettingAccountChildAdapter adapter;
    /**
     * Non-null exactly while the footer is attached; showAddFooter and removeAddFooter rely on
     * this to avoid adding it twice or removing it when absent.
     */
    public View footerView;
    public HeaderFooterAdapter headerFooterAdapter;
    /**
     * Defaults to 500 until initData's response overwrites it; the pay dialog reads it only when
     * first created, so a later change does not reach an existing dialog.
     */
    public int buyNewUserCoin = 500;
    /**
     * Created lazily on the first add request and reused afterwards.
     */
    public PayDialog payDialog;

    public final void setupRecyclerView() {
        mRvAccount.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvSettingAccountChildAdapter(context);
        // Every row tap goes through a confirmation dialog first; onAccountClicked runs only from
        // its right button.
        adapter.setOnItemClickListener((bean, position) -> new CustomAlertDialog(context)
                .setTitle(getString(R.string.common_dialog_title))
                .setContent(getString(R.string.account_switch_tips))
                .setRightText(getString(R.string.switch_text))
                .setOnRightClickListener(() -> onAccountClicked(bean))
                .show());
        // The wrapper is what the RecyclerView sees, so footers can be added without changing the
        // inner adapter.
        headerFooterAdapter = new HeaderFooterAdapter(adapter);
        mRvAccount.setAdapter(headerFooterAdapter);
    }

    public final void showAddFooter() {
        if (footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.layout_account_child_footer, mRvAccount, false);
            footerView.setOnClickListener(view -> new CustomAlertDialog(context)
                    .setTitle(getString(R.string.common_dialog_title))
                    .setContent(getString(R.string.account_switch_add_tips))
                    .setRightText(getString(R.string.add))
                    .setOnRightClickListener(this::showPayDialog)
                    .show());
            headerFooterAdapter.addFooterView(footerView);
        }
    }

    public final void removeAddFooter() {
        if (footerView != null) {
            headerFooterAdapter.removeFooterView(footerView);
            footerView = null;
        }
    }

    public final void initData() {
        // The footer is removed before each load so the response alone decides whether it returns;
        // a reload that reaches three accounts leaves it hidden.
        removeAddFooter();
        disposables.add(UserRepository.getInstance().getAccountBean().subscribe(accountBean -> {
            buyNewUserCoin = accountBean.getBuyNewUserNeedCoin();
            adapter.resetData(accountBean.getUsers());
            // The footer shows for developers or below three accounts: with 2 accounts it appears,
            // and with 3 it appears only for a developer.
            if (UserDataManager.getInstance().getUserInfo().isDeveloper() ||
                    accountBean.getUsers().size() < 3) {
                showAddFooter();
            }
        }, this::handleError));
    }

    public final void showPayDialog() {
        if (payDialog == null) {
            payDialog = new PayDialog(context);
            payDialog.setCoinCount(buyNewUserCoin);
            payDialog.setTitle(getString(R.string.account_child_open_title));
            payDialog.setShowBean(true);
            // The chosen pay type is sent to getAccountInfo, and SwitchAccountNewCallback handles
            // the outcome with this activity.
            payDialog.setOnPayListener(payType ->
                    UserRepository.getInstance().getAccountInfo(payType)
                            .subscribe(new SwitchAccountNewCallback(SettingAccountChildActivity.this)));
        }
        payDialog.show();
    }

    public final void onAccountClicked(AccountChildBean bean) {
        // The ban check comes first, so a banned account with no head still gets the report dialog
        // rather than the completion screen.
        if (bean.isBanLogin()) {
            // 账号封禁
            showReportDialog(bean.get_id(), bean.getBanDesc());
            return;
        }
        // A null or empty head marks the account as not yet completed.
        if (TextUtils.isEmpty(bean.getHead())) {
            // 未完善账号
            openAccountComplete(bean.get_id());
        } else {
            // 切换账号
            switchAccount(bean.get_id());
        }
    }

    public final void openAccountComplete(String userId) {
        // Request code 1000 must match the check in onActivityResult, or the result will not
        // trigger the row update and switch.
        Router.getInstance().build("/setting/account/complete")
                .withString("EXTRA_ACCOUNT_USER_ID", userId)
                .navigation(this, 1000);
    }

    public final void switchAccount(String userId) {
        UserInfoBean userInfoBean = UserDataManager.getInstance().getUserInfo();
        // Nothing happens when user info is null or the id is already the current account.
        if (userInfoBean != null && !TextUtils.equals(userId, userInfoBean.get_id())) {
            // An active call blocks the switch outright and is checked before the room case, so
            // being in both a call and a room shows only the error.
            if (App.getInstance().isRecentlyInCall()) {
                ToastUtils.showError(getString(R.string.please_end_the_current_call_first));
                return;
            }

            if (App.getInstance().isRecentlyInRoom()) {
                new CustomAlertDialog(context)
                        .setTitle(getString(R.string.common_dialog_title))
                        .setContent(getString(R.string.switch_account_in_room_tip))
                        .setRightText(getString(R.string.switch_text))
                        .setOnRightClickListener(() -> {
                            // The exit-room event is posted before switching, and only when the
                            // user confirms; dismissing the dialog leaves both the room and the
                            // account unchanged.
                            AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_EXIT_ROOM"));
                            doSwitchAccount(userId);
                        })
                        .show();
            } else {
                doSwitchAccount(userId);
            }
        }
    }

    public final void doSwitchAccount(String userId) {
        showProgress(getString(R.string.switching_account));
        // Room seats and cached room user info are cleared before the login request so the new
        // account does not start with the previous account's room state.
        RoomRepository.getInstance().clearSeats();
        RoomRepository.getInstance().clearUserInfoCache();
        LoginApi.getInstance()
                .loginByPhone(userId)
                .subscribe(new LoginAndSwitchCallback(this));
    }

    /**
     * The left button opens the report screen for this user id; the right button has no action
     * beyond closing.
     */
    public final void showReportDialog(String userId, String content) {
        new CustomAlertDialog(context)
                .setTitle(getString(R.string.common_dialog_title))
                .setContent(content)
                .setLeftText(getString(R.string.feedback))
                .setOnLeftClickListener(() ->
                        Router.getInstance().build("/login/report")
                                .withString("EXTRA_USER_ID", userId)
                                .navigation())
                .setRightText(getString(R.string.ok))
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_account_child);
        setTitle(getString(R.string.setting_account_child));
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        setupRecyclerView();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying data is handled; a cancelled completion leaves the
        // list and the account unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            String userId = data.getStringExtra("EXTRA_ACCOUNT_USER_ID");
            String userName = data.getStringExtra("EXTRA_ACCOUNT_USER_NAME");
            String userHead = data.getStringExtra("EXTRA_ACCOUNT_USER_HEAD");
            String userSex = data.getStringExtra("EXTRA_ACCOUNT_USER_SEX");
            // Copies the returned name, head and sex into the first row with a matching id and
            // refreshes that row; break stops at the first match.
            for (AccountChildBean accountChildBean : adapter.getData()) {
                if (TextUtils.equals(accountChildBean.get_id(), userId)) {
                    accountChildBean.setHead(userHead);
                    accountChildBean.setNickname(userName);
                    accountChildBean.setSex(userSex);
                    adapter.updateItem(accountChildBean);
                    break;
                }
            }
            // Runs even if no row matched, so the switch does not depend on the list being
            // current.
            switchAccount(userId);
        }
    }

    // Clears both caches and starts reloading them
    public final void logoutAll() {
        // Each cache is cleared before its reload starts so it refills from empty, and both
        // subscriptions go into disposables.
        RoomBedConfigCache.getInstance().clear();
        disposables.add(RoomBedConfigCache.getInstance().requestItems().subscribe());
        CustomEmojiCache.getInstance().clear();
        disposables.add(CustomEmojiCache.getInstance().requestItems().subscribe());
    }
}
