/*
 * Receives results that the WeChat SDK returns for a sign-in request and turns them into an app
 * event or a toast. onCreate, onNewIntent and onActivityResult each pass the incoming Intent to
 * the shared App.getWxApi() instance, which calls back onReq or onResp on this activity. An
 * approved response posts the authorization code on the AppEventBus under EVENT_TYPE_LOGIN_WX, and
 * a cancel or a denial shows a toast. Each onResp call finishes the activity.
 */
package com.syravel.shengjian.wxapi;

import com.app.core.util.AppEventBus;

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
        LogUtil.log("wx:onCreate");

        try {
            // handleIntent returns false when the SDK does not accept the Intent, so the activity
            // closes at once rather than staying open.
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

        // Storing the new Intent keeps getIntent() in step with the one just handed to the SDK
        // when this activity instance is reused.
        this.setIntent(intent);
        App.getWxApi().handleIntent(intent, this);
    }

    //请求回调
    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.log("wx:" + baseReq.toString());
    }

    //响应回调
    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.log("wx:" + baseResp.toString());

        // The cast gives access to resp.code, the authorization code that is posted when the user
        // approves.
        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //用户同意
                AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_LOGIN_WX", resp.code));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                showToast("取消微信登录");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //用户拒绝授权
                showToast("拒绝授权");
                break;
            default:
                break;
        }
        // finish runs after every error code, including those the switch does not name.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        App.getWxApi().handleIntent(data, this);
    }
}
