/*
 * Turns the result of an add-friend network request into a toast, always after the base
 * ResponseObserver has handled the response or the error first.
 */
package app.chat.avchat.callback;

import com.netease.nim.uikit.business.session.module.Container;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;
import ui.toast.ToastUtils;
import app.common.util.DisplayUtils;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ResponseBean;

public class AddFriendCallback extends ResponseObserver<ResponseBean> {
    public final Container sessionContext;

    public AddFriendCallback(Container sessionContext) {
        this.sessionContext = sessionContext;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        // The base class runs its own success handling before the localized add-success toast is
        // shown.
        super.onSuccess(responseBean);
        ToastUtils.showSuccess(DisplayUtils.getAppString(R.string.add_success));
    }

    @Override
    public void handleError(ApiException apiException) {
        // Base error handling runs first; the toast then shows the fixed add-failed text, not the
        // exception's message.
        super.handleError(apiException);
        ToastUtils.showError(DisplayUtils.getAppString(R.string.add_failed));
    }
}
