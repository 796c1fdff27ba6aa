/*
 * Response observer for the custom emoji upload that MessageInputLayout starts from a photo picker
 * result; success is left to the base class, and an error also toasts the exception message.
 */
package app.chat.input.listeners;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;
import ui.toast.ToastUtils;

import com.renverio.renverio.bean.ResponseBean;

public class ImageUploadCallback extends ResponseObserver<ResponseBean> {

    public final MessageInputLayout layout;

    public ImageUploadCallback(MessageInputLayout messageInputLayout) {
        this.layout = messageInputLayout;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);

    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        // The base handling runs first, then the user sees the API error text.
        ToastUtils.showText(e.getMessage());
    }
}
