/*
 * A loading dialog that shows one message, sized to its content, with no dimming of the screen
 * behind it.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class LoadingDialog extends BaseDialog {

    public TextView mTvMsgText;

    public String message;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // A dim amount of 0 leaves the content behind the dialog undimmed.
        params.dimAmount = 0;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {

    }

    /**
     * Reads message at this point, so message must be assigned before initData runs; later changes
     * to the field are not shown.
     */
    @Override
    public void initData() {
        mTvMsgText.setText(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }
}
