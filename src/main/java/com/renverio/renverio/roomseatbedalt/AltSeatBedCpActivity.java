/*
 * Inflates view_room_seat_bed_cp, the same layout SeatBedCpActivity uses, with no added logic.
 */
package com.renverio.renverio.roomseatbedalt;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class AltSeatBedCpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_room_seat_bed_cp);
    }
}
