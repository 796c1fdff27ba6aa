/*
 * Shows one prop from a CardConfigBean, lets the user pick a recipient and a quantity, and reports
 * a give request to an OnGiveListener. setCardConfig must be called before initData, which reads
 * cardConfig to fill the preview, name, description, prices and expiry and to decide which buy
 * buttons start enabled. The recipient reaches the dialog only through the RxBus subscription made
 * in initViews, which stores selectedUser; the choose-user click only opens a route. Each buy
 * button calls giveProp, which needs a selected user, passes the current count and then dismisses.
 */
package com.renverio.renverio.module.user.ui.dialog;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.alibaba.android.arouter.launcher.ARouter;
import app.image.request.ImageLoader;
import app.common.util.TimeFormatUtils;
import com.app.base.util.ImageUtils;
import app.core.common.util.RxBus;
import app.common.util.CdnUrl;
import app.common.manager.UserDataManager;

import android.content.Context;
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
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;

public class UserPropPresentDialog extends BaseDialog {
    public ImageView mIvImage;
    public TextView mTvName;
    public TextView mTvDes;
    public TextView mTvBuyBean;
    public TextView mBtnBuyBean;
    public LinearLayout mLayoutBuyBean;
    public TextView mTvCoin;
    public TextView mTvCount;
    public TextView mTvBuyCoin;
    public TextView mBtnBuyCoin;
    public ImageView mIvCountMinus;
    public LinearLayout mLayoutBuyCoin;
    public TextView mTvDaysBean;
    public TextView mTvDaysCoin;
    public SVGAImageView mSVGAImageView;
    public TextView mTvTipChooseUser;
    public ImageView mIvHead;
    public TextView mTvNickname;

    /**
     * Required before initData, because it is read there and in updateCount without a null check.
     */
    public CardConfigBean cardConfig;
    public BasicUserInfoBean selectedUser;
    public OnGiveListener giveListener;

    /**
     * Quantity to give, kept at 1 or more by updateCount and reset to 1 on each initData run.
     */
    public int count = 1;

    public UserPropPresentDialog(Context context) {
        super(context);
    }

    public UserPropPresentDialog setCardConfig(CardConfigBean cardConfig) {
        this.cardConfig = cardConfig;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_prop_present;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onWindowCreated(Window window) {
    }

    @Override
    public void initViews() {
        disposables.add(RxBus.getInstance().getEvents(Event.class).subscribe(event -> {
            // The event type is this prefix joined to props_give, the same type string the
            // choose-user route is opened with.
            if ("EVENT_TYPE_COMMON_SELECT_TYPEprops_give".equals(event.getType())) {
                selectedUser = (BasicUserInfoBean) event.getData();
                if (selectedUser != null) {
                    mTvTipChooseUser.setVisibility(View.INVISIBLE);
                    mIvHead.setVisibility(View.VISIBLE);
                    ImageLoader.with(mIvHead).load(CdnUrl.getHeadUrl(selectedUser.getHead())).transform(new CircleCrop()).into(mIvHead);
                    mTvNickname.setText(selectedUser.getNickname());
                    // This enables the coin button whenever a user arrives, replacing the enabled
                    // state that initData set from the coin balance.
                    mBtnBuyCoin.setEnabled(true);
                }
            }
        }));
    }

    @Override
    public void initData() {
        count = 1;
        // The bean purchase row is hidden on every initData run.
        mLayoutBuyBean.setVisibility(View.GONE);
        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
        // 装饰
        if ("headFrame".equals(cardConfig.getType())) {
            ImageLoader.with(context).as(SVGADrawable.class).load(CdnUrl.getAvatarDecorationUrl(cardConfig.get_id())).into(mSVGAImageView);
            mIvImage.setVisibility(View.GONE);
            mSVGAImageView.setVisibility(View.VISIBLE);
        } else if ("chatBubble".equals(cardConfig.getType())) {
            ImageLoader.with(context).as(SVGADrawable.class).load(CdnUrl.getPropShopSvgaUrl(cardConfig.get_id())).into(mSVGAImageView);
            mIvImage.setVisibility(View.GONE);
            mSVGAImageView.setVisibility(View.VISIBLE);
        } else {
            mIvImage.setVisibility(View.VISIBLE);
            mSVGAImageView.setVisibility(View.GONE);
            ImageUtils.loadPlaceholderImage(context, CdnUrl.getMagicShopUrl(cardConfig.getImg()), mIvImage);
        }
        mTvName.setText(cardConfig.getName());
        mTvDes.setText(cardConfig.getDesc());
        int coin = cardConfig.getCoin();
        mTvCoin.setText(String.valueOf(coin));
        updateCount(count);
        // The bean label is the coin unit price times the bean-per-coin rate and does not use
        // count: coin 30 with rate 10 shows 300.
        int bean = UserDataManager.getInstance().getInitData().getBeanCoinRate() * coin;
        mTvBuyBean.setText(String.valueOf(bean));
        int days = cardConfig.getDays();
        // Days are converted to seconds for formatExpiry, so 7 days pass 604800; 0 days gives an
        // empty suffix on both price rows.
        String daysStr = days == 0 ? "" : String.format("(%s)", TimeFormatUtils.formatExpiry(days * 3600 * 24));
        mTvDaysBean.setText(daysStr);
        mTvDaysCoin.setText(daysStr);

        // Both buttons compare the balance with the single-unit price, not with coin times count.
        mBtnBuyBean.setEnabled(userInfo.getBean() >= bean);
        mBtnBuyCoin.setEnabled(userInfo.getCoin() >= coin);
    }

    /**
     * Rejects values below 1 with a toast and leaves the state unchanged. Otherwise it stores the
     * count, enables minus only above 1 and shows coin times count, so coin 30 and count 3 show
     * 90.
     */
    public final void updateCount(int newCount) {
        if (newCount < 1) {
            showToastRes(R.string.quantity_cannot_be_less_than_1);
            return;
        }
        mIvCountMinus.setEnabled(newCount > 1);
        count = newCount;
        mTvBuyCoin.setText(String.valueOf(cardConfig.getCoin() * count));
        mTvCount.setText(String.valueOf(count));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy_bean:
                giveProp("bean");
                break;
            case R.id.btn_buy_coin:
                giveProp("coin");
                break;
            case R.id.iv_count_minus:
                updateCount(count - 1);
                break;
            case R.id.iv_count_add:
                updateCount(count + 1);
                break;
            case R.id.layout_choose_user:
                // Only opens the selection screen with type props_give; selectedUser is set solely
                // by the RxBus handler in initViews.
                ARouter.getInstance()
                        .build("/user/common/select")
                        .withString("type", "props_give")
                        .navigation();
                break;
            default:
                break;
        }
    }

    public final void giveProp(String type) {
        // Without a recipient nothing is sent and the dialog stays open.
        if (selectedUser == null) {
            showToastRes(R.string.please_select_the_user_to_give_away);
            return;
        }
        if (giveListener != null) {
            giveListener.onGive(cardConfig, selectedUser.get_id(), type, count);
        }
        // The dialog closes even when no listener is set.
        dismiss();
    }

    public UserPropPresentDialog setOnGiveListener(OnGiveListener giveListener) {
        this.giveListener = giveListener;
        return this;
    }

    // 接口--------------------------------------------------------------------------------------

    public interface OnGiveListener {
        /**
         * type is "bean" or "coin", depending on the clicked button, and count is at least 1.
         */
        void onGive(CardConfigBean prop, String targetId, String type, int count);
    }

}
