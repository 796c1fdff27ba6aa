/*
 * Handles the result of asking for the floating-window permission: success is ignored, and failure
 * tells the user through a resource toast.
 */
package app.chat.avchat.callback;

import ui.toast.ToastUtils;
import com.yhao.floatwindow.PermissionListener;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

public class AvchatFloatPermissionFallback implements PermissionListener {
    public final ChatAvchatActivity activity;

    public AvchatFloatPermissionFallback(ChatAvchatActivity activity) {
        this.activity = activity;
    }

    /**
     * Granting the permission needs no follow-up here.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail() {
        // The message is shown through the static toast utility rather than through the activity.
        ToastUtils.showResToast(R.string.avchat_float_permission_fail);
    }
}
