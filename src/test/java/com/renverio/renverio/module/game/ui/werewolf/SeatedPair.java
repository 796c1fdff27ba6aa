package com.renverio.renverio.module.game.ui.werewolf;

import com.renverio.renverio.module.game.adapter.RvWolfSeatAdapter;
import com.renverio.renverio.module.game.ui.GameStage;

/** The werewolf tests' start: Lin opens the room (on its first seat); Mo enters it as the app does and takes the second seat. */
final class SeatedPair {
    final GameStage stage = new GameStage();
    final String lin;
    final String mo;
    final String roomId;
    final GameWerewolfActivity game;

    SeatedPair() throws Exception {
        String owner = stage.account("13900000001", "Lin");
        lin = stage.id(owner);
        roomId = stage.openRoom(owner, "wolfGame", "title", "Wolf night");
        String player = stage.account("13900000002", "Mo");
        mo = stage.id(player);
        stage.signIn(player);
        game = stage.enter(GameWerewolfActivity.class, "wolfGame", roomId);
        GameStage.until(() -> seatName(0).equals("1 Lin"));
        seat(1).itemView.performClick();
        GameStage.until(() -> seatName(1).equals("2 Mo"));
    }

    /** The seat at this position, or null while the screen doesn't draw it. */
    RvWolfSeatAdapter.ViewHolder seat(int position) {
        RvWolfSeatAdapter.ViewHolder seat = (RvWolfSeatAdapter.ViewHolder) game.gameHolder.mRvSeats.findViewHolderForAdapterPosition(position);
        return seat != null && GameStage.drawn(seat.itemView) ? seat : null;
    }

    String seatName(int position) {
        RvWolfSeatAdapter.ViewHolder seat = seat(position);
        return seat == null ? "" : seat.mTvName.getText().toString();
    }
}
