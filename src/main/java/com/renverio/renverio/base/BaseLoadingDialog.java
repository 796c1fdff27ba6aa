/*
 * Loading dialog that shows the dialog_base_loading layout as wide as its parent and as tall as
 * the screen, with no views to set up and no data to load.
 */
package com.renverio.renverio.base;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.renverio.cpdd.R;

public class BaseLoadingDialog extends BaseDialog {

    public BaseLoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // The screen's y size in pixels as DisplayUtils reports it.
        layoutParams.height = DisplayUtils.getScreenSize(context).y;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_base_loading;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }
}
