/*
 * Custom `FrameLayout` that inflates the auction bid layout into itself and binds its child views
 * with ButterKnife. `setAuctionBid` picks a background image for the bid amount and loads the
 * bidder's avatar from a CDN head URL.
 */
package com.renverio.renverio.module.room.ui;

import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class RoomLiveAuctionBidView extends FrameLayout {

    public ImageView mIvAuctionBidAvatar;

    public FrameLayout mLayoutAuctionBid;

    /**
     * Each shorter constructor delegates to the three-argument one, so inflation and binding
     * happen on every path.
     */
    public RoomLiveAuctionBidView(Context context) {
        this(context, null);
    }

    public RoomLiveAuctionBidView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomLiveAuctionBidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_auction_bid, this, true);
        ButterKnife.bind(this);
    }

    public void setAuctionBid(int auctionBid, String auctionAvatarHead) {
        // Only bids of 1, 5, 10 and 100 change the background; any other value leaves the previous
        // background. The avatar is loaded in every case.
        if (auctionBid == 1) {
            mLayoutAuctionBid.setBackgroundResource(R.mipmap.ic_room_auction_bid_1);
        } else if (auctionBid == 5) {
            mLayoutAuctionBid.setBackgroundResource(R.mipmap.ic_room_auction_bid_5);
        } else if (auctionBid == 10) {
            mLayoutAuctionBid.setBackgroundResource(R.mipmap.ic_room_auction_bid_10);
        } else if (auctionBid == 100) {
            mLayoutAuctionBid.setBackgroundResource(R.mipmap.ic_room_auction_bid_100);
        }
        ImageLoader.loadAvatar(getContext(), CdnUrl.getHeadUrl(auctionAvatarHead), mIvAuctionBidAvatar);
    }
}
