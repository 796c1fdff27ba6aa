/*
 * Shows a title, a message and a single OK button, with an optional close icon. Text and flags set
 * through the chained setters are applied by initViews and again by initData. Once the dialog is
 * showing, the text setters also update the visible views directly. The binding sends both OK and
 * close clicks to onViewClicked, which tells them apart by view id.
 */
package com.renverio.renverio.widget.dialog;

import app.callback.ActionCallback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class CommonMsgDialog extends BaseDialog {

    public TextView mTvTitle;
    public TextView mTvContent;
    public TextView mTvOk;
    public ImageView mIvClose;

    public String titleText = "温馨提示";
    public String contentText = "";
    public String okText = "我知道了";
    public ActionCallback onOkListener;

    /**
     * Defaults to false, so the close icon stays hidden.
     */
    public boolean closeVisible;
    /**
     * When false, OK runs the callback but leaves the dialog open.
     */
    public boolean autoDismiss = true;

    public CommonMsgDialog(Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_msg;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {

        // An empty or null message hides its text view; a title is handled the same way on the
        // next line.
        mTvContent.setVisibility(TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE);
        mTvTitle.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);

        mIvClose.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        // This call replaces the one above it, so closeVisible alone decides whether the close
        // icon shows.
        mIvClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);

        mTvContent.setText(contentText);
        mTvTitle.setText(titleText);
        mTvOk.setText(okText);
    }

    @Override
    public void initData() {

        // Repeats the initViews steps, so the current field values are applied again at this
        // stage.
        mTvContent.setVisibility(TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE);
        mTvTitle.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);

        mIvClose.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        mIvClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);

        mTvContent.setText(contentText);
        mTvTitle.setText(titleText);
        mTvOk.setText(okText);
    }

    public CommonMsgDialog setTitle(String title) {
        this.titleText = title;

        // Before showing, only the field changes and the build step applies it later. After
        // showing, only the text is updated, not the visibility, so an empty title leaves a
        // visible but empty view.
        if (isShowing()) {
            mTvTitle.setText(titleText);
        }

        return this;
    }

    public CommonMsgDialog setContent(String content) {
        this.contentText = content;

        if (isShowing()) {
            mTvContent.setText(contentText);
        }

        return this;
    }

    public CommonMsgDialog setOkText(String okText) {
        this.okText = okText;

        if (isShowing()) {
            mTvOk.setText(okText);
        }

        return this;
    }

    /**
     * One flag controls both outside-touch and back-key cancelling.
     */
    public CommonMsgDialog setCancelableOnTouchOutside(boolean cancelable) {

        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        return this;
    }

    public CommonMsgDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public CommonMsgDialog setOnOkListener(ActionCallback onOkListener) {
        this.onOkListener = onOkListener;

        return this;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:

                // The callback runs before any dismissal.
                if (onOkListener != null) {
                    onOkListener.run();
                }

                if (autoDismiss) {
                    dismiss();
                }
                break;
            // The close icon dismisses without running onOkListener.
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }


}
