/*
 * Shows the view_room_auction_bid layout as its entire screen, adding no behaviour beyond
 * inflating that layout on creation.
 */
package com.renverio.renverio.roomstub;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class RoomAuctionBidActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_room_auction_bid);
    }

}
