/*
 * Activity that only sets view_reward_room_gift as its content on creation, with no further setup
 * or state.
 */
package com.renverio.renverio.vgfzncb28;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class Lgmmld3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_reward_room_gift);
    }
}
