/*
 * Wires RoomAuctionBidDialog's gift image, count label, three bid price labels with their tappable
 * rows, and the request button from the inflated layout. Each of the four tappable views gets its
 * own listener object, built from this binding and the dialog. Each of those views is kept in a
 * field so unbind can detach its listener. unbind runs once: it clears the dialog's view fields
 * and listeners, and throws if called again.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.dialog.listener.AuctionBidClick;
import app.room.dialog.listener.AuctionBidSubmitClick;
import app.room.dialog.listener.AuctionBidCancelClick;
import app.room.dialog.listener.AuctionBidRaiseClick;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RoomAuctionBidDialog_ViewBinding implements Unbinder {
    public RoomAuctionBidDialog target;

    /**
     * These are held only so unbind can clear their listeners, and are null afterwards.
     */
    public View layoutBid1View;
    public View layoutBid10View;
    public View layoutBid100View;
    public View requestView;

    @UiThread
    public RoomAuctionBidDialog_ViewBinding(RoomAuctionBidDialog target, View source) {
        this.target = target;

        // Each lookup throws, citing the quoted description, if the layout lacks the id or holds a
        // different view type. The layout must therefore contain all nine ids used here.
        target.mIvAuctionGift = Utils.findRequiredViewAsType(source, R.id.iv_auction_gift, "field 'mIvAuctionGift'", ImageView.class);
        target.mTvAuctionCount = Utils.findRequiredViewAsType(source, R.id.tv_auction_count, "field 'mTvAuctionCount'", TextView.class);
        target.mTvBid1 = Utils.findRequiredViewAsType(source, R.id.tv_bid_1, "field 'mTvBid1'", TextView.class);
        // Found once as a plain View, then cast for the dialog's field and kept for the listener,
        // so the field and the click target are the same view.
        View layoutBid1View = Utils.findRequiredView(source, R.id.layout_bid_1, "field 'mLayoutBid1' and method 'onViewClicked'");
        target.mLayoutBid1 = Utils.castView(layoutBid1View, R.id.layout_bid_1, "field 'mLayoutBid1'", LinearLayout.class);
        this.layoutBid1View = layoutBid1View;
        // The listener is given both the binding and the dialog. The 10 and 100 rows and the
        // request button below each get a distinct listener class.
        layoutBid1View.setOnClickListener(new AuctionBidClick(this, target));
        target.mTvBid10 = Utils.findRequiredViewAsType(source, R.id.tv_bid_10, "field 'mTvBid10'", TextView.class);
        View layoutBid10View = Utils.findRequiredView(source, R.id.layout_bid_10, "field 'mLayoutBid10' and method 'onViewClicked'");
        target.mLayoutBid10 = Utils.castView(layoutBid10View, R.id.layout_bid_10, "field 'mLayoutBid10'", LinearLayout.class);
        this.layoutBid10View = layoutBid10View;
        layoutBid10View.setOnClickListener(new AuctionBidSubmitClick(this, target));
        target.mTvBid100 = Utils.findRequiredViewAsType(source, R.id.tv_bid_100, "field 'mTvBid100'", TextView.class);
        View layoutBid100View = Utils.findRequiredView(source, R.id.layout_bid_100, "field 'mLayoutBid100' and method 'onViewClicked'");
        target.mLayoutBid100 = Utils.castView(layoutBid100View, R.id.layout_bid_100, "field 'mLayoutBid100'", LinearLayout.class);
        this.layoutBid100View = layoutBid100View;
        layoutBid100View.setOnClickListener(new AuctionBidCancelClick(this, target));
        View requestView = Utils.findRequiredView(source, R.id.btn_request, "field 'mBtnRequest' and method 'onViewClicked'");
        target.mBtnRequest = Utils.castView(requestView, R.id.btn_request, "field 'mBtnRequest'", Button.class);
        this.requestView = requestView;
        requestView.setOnClickListener(new AuctionBidRaiseClick(this, target));
    }

    @Override
    public void unbind() {
        RoomAuctionBidDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind fail at the check above.
        this.target = null;

        target.mIvAuctionGift = null;
        target.mTvAuctionCount = null;
        target.mTvBid1 = null;
        target.mLayoutBid1 = null;
        target.mTvBid10 = null;
        target.mLayoutBid10 = null;
        target.mTvBid100 = null;
        target.mLayoutBid100 = null;
        target.mBtnRequest = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // listener objects that reference the dialog.
        layoutBid1View.setOnClickListener(null);
        layoutBid1View = null;
        layoutBid10View.setOnClickListener(null);
        layoutBid10View = null;
        layoutBid100View.setOnClickListener(null);
        layoutBid100View = null;
        requestView.setOnClickListener(null);
        requestView = null;
    }
}
