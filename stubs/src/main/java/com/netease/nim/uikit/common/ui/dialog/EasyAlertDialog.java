// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog), which no registry serves: a message with OK and cancel buttons.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EasyAlertDialog extends Dialog {
    public CharSequence message;
    public CharSequence okText = "确定";
    public CharSequence cancelText = "取消";
    public Runnable onOk;
    public Runnable onCancel;

    public EasyAlertDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(getContext());
        text.setText(message);
        root.addView(text);
        Button cancel = new Button(getContext());
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (onCancel != null) onCancel.run();
        });
        Button ok = new Button(getContext());
        ok.setText(okText);
        ok.setOnClickListener(v -> {
            dismiss();
            if (onOk != null) onOk.run();
        });
        root.addView(cancel);
        root.addView(ok);
        setContentView(root);
        super.show();
    }
}
