// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper), which no registry serves.
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;

public class EasyAlertDialogHelper {
    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    public static EasyAlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                       boolean cancelable, final OnDialogActionListener listener) {
        EasyAlertDialog dialog = new EasyAlertDialog(context);
        dialog.setTitle(title);
        dialog.message = message;
        dialog.setCancelable(cancelable);
        dialog.onOk = listener::doOkAction;
        dialog.onCancel = listener::doCancelAction;
        return dialog;
    }
}
