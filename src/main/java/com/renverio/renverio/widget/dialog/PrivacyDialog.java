/*
 * Shows a modal consent dialog whose message embeds two policy titles, each covered by its own
 * span, and reports which of two buttons was pressed. initViews builds the message text, records
 * each bracketed title's character range while appending, and attaches a span to each range.
 * onViewClicked calls the registered listener's onCancel or onConfirm and then dismisses.
 */
package com.renverio.renverio.widget.dialog;

import app.ui.dialog.handlers.PrivacyPolicySpan;
import app.ui.dialog.handlers.UserTermsSpan;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class PrivacyDialog extends BaseDialog {
    public PrivacyDialogListener listener;

    public PrivacyDialog(Context context) {
        super(context);
        setCancelable(false);//禁止按back键取消弹窗
        setCanceledOnTouchOutside(false);//禁止触摸取消弹窗
    }

    /**
     * Stores the callback and returns this dialog so the call can be chained after the
     * constructor; null is accepted, and the buttons then only dismiss.
     */
    public PrivacyDialog setDismissListener(PrivacyDialogListener privacyDialogListener) {
        listener = privacyDialogListener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    public void initData() {
    }

    /**
     * Filled in by PrivacyDialog_ViewBinding from R.id.tv_content; it must be set before initViews
     * runs, or setMovementMethod there throws NullPointerException.
     */
    public TextView mTvContent;

    @Override
    public void initViews() {
        UserTermsSpan userTermsSpan = new UserTermsSpan(this, context);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this, context);
        // Each array holds a [start, end) pair of character offsets into the message, taken from
        // the builder's length just before and just after a title is appended.
        int[] userTerms = new int[2];
        int[] privacy = new int[2];

        StringBuilder msgBuilder = new StringBuilder();
        String appName = context.getString(R.string.app_name);
        msgBuilder.append("亲爱的主人，欢迎来到");
        msgBuilder.append(appName);
        msgBuilder.append("！我们根据最新的监管要求更新了");
        msgBuilder.append(appName);
        msgBuilder.append("平台");
        // Worked example with an app name of N characters: the text before the first title is 10 +
        // N + 15 + N + 2 characters, so privacy becomes [27+2N, 33+2N) and, after the
        // one-character joiner, userTerms becomes [34+2N, 42+2N).
        privacy[0] = msgBuilder.length();
        msgBuilder.append("《隐私政策》");
        privacy[1] = msgBuilder.length();
        msgBuilder.append("和");
        userTerms[0] = msgBuilder.length();
        msgBuilder.append("《用户服务协议》");
        userTerms[1] = msgBuilder.length();
        msgBuilder.append("(点击查看全部)，特向您说明如下：")
                .append("\n")
                .append("1.为保障服务所需，我们会申请系统权限收集您的手机设备信息用于信息推送和安全风控，并申请存储权限用于下载声音、缓存相关文件。")
                .append("\n")
                .append("2.基于您的明确授权，我们可能会获取您的麦克风权限、相机权限等信息用于声音录音、语音聊天服务，您有权拒绝或取消授权。")
                .append("\n")
                .append("3.您可以查询、更正、删除您的个人信息，我们也提供账户注销渠道。");
        SpannableString spannableString = new SpannableString(msgBuilder.toString());
        // EXCLUSIVE_EXCLUSIVE keeps a span from growing if text is later inserted at its edges;
        // the two ranges do not overlap, so each title is covered only by its own span.
        spannableString.setSpan(userTermsSpan, userTerms[0], userTerms[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicySpan, privacy[0], privacy[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the TextView to clickable spans in its text; without
        // it the titles render but do not react to touches.
        mTvContent.setMovementMethod(new LinkMovementMethod());
        mTvContent.setText(spannableString);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Each of the two known button ids notifies the listener if one is set, and every click that
     * reaches here dismisses the dialog, including ids matched by neither case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_right:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
        dismiss();
    }

    public interface PrivacyDialogListener {
        void onConfirm();

        void onCancel();
    }
}
