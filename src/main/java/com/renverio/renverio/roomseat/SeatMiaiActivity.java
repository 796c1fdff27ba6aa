/*
 * Inflates view_room_seat_miai as this Activity's content; nothing else is set up or handled.
 */
package com.renverio.renverio.roomseat;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class SeatMiaiActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_room_seat_miai);
    }
}
