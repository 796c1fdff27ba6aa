/*
 * Receives WeChat SDK payment results and passes them on to the rest of the app. The Intents that
 * arrive in onCreate and onNewIntent go to the shared App.getWxApi() handler, which calls onResp,
 * and incoming requests are ignored. A payment-type response posts its errCode under
 * EVENT_TYPE_PAY_WX on the AppEventBus and shows errStr as a toast.
 */
package com.syravel.shengjian.wxapi;

import com.app.core.util.AppEventBus;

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

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (!App.getWxApi().handleIntent(this.getIntent(), this)) {
                LogUtil.logWarning("参数不合法，未被SDK处理，退出");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        this.setIntent(intent);
        App.getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type skip the event and the toast, but the activity still
        // finishes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_PAY_WX", resp.errCode));
            showToast(resp.errStr);
        }
        finish();
    }
}
