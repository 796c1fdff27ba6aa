/*
 * Handles the outcome of the storage permission request made by the input bar's photo button. When
 * the permission is granted, it shows a two-item action sheet and runs the panel action that
 * matches the chosen item. When it is denied, it shows a toast and does nothing else.
 */
package app.chat.input.listeners;

import ui.toast.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;

import android.text.TextUtils;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import java.util.List;

public class AlbumPermissionCallback implements OnPermissionCallback {

    /**
     * Holds the listener that created this callback; the panel, its container activity and its
     * action list are all reached through clickListener.panel.
     */
    public final InputBarClickListener clickListener;

    public AlbumPermissionCallback(InputBarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDenied(List<String> permissions, boolean hasBeenDenied) {
        // This runs on every denial, whatever hasBeenDenied says, and the toast asks the user to
        // allow storage access.
        ToastUtils.showText("未获得存储权限，无法发送附件消息，请允许存储权限");
    }

    /**
     * Indexes 2 and 3 of getActions must be the capture and photo-pick actions. Index 2 is the
     * same action InputBarClickListener uses for its take button.
     */
    @Override
    public void onGranted(List<String> permissions, boolean hasBeenGranted) {
        // 显示底部菜单
        new ActionSheetDialog(MessageInputLayout.getContainer(clickListener.panel).activity)
                .setItems(new String[]{"拍摄", "选择照片"})
                .setDismissListener((dialog, index, text) -> {
                    // 拍摄
                    if (TextUtils.equals("拍摄", text)) {
                        ((BaseAction) MessageInputLayout.getActions(clickListener.panel).get(2)).onClick();
                    }
                    // 选择照片
                    else if (TextUtils.equals("选择照片", text)) {
                        ((BaseAction) MessageInputLayout.getActions(clickListener.panel).get(3)).onClick();
                    }
                })
                .show();
    }
}
