/*
 * Shows the view_gift_props_page layout, which GiftPropsPageActivity also uses, as a full activity
 * with no further setup.
 */
package com.renverio.renverio.giftpages;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

public class PropsPageActivity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_gift_props_page);
    }
}
