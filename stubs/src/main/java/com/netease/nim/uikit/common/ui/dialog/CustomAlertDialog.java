// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog), which no registry serves: a dialog listing items, each with its click listener.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CustomAlertDialog extends Dialog {
    public interface onSeparateItemClickListener {
        void onClick();
    }

    public final List<String> itemTitles = new ArrayList<>();
    public final List<onSeparateItemClickListener> itemListeners = new ArrayList<>();
    public CharSequence title;

    public CustomAlertDialog(Context context) {
        super(context);
    }

    public void addItem(String itemTitle, onSeparateItemClickListener listener) {
        itemTitles.add(itemTitle);
        itemListeners.add(listener);
    }

    public void clearData() {
        itemTitles.clear();
        itemListeners.clear();
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        super.setTitle(title);
    }

    @Override
    public void show() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        for (int i = 0; i < itemTitles.size(); i++) {
            final onSeparateItemClickListener listener = itemListeners.get(i);
            TextView item = new TextView(getContext());
            item.setText(itemTitles.get(i));
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) listener.onClick();
            });
            list.addView(item);
        }
        setContentView(list);
        super.show();
    }
}
