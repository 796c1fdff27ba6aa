/*
 * A bottom-anchored, full-width dialog that lets the user choose a sex filter. The codes are "0"
 * for woman, "1" for male and "" for all. Tapping an option only moves the highlight and updates
 * filterSex. The chosen code reaches filterCallback only when OK is pressed. selectFilter depends
 * on filterViews, so initViews must run before initData or any click handling.
 */
package com.renverio.renverio.module.home.ui;

import app.callback.ResultCallback;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class OnlineFilterDialog extends BaseDialog {
    //  筛选
    public TextView mTvFilterWoman;
    public TextView mTvFilterMale;
    public TextView mTvFilterAll;
    public Button mBtnOk;

    /**
     * Called with filterSex when OK is pressed; if it is null, OK only dismisses the dialog.
     */
    public ResultCallback<String> filterCallback;
    /**
     * Can be preset before the dialog shows; initData treats any value other than "0" or "1",
     * including null, as "all".
     */
    public String filterSex;

    /**
     * The index order (0 woman, 1 male, 2 all) must match the positions used in initData and
     * onViewClicked.
     */
    public TextView[] filterViews;

    public OnlineFilterDialog(Context context) {
        super(context);
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_online_filter;
    }

    /**
     * Selects only the view at position and clears the rest; an out-of-range value such as -1
     * clears all three.
     */
    public final void selectFilter(int position) {
        for (int i = 0; i < filterViews.length; i++) {
            filterViews[i].setSelected(i == position);
        }
    }

    @Override
    public void initViews() {
        filterViews = new TextView[]{mTvFilterWoman, mTvFilterMale, mTvFilterAll};
    }

    @Override
    public void initData() {
        // For example, a null filterSex falls through to the else branch and highlights index 2,
        // "all".
        if ("0".equals(filterSex)) {
            selectFilter(0);
        } else if ("1".equals(filterSex)) {
            selectFilter(1);
        } else {
            selectFilter(2);
        }
    }

    /**
     * OK reports whatever was picked last, or the preset value if nothing was tapped, and
     * dismisses whether or not a callback is set.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_woman:
                selectFilter(0);
                filterSex = "0";
                break;
            case R.id.tv_filter_male:
                selectFilter(1);
                filterSex = "1";
                break;
            case R.id.tv_filter_all:
                selectFilter(2);
                // An empty string rather than null, so the callback receives "" for "all".
                filterSex = "";
                break;
            case R.id.btn_ok:
                if (null != filterCallback) {
                    filterCallback.onResult(filterSex);
                }
                dismiss();
                break;
        }
    }
}
