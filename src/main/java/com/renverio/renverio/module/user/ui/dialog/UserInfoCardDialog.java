/*
 * A dialog that shows how many message cards and follow cards remain, lets the user select at most
 * one of the two, and reports the choice through a two-value callback when confirmed. Counts are
 * set with chained setters; initData writes them into the count texts, and the setters also
 * refresh a text if the dialog is already showing. The view fields are filled by the matching
 * binding class, and clicks on the dialog's views are handled by onViewClicked, which keeps the
 * selection flags, the selector icons and the enabled state of the Ok button in step.
 */
package com.renverio.renverio.module.user.ui.dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import app.callback.PairCallback;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class UserInfoCardDialog extends BaseDialog {
    public TextView mTvCardMessageCount;
    public ImageView mIvSelectMessage;
    public TextView mTvCardFollowCount;
    public ImageView mIvSelectFollow;
    public Button mBtnOk;

    public int messageCount;
    public int followCount;
    public PairCallback<Boolean> confirmCallback;

    /**
     * Built once per instance from the localized remaining label plus "x%d", so a count of 3
     * renders as that label followed by "x3".
     */
    public final String countFormat = DisplayUtils.getAppString(R.string.remaining) + "x%d";
    /**
     * After any card click at most one of these flags is true, because selecting one card clears
     * the other.
     */
    public boolean messageSelected;
    public boolean followSelected;

    public UserInfoCardDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        // Ok stays disabled until a card is selected.
        mBtnOk.setEnabled(false);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public void initData() {
        mTvCardFollowCount.setText(String.format(countFormat, followCount));
        mTvCardMessageCount.setText(String.format(countFormat, messageCount));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info_card;
    }

    /**
     * Stores the count for initData and, if the dialog is showing, updates the text at once;
     * returns this for chaining.
     */
    public UserInfoCardDialog setFollowCount(int followCount) {
        this.followCount = followCount;
        if (isShowing()) {
            mTvCardFollowCount.setText(String.format(countFormat, followCount));
        }
        return this;
    }

    public UserInfoCardDialog setMessageCount(int messageCount) {
        this.messageCount = messageCount;
        if (isShowing()) {
            mTvCardMessageCount.setText(String.format(countFormat, messageCount));
        }
        return this;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both card icons open the prop route instead of toggling a selection.
            case R.id.iv_card_message:
            case R.id.iv_card_follow:
                ARouter.getInstance().build("/user/prop").navigation();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            // The message and follow cards exclude each other.
            case R.id.layout_card_message:
                // A card with a zero count can't be selected: the click is ignored and neither
                // flag changes.
                if (messageCount == 0) {
                    break;
                }
                // Clicking a selected card unselects it. Example: message selected, click follow:
                // follow becomes true, message false, Ok enabled; click follow again: both false,
                // Ok disabled.
                messageSelected = !messageSelected;
                mIvSelectMessage.setSelected(messageSelected);
                followSelected = false;
                mIvSelectFollow.setSelected(false);
                mBtnOk.setEnabled(followSelected || messageSelected);
                break;
            case R.id.layout_card_follow:
                if (followCount == 0) {
                    break;
                }
                followSelected = !followSelected;
                mIvSelectFollow.setSelected(followSelected);
                messageSelected = false;
                mIvSelectMessage.setSelected(false);
                mBtnOk.setEnabled(followSelected || messageSelected);
                break;
            case R.id.btn_ok:
                // The callback gets the message flag first and the follow flag second; without a
                // callback the dialog just closes.
                if (confirmCallback != null) {
                    confirmCallback.accept(messageSelected, followSelected);
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
