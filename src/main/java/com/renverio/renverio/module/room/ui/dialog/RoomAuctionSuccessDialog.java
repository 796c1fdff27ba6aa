/*
 * Shows the result of a finished room auction. The caller passes a RoomAuctionEnd through
 * setAuctionEnd, and initData copies into the views the avatars and names of the auctioneer and
 * the winner, the content, the count and a timestamp. The item image comes from either the gift
 * cache or the card config cache, through a subscription kept in the dialog's disposables.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.data.cache.CardConfigCache;
import app.data.cache.GiftCache;
import app.common.util.DateUtils;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionEnd;

public class RoomAuctionSuccessDialog extends BaseDialog {

    public ImageView mIvAvatarTop;
    public ImageView mIvAvatarAuction;
    public TextView mTvNameTop;
    public TextView mTvNameAuction;
    public TextView mTvAuctionContent;
    public ImageView mIvAuctionGift;
    public TextView mTvAuctionCount;
    public TextView mTvSuccessTime;
    public ImageView mIvWin;

    public RoomAuctionEnd auctionEnd;

    public RoomAuctionSuccessDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_auction_success;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // auctionEnd must already be set when this runs, and both user objects are read without a
        // null check.
        BasicUserInfoBean auctionUser = auctionEnd.getAuctorData();
        BasicUserInfoBean topUser = auctionEnd.getWinnerData();

        ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(auctionUser.getHead()), mIvAvatarAuction);
        ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(topUser.getHead()), mIvAvatarTop);
        mTvNameTop.setText(topUser.getNickname());
        mTvNameAuction.setText(auctionUser.getNickname());

        mTvAuctionContent.setText(auctionEnd.getContent());
        // The time shown is the device's current time when initData runs, not a time carried in
        // auctionEnd.
        mTvSuccessTime.setText(String.format("成交时间：%s", DateUtils.formatDateMinute(System.currentTimeMillis())));
        // The count is formatted with %d, so a count of 3 shows as x3.
        mTvAuctionCount.setText(String.format("x%d", auctionEnd.getCount()));
        // A non-empty gift ID takes priority over a magic item ID. When both are empty, the gift
        // image view is left as it was.
        if (!TextUtils.isEmpty(auctionEnd.getGiftId())) {
            disposables.add(GiftCache.getInstance().observeById(auctionEnd.getGiftId()).subscribe(giftBean -> {
                ImageLoader.loadPlaceholderImage(context, CdnUrl.getGiftUrl(giftBean.getImg()), mIvAuctionGift);
            }));
        } else if (!TextUtils.isEmpty(auctionEnd.getMagicItemId())) {
            disposables.add(CardConfigCache.getInstance().observeById(auctionEnd.getMagicItemId()).subscribe(cardConfigBean -> {
                ImageLoader.loadPlaceholderImage(context, CdnUrl.getMagicShopUrl(cardConfigBean.getImg()), mIvAuctionGift);
            }));
        }
    }

    public void setAuctionEnd(RoomAuctionEnd auctionEnd) {
        this.auctionEnd = auctionEnd;
        // If the dialog is not showing, the value is only stored for a later initData call. If it
        // is showing, the views are refilled at once.
        if (isShowing()) {
            initData();
        }
    }

}
