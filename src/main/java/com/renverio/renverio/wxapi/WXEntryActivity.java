/*
 * Receives WeChat SDK callbacks for a login authorization and turns the result into a toast or an
 * app event. Every incoming intent, whether from onCreate, onNewIntent or onActivityResult, is
 * passed to the shared App.getWxApi() handler. The handler then calls back onReq or onResp on this
 * class, and onResp closes the screen.
 */
package com.renverio.renverio.wxapi;

import app.common.util.EventBus;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;

import app.log.util.LogUtil;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // When the SDK does not accept the intent, no callback will come, so the screen logs
            // and closes itself. An exception is only printed and leaves the activity open.
            if (!App.getWxApi().handleIntent(getIntent(), this)) {
                LogUtil.log("参数不合法，未被SDK处理，退出");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        App.getWxApi().handleIntent(data, this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it rather than the one the
        // activity started with.
        setIntent(intent);
        App.getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The cast assumes the response comes from a login authorization request, because
        // resp.code is read only on success.
        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        // Error codes other than these three show nothing and post no event, but the screen still
        // closes below.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                showToast("拒绝授权");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showToast("取消微信登录");
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Listeners subscribed to EventBus receive the authorization code under the type
                // EVENT_TYPE_LOGIN_WX and handle the rest of the login.
                EventBus.getInstance().post(new Event<>("EVENT_TYPE_LOGIN_WX", resp.code));
                break;
        }
        finish();
    }
}
