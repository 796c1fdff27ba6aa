/*
 * Reports the outcome of a share upload with a toast, after letting the base ResponseObserver
 * handle the response first.
 */
package app.game.room.api;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;
import ui.toast.ToastUtils;

import com.renverio.renverio.bean.ResponseBean;

public class ShareCallback extends ResponseObserver<ResponseBean> {

    public final ShareManager shareManager;

    public ShareCallback(ShareManager shareManager) {
        this.shareManager = shareManager;
    }

    @Override
    public void handleError(ApiException e) {
        // Base error handling runs before the stack trace is printed and the failure toast is
        // shown.
        super.handleError(e);
        e.printStackTrace();
        ToastUtils.showText("分享失败");
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        ToastUtils.showText("分享成功");
    }
}
