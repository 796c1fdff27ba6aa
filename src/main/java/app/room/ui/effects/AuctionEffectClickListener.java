package app.room.ui.effects;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView;
import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView_ViewBinding;

/**
 * Every doClick call is passed to the auction view's onViewClicked with the same View argument,
 * unchanged.
 */
public class AuctionEffectClickListener extends DebouncingOnClickListener {
    public final RoomAuctionEffectView_ViewBinding binding;
    public final RoomAuctionEffectView view;

    public AuctionEffectClickListener(RoomAuctionEffectView_ViewBinding binding, RoomAuctionEffectView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View view) {
        this.view.onViewClicked(view);
    }
}
