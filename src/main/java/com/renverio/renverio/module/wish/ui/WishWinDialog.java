/*
 * Win announcement dialog. It shows the winner's avatar, a congratulation line with their
 * nickname, and the gift's name and CDN image, sized to its content. It cannot be dismissed by the
 * back key or by touching outside; only the close view, routed to onViewClicked, dismisses it. Its
 * data comes from a WishDetailBean stored by setWishDetail and read in initData.
 */
package com.renverio.renverio.module.wish.ui;

import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.wish.WishDetailBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

/**
 * 中奖弹窗
 */
public class WishWinDialog extends BaseDialog {


    public VipHeadView mIvAvatar;
    public YTTextView mTvDes;
    public YTTextView mTvGift;
    public YTImageView mIvGift;

    public WishDetailBean wishDetail;

    public WishWinDialog(Context context) {
        super(context);
        // Blocks both the back key and outside taps, so the close button is the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wish_win;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // With no detail or no result user, the views stay as inflated.
        if (wishDetail == null) {
            return;
        }
        BasicUserInfoBean userData = wishDetail.getResultUserData();
        if (userData == null) {
            return;
        }
        mIvAvatar.setHeadQuietly(userData.getHead(), userData.getHeadFrame());
        mTvDes.setText(String.format("恭喜 %s 实现了心愿", userData.getNickname()));
        mTvGift.setText(String.format("获得：%s", wishDetail.getGiftData().getName()));
        ImageLoader.loadPlaceholderImage(context, CdnUrl.getGiftUrl(wishDetail.getGiftData().getImg()), mIvGift);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams attributes) {
        // The dialog sizes to its content.
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Only the iv_close id dismisses; any other view passed here is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Returns this for chaining; initData reads the stored value.
     */
    public WishWinDialog setWishDetail(WishDetailBean wishDetail) {
        this.wishDetail = wishDetail;
        return this;
    }
}
