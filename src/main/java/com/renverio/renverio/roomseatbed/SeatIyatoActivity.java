/*
 * Inflates view_room_seat_iyato as this Activity's content; nothing else is set up or handled.
 */
package com.renverio.renverio.roomseatbed;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class SeatIyatoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_room_seat_iyato);
    }
}
