/*
 * A bottom-anchored dialog where the user sets a post's visibility and an optional gift reward
 * with a count and a command text. Picking a gift opens a nested TrendReleaseGiftDialog, whose
 * callback stores selectedGift and redraws the gift area. The count field has a
 * TrendGiftCountWatcher attached, and the static setGiftCount and refreshGiftView let outside code
 * change giftCount and redraw. submit checks the gift, count, balance and command type, then
 * passes a visibility code, the gift, the count, the command and the command type to the listener
 * and closes.
 */
package com.renverio.renverio.module.trend.ui;

import app.trend.listener.TrendGiftCountWatcher;
import app.common.manager.UserDataManager;
import app.common.util.ImageLoader;
import app.common.util.DisplayUtils;
import app.common.util.ViewAnimUtils;
import app.common.util.CdnUrl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.common.dialog.BalanceNotEnoughDialog;

import java.util.Locale;

public class TrendReleaseSettingDialog extends BaseDialog {

    public RadioButton mRbSquare;

    public RadioButton mRbFriend;

    public RadioGroup mRgVisibility;

    public RadioButton mRbGiftOff;

    public RadioButton mRbGiftOn;

    public RadioGroup mRgGift;

    public TextView mTvMyCoin;

    public ImageView mIvCoinIcon;

    public TextView mTvCoinValue;

    public LinearLayout mLayoutCoin;

    public ImageView mIvGiftCoin;

    public TextView mTvGiftCoin;

    public LinearLayout mLayoutGiftCoin;

    public EditText mEtGiftCount;

    public ImageView mIvGift;

    public TextView mTvGiftCount;

    public LinearLayout mLayoutGift;

    public RadioButton mRbCommandAuto;

    public RadioButton mRbCommandManual;

    public EditText mEtCommand;

    /**
     * Set through setSquareOptions and read only in initData.
     */
    public boolean squareEnabled;
    public boolean squareChecked;
    /**
     * Gift picked in the nested dialog; null means none has been chosen.
     */
    public GiftBean selectedGift;
    /**
     * Starts at 3, the lowest count submit accepts.
     */
    public int giftCount = 3;

    public OnSettingSubmitListener listener;

    public TrendReleaseSettingDialog(Context context) {
        super(context);
    }

    /**
     * Writes giftCount without redrawing; call refreshGiftView afterwards to update the totals.
     * Returns the count it was given.
     */
    public static int setGiftCount(TrendReleaseSettingDialog dialog, int count) {
        dialog.giftCount = count;
        return count;
    }

