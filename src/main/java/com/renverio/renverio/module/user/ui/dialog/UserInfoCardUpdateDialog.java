/*
 * A dialog for one card type that shows its name, icon, tip and remaining count, with one button
 * whose label and effect depend on whether the count is zero. Values are stored by chained setters
 * and copied into the views by initData; unlike the message and follow card dialog, the setters
 * don't refresh a dialog that is already showing. Back presses and outside touches don't close it,
 * which leaves the close icon and the button to do so.
 */
package com.renverio.renverio.module.user.ui.dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import app.callback.ActionCallback;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class UserInfoCardUpdateDialog extends BaseDialog {
    public TextView mTvCardCount;
    public Button mBtnOk;
    public TextView mTvTip;
    public ImageView mIvCard;
    public TextView mTvCardName;

    /**
     * Run when the button is pressed with a nonzero count; may be null.
     */
    public ActionCallback confirmListener;
    public int iconRes;
    public int count;
    public String title;
    public String tip;

    /**
     * Same format as the other card dialog: the remaining label followed by "x" and the count.
     */
    public final String countFormat = DisplayUtils.getAppString(R.string.remaining) + "x%d";

    public UserInfoCardUpdateDialog(Context context) {
        super(context);
        // Both calls are needed: one blocks the back key, the other touches outside the window.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    public UserInfoCardUpdateDialog setConfirmListener(ActionCallback confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public void initData() {
        mTvCardName.setText(title);
        mIvCard.setImageResource(iconRes);
        mTvTip.setText(tip);
        mTvCardCount.setText(String.format(countFormat, count));
        // The label follows the button's branch: a count of 0 shows go_to_shop, a count of 2 shows
        // immediate_use.
        mBtnOk.setText(count == 0 ? R.string.go_to_shop : R.string.immediate_use);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info_card_update;
    }

    /**
     * The setters only store values, so they must be called before initData fills the views.
     */
    public UserInfoCardUpdateDialog setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public UserInfoCardUpdateDialog setCount(int count) {
        this.count = count;
        return this;
    }

    public UserInfoCardUpdateDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public UserInfoCardUpdateDialog setTip(String tip) {
        this.tip = tip;
        return this;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The card icon opens the prop route whatever the count.
            case R.id.iv_card:
                ARouter.getInstance().build("/user/prop").navigation();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_ok:
                // With no cards left the button leads to the shop instead.
                if (count == 0) {
                    ARouter.getInstance().build("/user/prop").navigation();
                    dismiss();
                } else {
                    // Without a listener a nonzero count just closes the dialog.
                    if (confirmListener != null) {
                        confirmListener.run();
                    }
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
}
