/*
 * Shows a message with the number of beans gained; it cannot be cancelled and closes only through
 * onViewClicked, which the binding attaches to the OK button.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseDialog;

public class BeanFetchDialog extends BaseDialog {

    public TextView mTvBeansCount;

    /**
     * Must be set through setBeanCount before initData, which reads it to build the text.
     */
    public int beanCount;

    public BeanFetchDialog(Context context) {
        super(context);

        // Back press and outside taps are both turned off, so the OK button is the only way to
        // close.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_task_fetch_bean;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The bean name comes from a string resource and fills %s, and beanCount fills %d; for
        // example, a count of 5 ends the text with "x5".
        mTvBeansCount.setText(String.format("获得了 %sx%d", App.getInstance().getString(R.string.bean_name), beanCount));
    }


    public BeanFetchDialog setBeanCount(int beanCount) {
        this.beanCount = beanCount;
        return this;
    }

    public void onViewClicked() {
        dismiss();
    }
}
