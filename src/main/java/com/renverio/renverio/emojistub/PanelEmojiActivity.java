/*
 * Shows the view_panel_emoji layout as its entire screen, adding no behaviour beyond inflating
 * that layout on creation.
 */
package com.renverio.renverio.emojistub;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class PanelEmojiActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_panel_emoji);
    }

}
