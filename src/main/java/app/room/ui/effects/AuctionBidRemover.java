/*
 * Removes one bid view from the auction effect's bid layout when an animation ends, so the bid
 * stays visible for the whole animation.
 */
package app.room.ui.effects;

import app.callback.AnimationEndAdapter;

import android.view.animation.Animation;

import com.renverio.renverio.module.room.ui.RoomLiveAuctionBidView;
import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView;

public class AuctionBidRemover extends AnimationEndAdapter {
    public final RoomAuctionEffectView auctionView;
    public final RoomLiveAuctionBidView bidView;

    public AuctionBidRemover(RoomAuctionEffectView auctionView, RoomLiveAuctionBidView bidView) {
        this.auctionView = auctionView;
        this.bidView = bidView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The Animation argument is ignored, so the bid removed is always the one given at
        // construction.
        this.auctionView.mLayoutAuctionBids.removeView(bidView);
    }
}
