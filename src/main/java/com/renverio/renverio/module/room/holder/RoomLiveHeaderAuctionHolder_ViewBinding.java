/*
 * Binds the auction header's views and click handlers to a RoomLiveHeaderAuctionHolder, after the
 * parent constructor binds the base header. The constructor looks up each view by resource id with
 * ButterKnife's Utils and casts it to the holder field's type. It also attaches an
 * AuctionClickListener to five clickable views and keeps those views in its own fields so unbind
 * can later detach the listeners. unbind can succeed only once, because a second call throws.
 * Unbinding clears this class's fields first and the parent's last, the reverse of binding.
 */
package com.renverio.renverio.module.room.holder;

import butterknife.internal.Utils;

import app.room.header.click.AuctionClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

public class RoomLiveHeaderAuctionHolder_ViewBinding extends RoomLiveHeaderHolder_ViewBinding {

    /**
     * Holder being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public RoomLiveHeaderAuctionHolder target5;

    /**
     * Clickable views held only so unbind can remove their listeners. auctionWaitView has no
     * matching holder field.
     */
    public View auctionEndView;
    public View auctionSeatView;
    public View auctionActionView;
    public View overtimeView;
    public View auctionWaitView;

    public RoomLiveHeaderAuctionHolder_ViewBinding(RoomLiveHeaderAuctionHolder target5, View source) {
        // The parent binds the shared header views first, so the base fields are in place before
        // the auction ones are added.
        super(target5, source);

        this.target5 = target5;

        // findRequiredViewAsType throws if the layout has no view with this id or the view is of
        // another type. The quoted text only names the field in that error message.
        target5.mTvMasterSex = Utils.findRequiredViewAsType(source, R.id.tv_room_master_sex, "field 'mTvMasterSex'", TextView.class);
        target5.mTvAuctionMasterNickName = Utils.findRequiredViewAsType(source, R.id.tv_auction_master_nick_name, "field 'mTvAuctionMasterNickName'", VipTextView.class);
        // A view that is both a field and a click target is looked up once as a plain view. It is
        // then cast for the field and kept for later listener removal.
        View mTvAuctionEndView = Utils.findRequiredView(source, R.id.tv_auction_end, "field 'mTvAuctionEnd' and method 'onAuctionClicked'");
        target5.mTvAuctionEnd = Utils.castView(mTvAuctionEndView, R.id.tv_auction_end, "field 'mTvAuctionEnd'", TextView.class);
        auctionEndView = mTvAuctionEndView;
        // Each clickable view gets its own AuctionClickListener, built from this binding and the
        // holder.
        mTvAuctionEndView.setOnClickListener(new AuctionClickListener(this, target5));
        target5.mTvAuctionNickName = Utils.findRequiredViewAsType(source, R.id.tv_auction_nick_name, "field 'mTvAuctionNickName'", VipTextView.class);
        target5.mIvAuctionTopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_auction_top_avatar, "field 'mIvAuctionTopAvatar'", VipHeadView.class);
        target5.mTvAuctionTopUser = Utils.findRequiredViewAsType(source, R.id.tv_auction_top_user, "field 'mTvAuctionTopUser'", VipTextView.class);
        target5.mLayoutAuctionTopGift = Utils.findRequiredView(source, R.id.layout_auction_top_gift, "field 'mLayoutAuctionTopGift'");
        target5.mIvAuctionTopGift = Utils.findRequiredViewAsType(source, R.id.iv_auction_top_gift, "field 'mIvAuctionTopGift'", ImageView.class);
        target5.mTvAuctionTopCount = Utils.findRequiredViewAsType(source, R.id.tv_auction_top_count, "field 'mTvAuctionTopCount'", TextView.class);
        target5.mLayoutAuctionLight = Utils.findRequiredViewAsType(source, R.id.layout_auction_light, "field 'mLayoutAuctionLight'", FrameLayout.class);
        target5.mTvAuctionContent = Utils.findRequiredViewAsType(source, R.id.tv_auction_content, "field 'mTvAuctionContent'", TextView.class);
        View mLayoutAuctionSeatView = Utils.findRequiredView(source, R.id.layout_auction_seat, "field 'mLayoutAuctionSeat' and method 'onAuctionClicked'");
        target5.mLayoutAuctionSeat = Utils.castView(mLayoutAuctionSeatView, R.id.layout_auction_seat, "field 'mLayoutAuctionSeat'", FrameLayout.class);
        auctionSeatView = mLayoutAuctionSeatView;
        mLayoutAuctionSeatView.setOnClickListener(new AuctionClickListener(this, target5));
        target5.mLayoutAuctionCountDown = Utils.findRequiredViewAsType(source, R.id.layout_auction_count_down, "field 'mLayoutAuctionCountDown'", FrameLayout.class);
        target5.mTvAuctionCountDown = Utils.findRequiredViewAsType(source, R.id.tv_auction_count_down, "field 'mTvAuctionCountDown'", TextView.class);
        // The holder's initWaveView configures this wave view later.
        target5.mWvAuction = Utils.findRequiredViewAsType(source, R.id.wv_auction, "field 'mWvAuction'", WaveView.class);
        target5.mIvAuctionAvatar = Utils.findRequiredViewAsType(source, R.id.iv_auction_avatar, "field 'mIvAuctionAvatar'", VipHeadView.class);
        target5.mIvAuctionMuted = Utils.findRequiredViewAsType(source, R.id.iv_auction_muted, "field 'mIvAuctionMuted'", ImageView.class);
        target5.mIvAuctionSofa = Utils.findRequiredViewAsType(source, R.id.iv_auction_sofa, "field 'mIvAuctionSofa'", ImageView.class);
        target5.mIvAuctionBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_auction_big_emoji, "field 'mIvAuctionBigEmoji'", ImageView.class);
        target5.mIvAuctionLiaoView = Utils.findRequiredViewAsType(source, R.id.iv_auction_liao_view, "field 'mIvAuctionLiaoView'", RoomSeatLiaoView.class);
        View mTvAuctionActionView = Utils.findRequiredView(source, R.id.tv_auction_action, "field 'mTvAuctionAction' and method 'onAuctionClicked'");
        target5.mTvAuctionAction = Utils.castView(mTvAuctionActionView, R.id.tv_auction_action, "field 'mTvAuctionAction'", TextView.class);
        auctionActionView = mTvAuctionActionView;
        mTvAuctionActionView.setOnClickListener(new AuctionClickListener(this, target5));
        target5.mTvAuctionWait = Utils.findRequiredViewAsType(source, R.id.tv_auction_wait, "field 'mTvAuctionWait'", TextView.class);
        target5.mTvAuctionTopCountDown = Utils.findRequiredViewAsType(source, R.id.tv_auction_top_count_down, "field 'mTvAuctionTopCountDown'", TextView.class);
        target5.mIvAuctionTopCountDown = Utils.findRequiredViewAsType(source, R.id.iv_auction_top_count_down, "field 'mIvAuctionTopCountDown'", ImageView.class);
        // This is the SVGA view that playSvga and resetAuction act on.
        target5.mSVGAAuction = Utils.findRequiredViewAsType(source, R.id.svga_auction, "field 'mSVGAAuction'", SVGAImageView.class);
        View mTvOvertimeView = Utils.findRequiredView(source, R.id.tv_overtime, "field 'mTvOvertime' and method 'onAuctionClicked'");
        target5.mTvOvertime = Utils.castView(mTvOvertimeView, R.id.tv_overtime, "field 'mTvOvertime'", TextView.class);
        overtimeView = mTvOvertimeView;
        mTvOvertimeView.setOnClickListener(new AuctionClickListener(this, target5));
        // This waiting area is bound for clicks only and the holder keeps no field for it. Its
        // label is mTvAuctionWait, bound above.
        View v = Utils.findRequiredView(source, R.id.layout_auction_wait, "method 'onAuctionClicked'");
        auctionWaitView = v;
        v.setOnClickListener(new AuctionClickListener(this, target5));
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is nulled. The rest of unbind can then
        // clear the holder, while a repeated call fails fast.
        RoomLiveHeaderAuctionHolder target = this.target5;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target5 = null;

        // Dropping the holder's view references lets the views be released after unbinding.
        target.mTvMasterSex = null;
        target.mTvAuctionMasterNickName = null;
        target.mTvAuctionEnd = null;
        target.mTvAuctionNickName = null;
        target.mIvAuctionTopAvatar = null;
        target.mTvAuctionTopUser = null;
        target.mLayoutAuctionTopGift = null;
        target.mIvAuctionTopGift = null;
        target.mTvAuctionTopCount = null;
        target.mLayoutAuctionLight = null;
        target.mTvAuctionContent = null;
        target.mLayoutAuctionSeat = null;
        target.mLayoutAuctionCountDown = null;
        target.mTvAuctionCountDown = null;
        target.mWvAuction = null;
        target.mIvAuctionAvatar = null;
        target.mIvAuctionMuted = null;
        target.mIvAuctionSofa = null;
        target.mIvAuctionBigEmoji = null;
        target.mIvAuctionLiaoView = null;
        target.mTvAuctionAction = null;
        target.mTvAuctionWait = null;
        target.mTvAuctionTopCountDown = null;
        target.mIvAuctionTopCountDown = null;
        target.mSVGAAuction = null;
        target.mTvOvertime = null;

        // Listener removal goes through the views kept at bind time, because the holder fields
        // were already cleared above.
        auctionEndView.setOnClickListener(null);
        auctionEndView = null;
        auctionSeatView.setOnClickListener(null);
        auctionSeatView = null;
        auctionActionView.setOnClickListener(null);
        auctionActionView = null;
        overtimeView.setOnClickListener(null);
        overtimeView = null;
        auctionWaitView.setOnClickListener(null);
        auctionWaitView = null;

        // The parent unbind runs last and clears the shared header fields after the auction ones.
        super.unbind();
    }

}
