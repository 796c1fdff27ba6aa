/*
 * Screen for buying a VIP plan. It lists the cached shop entries of type "vip" in a two-column
 * grid, lets the user pick one, and pays for the pick through a reused dialog that offers WeChat
 * or Alipay. Alipay's result comes back through the payment call itself; the WeChat outcome is
 * handled when a pay event arrives on the event bus, subscribed to in onCreate. On success, either
 * path shows a toast, logs a stat, starts a reload of the user info and closes the screen. The
 * open button stays disabled until the adapter reports a selection.
 */
package com.renverio.renverio.module.user.ui;

import app.repository.transform.UserRepository;
import app.data.cache.ShopConfigCache;
import app.common.manager.AppPrefs;
import app.common.manager.EventStats;
import app.common.manager.UserDataManager;
import app.common.util.AppUtils;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;
import app.log.util.LogUtil;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.ShopConfigBean;
import com.renverio.renverio.module.user.adapter.RvUserVipOpenAdapter;
import com.renverio.renverio.widget.dialog.PayRmbDialog;

import java.util.List;

/**
 * 开通VIP
 *
 * @see {@link R.layout#activity_user_vip_open}
 */
@Route(path = "/user/vip/open")
public class UserVipOpenActivity extends BaseActivity {


    public RecyclerView mRvVip;
    public TextView mTvHotLine;
    public Button mBtnOpen;

    public RvUserVipOpenAdapter adapter;

    /**
     * Set only by the adapter's select listener. Null means no plan is chosen; the open button is
     * then disabled and clicks do nothing.
     */
    public ShopConfigBean selectedShop;

    public PayRmbDialog payDialog;

    public final void showPayDialog(ShopConfigBean shopConfigBean) {
        // The dialog and its pay listener are built on the first call only. Later calls just
        // refresh the amount and order info, so the routing to the two pay methods is fixed when
        // the dialog is created.
        if (null == payDialog) {
            payDialog = new PayRmbDialog(context);
            payDialog.setOnPayListener((orderId, isWxPay) -> {
                if (isWxPay) {
                    payByWechat(orderId);
                } else {
                    payByAlipay(orderId);
                }
            });
        }
        // The amount shown is the entry's money formatted by AppUtils.formatDecimal, and the order
        // info is the entry's id.
        payDialog
                .setRmb(AppUtils.formatDecimal(shopConfigBean.getMoney()))
                .setOrderInfo(shopConfigBean.get_id())
                .show();
    }

    /**
     * 支付宝支付
     */
    public final void payByAlipay(String orderInfo) {
        showSubmitting();
        // The subscription is added to disposables with the activity's other work. On error,
        // handleError reports the failure and the screen stays open so the user can try again.
        disposables.add(UserRepository
                .getInstance()
                .payWithAlipay(this, orderInfo)
                .subscribe(result -> {
                    showToastRes(R.string.pay_for_success);
                    EventStats.getInstance().logEventPair("buyCoinCount", "支付宝支付");
                    // Starts a reload of the user info without observing its result or error.
                    UserDataManager.getInstance().loadUserInfo().subscribe();
                    dismissProgress();
                    finish();
                }, throwable -> {
                    handleError(throwable);
                    dismissProgress();
                }));
    }

    /**
     * 微信支付
     */
    public final void payByWechat(String orderInfo) {
        // This check runs before progress is shown, so a missing WeChat app ends with only a toast
        // and no pending spinner.
        if (!App.getWxApi().isWXAppInstalled()) {
            showToastRes(R.string.uninstall_wechat);
            return;
        }
        showSubmitting();
        disposables.add(UserRepository
                .getInstance()
                .payWithWechat(this, orderInfo)
                .subscribe(result -> {
                    dismissProgress();
                }, throwable -> {
                    showToastRes(R.string.pay_for_failed);
                    dismissProgress();
                }));
    }

    public void onViewClicked() {
        // Does nothing until a plan has been selected.
        if (null != selectedShop) {
            showPayDialog(selectedShop);
        }
    }

    public final void initVipList() {
        mRvVip.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RvUserVipOpenAdapter(this);
        adapter.setOnSelectListener(shopConfigBean -> {
            selectedShop = shopConfigBean;
            mBtnOpen.setEnabled(null != selectedShop);
            if (null != selectedShop) {
                // The price is filled in with String.format, so the confirm_activation_rmb string
                // must hold one format placeholder for it.
                mBtnOpen.setText(String.format(getString(R.string.confirm_activation_rmb), AppUtils.formatDecimal(selectedShop.getMoney())));
            } else {
                mBtnOpen.setText(R.string.confirm_activation);
            }

        });
        mRvVip.setAdapter(adapter);
        // Disabled at start because nothing is selected until the adapter's listener fires.
        mBtnOpen.setEnabled(false);

    }

    public final void subscribePayEvent() {
        disposables.add(EventBus.getInstance()
                .getEvents(Event.class)
                .subscribe(event -> {
                    // Only the WeChat pay event type is handled; events of any other type have no
                    // effect here.
                    switch (event.getType()) {
                        case "EVENT_TYPE_PAY_WX":
                            // The data is cast to int, so this event type must carry an Integer
                            // error code. 0 means success; any other value shows the failure toast
                            // and keeps the screen open.
                            int errorCode = (int) event.getData();
                            dismissProgress();
                            if (0 == errorCode) {
                                showToastRes(R.string.pay_for_success);
                                EventStats.getInstance().logEventPair("buyCoinCount", "微信支付");
                                UserDataManager
                                        .getInstance()
                                        .loadUserInfo()
                                        .subscribe();
                                finish();
                            } else {
                                showToastRes(R.string.pay_for_failed);
                            }
                            break;
                    }
                }));
    }

    public final void initData() {
        // The hotline read is wrapped in a catch-all. A missing or malformed config, or a null
        // result from Gson, only gets logged and leaves the hotline text as laid out, and the VIP
        // list below still loads.
        try {
            String configStr = AppPrefs.getInstance().getEncryptedScu();
            ConfigBean config = App.getGson().fromJson(configStr, ConfigBean.class);
            String hotline = config.getHotline();
            if (!TextUtils.isEmpty(hotline)) {
                mTvHotLine.setText(hotline);
            }
        } catch (Throwable e) {
            LogUtil.logError(e);
        }
        List<ShopConfigBean> vipList = ShopConfigCache.getInstance().findByType("vip");
        // Needs the adapter created by initVipList, so onCreate must call initVipList before
        // initData.
        adapter.resetData(vipList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip_open);
        setTitle(getString(R.string.user_vip_open_title));
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        subscribePayEvent();
        initVipList();
        initData();

    }

    @Override
    public void onDestroy() {
        // The dialog exists only if showPayDialog has run; it is dismissed before the activity is
        // torn down.
        if (null != payDialog) {
            payDialog.dismiss();
        }
        super.onDestroy();
    }
}