    public static void refreshGiftView(TrendReleaseSettingDialog dialog) {
        dialog.updateGiftView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trend_release_setting;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initViews() {
        // Turning the gift off only hides the block; selectedGift and giftCount stay set, and
        // submit ignores the gift while gift-off is checked.
        mRgGift.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_gift_off) {
                ViewAnimUtils.fadeOutInvisibleNoListener(mLayoutGift);
            } else {
                ViewAnimUtils.fadeIn(mLayoutGift);
            }
        });

        mEtGiftCount.addTextChangedListener(new TrendGiftCountWatcher(this));
    }

    @Override
    public void initData() {
        // When the square option is disabled, friends-only visibility is forced whatever
        // squareChecked says.
        if (squareEnabled) {
            mRbSquare.setChecked(squareChecked);
            mRbFriend.setChecked(!squareChecked);
        } else {
            mRbSquare.setEnabled(false);
            mRbSquare.setChecked(false);
            mRbFriend.setChecked(true);
        }
        updateGiftView();
    }

    /**
     * The argument order is checked first, then enabled.
     */
    public TrendReleaseSettingDialog setSquareOptions(boolean checked, boolean enabled) {
        squareChecked = checked;
        squareEnabled = enabled;
        return this;
    }

    public void clearGift() {
        selectedGift = null;
        // The null check lets this run before the views are bound.
        if (mEtGiftCount != null) {
            mEtGiftCount.setText("");
        }
    }

    public final void openGiftDialog() {
        new TrendReleaseGiftDialog(context)
                .setDismissListener((imageView, giftBean, count) -> {
                    selectedGift = giftBean;
                    updateGiftView();
                }).show();
    }

    public final void updateGiftView() {
        if (selectedGift == null) {
            mLayoutCoin.setVisibility(View.INVISIBLE);
            // The transparent placeholder clears any earlier gift image.
            ImageLoader.loadPlaceholderImage(context, R.drawable.shape_transparent, mIvGift);
            mLayoutGiftCoin.setVisibility(View.INVISIBLE);
        } else {
            mLayoutCoin.setVisibility(View.VISIBLE);
            boolean isBean = selectedGift.isBean();
            // Labels and icons switch between bean and coin units to match the selected gift.
            mTvMyCoin.setText(isBean ? App.getInstance().getString(R.string.my_bean) :
                    App.getInstance().getString(R.string.my_coin));
            UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
            mTvCoinValue.setText(String.valueOf(isBean ? userInfo.getBean() : userInfo.getCoin()));
            mIvCoinIcon.setImageResource(isBean ? R.mipmap.ic_bean_84 : R.mipmap.ic_coin_36);
            ImageLoader.loadPlaceholderImage(context, CdnUrl.getGiftUrl(selectedGift.getImg()),
                    mIvGift);
            mIvGiftCoin.setImageResource(isBean ? R.mipmap.ic_bean_84 : R.mipmap.ic_coin_36);
            // Total is unit price times giftCount; for example, a gift priced 10 with a count of 3
            // shows 30.
            mTvGiftCoin.setText(String.valueOf(selectedGift.getCoin() * giftCount));
            // With no space in the pattern, a gift named Rose with a count of 3 shows as Rosex3.
            mTvGiftCount.setText(String.format(Locale.CHINA, "%sx%d", selectedGift.getName(), giftCount));
            mLayoutGiftCoin.setVisibility(View.VISIBLE);
        }
    }

    public final void submit() {
        String command = null;
        String commandType = null;
        if (mRbGiftOn.isChecked()) {
            if (selectedGift == null) {
                showToastRes(R.string.trend_release_comment_gift_tips_1);
                return;
            }
            // Counts from 0 to 2, and negative counts, are rejected.
            if (giftCount < 3) {
                showToastRes(R.string.trend_release_comment_gift_tips_2);
                return;
            }
            UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
            if (selectedGift.isBean()) {
                // The total must not exceed the balance; a price of 10 with a count of 5 needs 50,
                // so 49 fails and 50 passes. Bean gifts get only a toast, while coin gifts open
                // BalanceNotEnoughDialog.
                if (selectedGift.getCoin() * giftCount > userInfo.getBean()) {
                    showToastMessage(String.format("%s%s",
                            DisplayUtils.getAppString(R.string.bean_name),
                            DisplayUtils.getAppString(R.string.balance_insufficient)));
                    return;
                }
            } else {
                if (selectedGift.getCoin() * giftCount > userInfo.getCoin()) {
                    new BalanceNotEnoughDialog(context).show();
                    return;
                }
            }
            // The command is optional; only a non-empty one needs a command type, and an empty one
            // is passed on as an empty string with a null type.
            command = mEtCommand.getText().toString();
            if (!TextUtils.isEmpty(command)) {
                boolean autoChecked = mRbCommandAuto.isChecked();
                boolean manualChecked = mRbCommandManual.isChecked();
                if (!(autoChecked || manualChecked)) {
                    showToastRes(R.string.trend_release_input_command_type);
                    return;
                }
                // Auto is tested first, so it wins if both were somehow checked.
                commandType = autoChecked ? "quick" : "manual";
            }

        }
        // 0 when shown on the square, 10 when visible to friends only
        int showType = mRgVisibility.getCheckedRadioButtonId() == mRbSquare.getId() ? 0 : 10;
        // With the gift off, the gift and command are null, but giftCount is still sent.
        if (listener != null) {
            listener.onSubmit(showType, mRbGiftOn.isChecked() ? selectedGift : null, giftCount, command, commandType);
        }
        dismiss();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_ok:
                submit();
                break;
            case R.id.iv_gift:
                openGiftDialog();
                break;

        }
    }

    public TrendReleaseSettingDialog setDismissListener(OnSettingSubmitListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * showType is 0 for the square and 10 for friends only; gift, command and commandType may be
     * null.
     */
    public interface OnSettingSubmitListener {
        void onSubmit(int showType, GiftBean gift, int giftCount, String command,
                      String commandType);
    }
}
