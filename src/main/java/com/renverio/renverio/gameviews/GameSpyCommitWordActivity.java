/*
 * Inflates view_game_spy_commit_word as a full-screen activity; the super call comes first, then
 * the layout, and nothing else follows.
 */
package com.renverio.renverio.gameviews;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class GameSpyCommitWordActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_game_spy_commit_word);
    }
}
