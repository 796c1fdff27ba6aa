/*
 * Shows a bottom sheet for buying one prop item described by a CardConfigBean, priced in coins and
 * optionally in beans. Callers set the item with setCardConfig and the buy callback with
 * setDismissListener. initData then fills the views assigned by UserPropBuyDialog_ViewBinding,
 * picks an animated or a static preview by item type, and enables each buy button only when the
 * user's balance covers its price. A click on either buy button goes to onViewClicked, which
 * reports the item and the currency to the callback and closes the dialog.
 */
package com.renverio.renverio.module.user.ui.dialog;

import app.common.manager.UserDataManager;
import app.common.util.CdnUrl;
import app.common.util.TimeFormatUtils;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.UserInfoBean;

public class UserPropBuyDialog extends BaseDialog {

    public ImageView mIvImage;
    public TextView mTvName;
    public TextView mTvDes;
    public TextView mTvBuyBean;
    public TextView mBtnBuyBean;
    public LinearLayout mLayoutBuyBean;
    public TextView mTvBuyCoin;
    public TextView mBtnBuyCoin;
    public LinearLayout mLayoutBuyCoin;
    public TextView mTvDaysBean;
    public TextView mTvDaysCoin;
    public SVGAImageView mSVGAImageView;

    /**
     * Must be set before initData runs, since initData reads it without a null check.
     */
    public CardConfigBean cardConfig;
    public BuyListener listener;

    public UserPropBuyDialog(Context context) {
        super(context);
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    public UserPropBuyDialog setCardConfig(CardConfigBean cardConfig) {
        this.cardConfig = cardConfig;
        return this;
    }

    @Override
    public void initData() {
        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();

        // Head frames and chat bubbles load an SVGA animation from different URLs into
        // mSVGAImageView; every other type shows a static image, and each branch hides the view it
        // does not use.
        if("headFrame".equals(cardConfig.getType())){
            // 头像框
            app.image.request.ImageLoader.with(context).as(SVGADrawable.class)
                    .load(CdnUrl.getAvatarDecorationUrl(cardConfig.get_id()))
                    .into(mSVGAImageView);
            mIvImage.setVisibility(View.GONE);
            mSVGAImageView.setVisibility(View.VISIBLE);
        } else if("chatBubble".equals(cardConfig.getType())){
            // 聊天气泡
            app.image.request.ImageLoader.with(context).as(SVGADrawable.class)
                    .load(CdnUrl.getPropShopSvgaUrl(cardConfig.get_id()))
                    .into(mSVGAImageView);
            mIvImage.setVisibility(View.GONE);
            mSVGAImageView.setVisibility(View.VISIBLE);
        } else {
            mIvImage.setVisibility(View.VISIBLE);
            mSVGAImageView.setVisibility(View.GONE);
            ImageLoader.loadPlaceholderImage(context,CdnUrl.getMagicShopUrl(cardConfig.getImg()), mIvImage);
        }

        mTvName.setText(cardConfig.getName());
        mTvDes.setText(cardConfig.getDesc());

        // 金币购买
        int coinCount = cardConfig.getCoin();
        mTvBuyCoin.setText(String.valueOf(coinCount));

        // 豆子购买
        int beanCount = UserDataManager.getInstance().getInitData().getBeanCoinRate() * coinCount;
        mTvBuyBean.setText(String.valueOf(beanCount));
        mLayoutBuyBean.setVisibility(cardConfig.canBeanBuy() ? View.VISIBLE : View.GONE);

        // 按钮是否可以点击
        mBtnBuyBean.setEnabled(userInfo.getBean() >= beanCount);
        mBtnBuyCoin.setEnabled(userInfo.getCoin() >= coinCount);

        // 天数
        int days = cardConfig.getDays();
        // Days become seconds for the formatter, so 7 days passes 604800; zero days yields an
        // empty string, which leaves both labels without a suffix.
        String strDays = days == 0 ? "" : String.format("(%s)", TimeFormatUtils.formatExpiry(days * 3600 * 24));
        mTvDaysBean.setText(strDays);
        mTvDaysCoin.setText(strDays);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_prop_buy;
    }

    @Override
    public void initViews() {

    }

    /**
     * The dialog closes on either buy button even when no listener is set, and the listener
     * receives "bean" or "coin" as the currency.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy_bean:
                //使用豆子购买
                if(listener != null){
                    listener.onBuy(cardConfig, "bean");
                }
                dismiss();
                break;
            case R.id.btn_buy_coin:
                //使用金币购买
                if(listener != null){
                    listener.onBuy(cardConfig, "coin");
                }
                dismiss();
                break;
        }
    }

    public UserPropBuyDialog setDismissListener(BuyListener listener) {
        this.listener = listener;
        return this;
    }

    public interface BuyListener{
        void onBuy(CardConfigBean cardConfig, String type);
    }
}
