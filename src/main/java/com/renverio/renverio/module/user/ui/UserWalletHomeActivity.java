/*
 * Shows the user's coin balance, a three-column grid of coin packages and a hotline, and takes
 * payment for the selected package. onCreate loads the cached user info, builds the grid,
 * subscribes to events and then fills in the balance and packages, in that order because
 * showCoinValue needs userInfo and loadShopConfigs needs the adapter. Picking a package enables
 * the confirm button, and tapping it opens one reused pay dialog that routes to Alipay or WeChat.
 * The Alipay result is handled in its own subscription, while the WeChat result arrives later as
 * an event.
 */
package com.renverio.renverio.module.user.ui;

import app.common.manager.EventStats;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import com.app.core.util.ChineseNumberFormatter;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;
import app.data.cache.ShopConfigCache;
import app.client.core.repository.user.remote.UserRelationApi;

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
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.ShopConfigBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.adapter.RvUserWalletTopupAdapter;
import com.renverio.renverio.widget.dialog.PayRmbDialog;

import java.util.List;

import app.log.util.LogUtil;
import app.lib.router.core.launcher.Router;

/**
 * 我的钱包
 */
@Route(path = "/user/wallet/home")
public class UserWalletHomeActivity extends BaseActivity {


    public RecyclerView mRvItems;
    public TextView mTvCoinValue;
    public TextView mTvHotLine;
    public Button mBtnOk;

    public UserInfoBean userInfo;
    public RvUserWalletTopupAdapter adapter;
    public ShopConfigBean selectedShop;
    public PayRmbDialog payDialog;

    /**
     * Does nothing until a package is picked; the confirm button is also disabled while
     * selectedShop is null.
     */
    public void onViewClicked() {
        if (selectedShop != null) {
            showPayDialog(selectedShop);
        }
    }

    public final void showPayDialog(ShopConfigBean shopItem) {
        // The dialog and its listener are created only once; later calls just refresh the amount
        // and order id before showing it.
        if (payDialog == null) {
            payDialog = new PayRmbDialog(context);
            payDialog.setOnPayListener((payInfo, isWechat) -> {
                if (isWechat) {
                    payByWechat(payInfo);
                } else {
                    payByAlipay(payInfo);
                }
            });
        }
        payDialog.setRmb(ChineseNumberFormatter.formatDecimal(shopItem.getMoney()))
                .setOrderInfo(shopItem.get_id())
                .show();

    }

    public final void payByAlipay(String payInfo) {
        showSubmitting();
        // On success the purchase is logged as an Alipay coin buy and the activity finishes; on
        // failure the error is handled and only the progress is dismissed, so the screen stays
        // open for another try.
        disposables.add(UserRelationApi.getInstance()
                .payWithAlipay(this, payInfo)
                .subscribe(map -> {
                            showToastRes(R.string.pay_for_success);
                            //统计
                            EventStats.getInstance().logEventPair("buyCoinCount","支付宝支付");
                            dismissProgress();
                            finish();
                        }
                        , throwable -> {
                            handleError(throwable);
                            dismissProgress();
                        }));
    }

    public final void payByWechat(String payInfo) {
        // The WeChat check comes first, so when the app is missing no progress is shown and no
        // request is made.
        if(!App.getWxApi().isWXAppInstalled()){
            showToastRes(R.string.uninstall_wechat);
            return;
        }

        showSubmitting();
        disposables.add(UserRelationApi.getInstance()
                .payWithWechat(this, payInfo)
                .subscribe(resultBean -> dismissProgress()
                        , throwable -> {
                            showToastRes(R.string.pay_for_failed);
                            dismissProgress();
                        }));


    }

    public final void observeEvents() {
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG"://接受云信消息通知
                            // The cast, the JSON parse and the field reads all sit inside try, so
                            // a malformed notice is printed and skipped instead of being thrown
                            // from the subscriber.
                            try {
                                EventCustomActionBean noticeBean = (EventCustomActionBean) event.getData();
                                //金币变动
                                if (4 == noticeBean.getAction()) {
                                    String json = noticeBean.getJson();
                                    // Only the coin value is taken from the pushed user info. It
                                    // is written into the cached userInfo, saved and shown, and
                                    // every other field keeps its value.
                                    UserInfoBean newUserInfo = App.getGson().fromJson(json, UserInfoBean.class);
                                    userInfo.setCoin(newUserInfo.getCoin());
                                    UserDataManager.getInstance().saveUserInfo(userInfo);
                                    showCoinValue();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case "EVENT_TYPE_PAY_WX"://微信支付结果，0为成功
                            // Data 0 means paid, so the purchase is logged, a success toast shows
                            // and the activity closes; any other code shows a failure toast and
                            // keeps the screen open.
                            if ((Integer) event.getData() == 0) {
                                EventStats.getInstance().logEventPair("buyCoinCount","微信支付");
                                showToastRes(R.string.pay_for_success);
                                finish();
                            } else {
                                showToastRes(R.string.pay_for_failed);
                            }
                            dismissProgress();
                            break;
                        default:
                            break;
                    }
                }));
    }

    public final void loadUserInfo() {
        //加载用户信息
        userInfo = UserDataManager.getInstance().getUserInfo();
    }

    public final void initTopupList() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRvItems.setLayoutManager(layoutManager);
        adapter = new RvUserWalletTopupAdapter(this);
        // A null entity means nothing is selected, so the button is disabled and gets the plain
        // label; otherwise the label embeds the chosen package's formatted price.
        adapter.setSelectListener(entity-> {
            selectedShop = entity;
            mBtnOk.setEnabled(selectedShop != null);
            if (selectedShop != null) {
                mBtnOk.setText(String.format(
                        getString(R.string.confirm_recharge_rmb),
                        ChineseNumberFormatter.formatDecimal(selectedShop.getMoney())));
            } else {
                mBtnOk.setText(R.string.activity_user_wallet_home_confirm_recharge);
            }
        });
        mRvItems.setAdapter(adapter);
    }

    public final void loadShopConfigs() {
        // Shows only the cached shop packages of type coin, replacing whatever the adapter held.
        List<ShopConfigBean> configBeans = ShopConfigCache.getInstance().findByType("coin");
        adapter.resetData(configBeans);
    }

    public final void showCoinValue() {
        mTvCoinValue.setText(String.valueOf(userInfo.getCoin()));
    }

    public final void initData(){
        // Any failure while reading or parsing the stored config, including a null string that
        // makes fromJson return null, is logged and leaves the layout's hotline text; an empty
        // hotline is skipped too.
        try {
            String gameconfigJson = AppPrefs.getInstance().getEncryptedScu();
            ConfigBean configBean = App.getGson().fromJson(gameconfigJson, ConfigBean.class);
            String hotLine = configBean.getHotline();
            if (!TextUtils.isEmpty(hotLine)) {
                mTvHotLine.setText(hotLine);
            }
        } catch (Throwable e) {
            LogUtil.logError(e);
        }
        showCoinValue();
        loadShopConfigs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_wallet_home);
        // Tapping the bill text on the right opens the bill screen through the router with request
        // code 0.
        setTitleAndRightText(getString(R.string.mine_wallet), getString(R.string.bill), v ->
                Router.getInstance().build("/user/wallet/bill").navigation(this, 0)
        );

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);

        loadUserInfo();
        initTopupList();
        observeEvents();
        initData();
    }

    @Override
    public void onDestroy() {
        //销毁dialog
        if (payDialog!=null)payDialog.dismiss();
        super.onDestroy();
    }
}
