/*
 * A bottom sheet that offers to pay for something with either beans or coins. Callers set the
 * title, description, image, coin price and flags through chained setters. initData then fills the
 * views, works out the bean price from the coin price and the user's data, and enables each pay
 * button only if the user's balance covers that price. A click on either button reports "bean" or
 * "coin" to the listener and closes the dialog.
 */
package com.renverio.renverio.widget.dialog;

import app.common.manager.UserDataManager;
import app.common.util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.UserInfoBean;

public class PayDialog extends BaseDialog {

    public TextView mTvTitle;
    public TextView mTvDes;
    public ImageView mIvImage;
    public TextView mTvBuyBean;
    public TextView mBtnBuyBean;
    public FrameLayout mLayoutBuyBean;
    public TextView mTvBuyCoin;
    public TextView mBtnBuyCoin;
    public FrameLayout mLayoutBuyCoin;

    public String title;
    public String description;
    public String imageUrl;
    public int coinCount;
    public PayTypeListener listener;

    /**
     * Defaults to true, so the bean option is shown unless setShowBean(false) is called.
     */
    public boolean showBean = true;

    public PayDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {

    }

    /**
     * Reads the setter fields at this point, so the setters must run before initData for their
     * values to appear.
     */
    @Override
    public void initData() {
        // Assumes UserDataManager already holds user info and init data; both are dereferenced
        // without null checks.
        UserInfoBean user = UserDataManager.getInstance().getUserInfo();

        mTvTitle.setText(title);
        mTvDes.setText(description);
        // An empty or null description hides the line instead of leaving a blank gap.
        mTvDes.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);

        mTvBuyCoin.setText(String.valueOf(coinCount));
        int beanCoinRate = UserDataManager.getInstance().getInitData().getBeanCoinRate();
        // Bean price is the coin price times the rate, e.g. coinCount 5 with beanCoinRate 10 gives
        // 50.
        int beanCount = coinCount * beanCoinRate;
        mTvBuyBean.setText(String.valueOf(beanCount));

        mLayoutBuyBean.setVisibility(showBean ? View.VISIBLE : View.GONE);
        // A button stays enabled when the balance equals the price exactly: with 50 beans and a
        // price of 50, pay by bean is allowed.
        mBtnBuyBean.setEnabled(user.getBean() >= beanCount);
        mBtnBuyCoin.setEnabled(user.getCoin() >= coinCount);

        // An empty or null URL hides the image view; otherwise the image loads with a placeholder
        // and is shown.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadPlaceholderImage(context, imageUrl, mIvImage);
            mIvImage.setVisibility(View.VISIBLE);
        } else {
            mIvImage.setVisibility(View.GONE);
        }
    }

    /**
     * Each setter returns this so calls can be chained before the dialog is shown.
     */
    public PayDialog setCoinCount(int coinCount) {
        this.coinCount = coinCount;

        return this;
    }

    public PayDialog setDescription(String description) {
        this.description = description;

        return this;
    }

    public PayDialog setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;

        return this;
    }

    public PayDialog setTitle(String title) {
        this.title = title;

        return this;
    }

    /**
     * Both pay buttons close the dialog even when no listener is set; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy_bean:
                if (listener != null) {
                    listener.onTypeSelected("bean");
                }
                dismiss();
                break;
            case R.id.btn_buy_coin:
                if (listener != null) {
                    listener.onTypeSelected("coin");
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onWindowCreated(Window window) {
        // Anchors the dialog to the bottom of the screen with the BottomDialog enter and exit
        // animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Full screen width, height fitted to the content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public PayDialog setShowBean(boolean showBean) {
        this.showBean = showBean;

        return this;
    }

    public PayDialog setOnPayListener(PayTypeListener listener) {
        this.listener = listener;

        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay;
    }

    /**
     * Receives "bean" or "coin" for the button that was clicked.
     */
    public interface PayTypeListener {
        void onTypeSelected(String type);
    }
}
