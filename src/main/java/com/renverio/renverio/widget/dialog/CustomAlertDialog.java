/*
 * Shows a two-button alert with an optional title, message and close icon. The setters only store
 * values, and initViews applies them all to the views; initData calls initViews again. The binding
 * routes clicks on the left button, right button and close icon into onViewClicked. Each button
 * runs its own listener and then dismisses if dismissOnClick allows it.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class CustomAlertDialog extends BaseDialog {

    public TextView mTvTitle;
    public TextView mTvContent;
    public TextView mTvRight;
    public TextView mTvLeft;
    public ImageView mIvClose;

    public interface OnLeftClickListener {
        void onClick();
    }

    public interface OnRightClickListener {
        void onClick();
    }

    public String contentText = "";
    public String rightText = "确定";
    public String leftText = "取消";
    public String titleText = "温馨提示";

    public boolean closeVisible = false;
    /**
     * The colors are resolved from resources when the dialog is constructed, using getContext().
     */
    public int titleColor = getContext().getResources().getColor(R.color.text_title_color);
    public int contentColor = getContext().getResources().getColor(R.color.text_title_color);
    public int rightTextColor = getContext().getResources().getColor(R.color.white);
    public int leftTextColor = getContext().getResources().getColor(R.color.color_99000);
    /**
     * True centers the message text; false aligns it to the start edge.
     */
    public boolean contentCentered = true;
    public boolean leftVisible = true;
    /**
     * Applies only to the left and right buttons; the close icon always dismisses.
     */
    public boolean dismissOnClick = true;

    public OnLeftClickListener leftListener;
    public OnRightClickListener rightListener;

    public CustomAlertDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_alert;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {
        // An empty or null title hides the view and skips setting its text and color; the message
        // is handled the same way below.
        if (TextUtils.isEmpty(titleText)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(titleText);
            mTvTitle.setTextColor(titleColor);
        }

        if (TextUtils.isEmpty(contentText)) {
            mTvContent.setVisibility(View.GONE);
        } else {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(contentText);
            mTvContent.setTextColor(contentColor);
        }

        mTvRight.setText(rightText);
        mTvRight.setTextColor(rightTextColor);
        mTvLeft.setText(leftText);
        mTvLeft.setTextColor(leftTextColor);

        // Gravity is set even when the message view is hidden.
        mTvContent.setGravity(contentCentered ? Gravity.CENTER : Gravity.START);
        mIvClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        mTvLeft.setVisibility(leftVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {

        // Applies every field to the views a second time.
        initViews();
    }

    /**
     * None of these setters touch the views; the values show up only when initViews runs.
     */
    public CustomAlertDialog setTitle(String title) {
        this.titleText = title;
        return this;
    }

    public CustomAlertDialog setContent(String content) {
        this.contentText = content;
        return this;
    }

    public CustomAlertDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public CustomAlertDialog setLeftVisible(boolean leftVisible) {
        this.leftVisible = leftVisible;
        return this;
    }

    public CustomAlertDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public CustomAlertDialog setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
        return this;
    }
    public CustomAlertDialog setContentCentered(boolean contentCentered) {
        this.contentCentered = contentCentered;
        return this;
    }

    public CustomAlertDialog setCancelableOnTouchOutside(boolean cancelable) {

        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);

        return this;
    }

    public CustomAlertDialog setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
        return this;
    }

    public CustomAlertDialog setOnLeftClickListener(OnLeftClickListener listener) {
        this.leftListener = listener;
        return this;
    }

    /**
     * Stores the right-button listener, and setOnRightClickListener delegates here, so both
     * methods set the same field.
     */
    public CustomAlertDialog setDismissListener(OnRightClickListener listener) {
        this.rightListener = listener;
        return this;
    }

    public CustomAlertDialog setOnRightClickListener(OnRightClickListener listener) {
        return setDismissListener(listener);
    }

    /**
     * Left or right: that button's listener runs first, then the dialog dismisses only if
     * dismissOnClick is true. Close dismisses with no callback.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                if (leftListener != null) {
                    leftListener.onClick();
                }

                if (dismissOnClick) {
                    dismiss();
                }
                break;
            case R.id.tv_right:
                if (rightListener != null) {
                    rightListener.onClick();
                }

                if (dismissOnClick) {
                    dismiss();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
