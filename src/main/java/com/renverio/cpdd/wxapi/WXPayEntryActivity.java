package com.renverio.cpdd.wxapi;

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

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A false return closes the screen. A thrown exception is only printed, and the
            // activity then stays open.
            if (!App.getWxApi().handleIntent(getIntent(), this)) {
                // 参数不合法，未被SDK处理，退出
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
        // The new intent replaces the stored one, so later getIntent() calls see the current
        // callback.
        setIntent(intent);
        App.getWxApi().handleIntent(intent, this);
    }

    /**
     * 微信请求
     */
    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * 微信回调
     */
    @Override
    public void onResp(BaseResp resp) {
        // Responses that are not payments post nothing but still close the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The raw errCode is posted, so subscribers decide between success, failure and
            // cancellation.
            EventBus.getInstance().post(new Event<>("EVENT_TYPE_PAY_WX", resp.errCode));
            showToast(resp.errStr);
        }
        finish();
    }
}
