package com.renverio.cpdd.wxapi;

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returned results are also handed to the SDK, so they reach onResp like any other
        // callback.
        App.getWxApi().handleIntent(data, this);
    }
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
        SendAuth.Resp wxResp = (SendAuth.Resp) resp;

        // Only cancel, denial and success are handled. Any other code closes the screen without a
        // message.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showToast("取消微信登录");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                showToast("拒绝授权");
                break;
            case BaseResp.ErrCode.ERR_OK:
                // The code is posted under the EVENT_TYPE_LOGIN_WX string, and subscribers must
                // match that exact type.
                EventBus.getInstance().post(new Event<>("EVENT_TYPE_LOGIN_WX", wxResp.code));
                break;
        }
        // The activity finishes on every response, so it never stays open after a callback.
        finish();
    }
}
