package app.room.ui.effects;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView;
import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView_ViewBinding;

/**
 * Every O0oo0O0 call is passed to the auction view's onViewClicked with the same View argument,
 * unchanged.
 */
public class AuctionEffectClickListener extends O0000OOo_2 {
    public final RoomAuctionEffectView_ViewBinding binding;
    public final RoomAuctionEffectView view;

    public AuctionEffectClickListener(RoomAuctionEffectView_ViewBinding binding, RoomAuctionEffectView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void O0oo0O0(View view) {
        this.view.onViewClicked(view);
    }
}
