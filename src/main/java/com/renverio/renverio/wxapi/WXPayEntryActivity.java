package com.renverio.renverio.wxapi;

import app.common.util.EventBus;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;

import app.log.util.LogUtil;

/**
 * Receives WeChat SDK payment callbacks and forwards their result code to the app through
 * EventBus. onCreate and onNewIntent pass each intent to the shared App.getWxApi() handler, which
 * calls back onResp. Each response then closes the screen.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // When the SDK does not accept the intent, no callback follows, so the screen logs and
            // closes itself. An exception is only printed.
            if (!App.getWxApi().handleIntent(getIntent(), this)) {
                LogUtil.log("参数不合法，未被SDK处理，退出");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        App.getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only payment responses post an event. The errCode is sent boxed whether it reports
        // success, cancel or failure, so listeners must tell these apart. The SDK's errStr is
        // shown as a toast in every case.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getInstance().post(new Event<>("EVENT_TYPE_PAY_WX", Integer.valueOf(baseResp.errCode)));
            showToast(baseResp.errStr);
        }
        finish();
    }
}
