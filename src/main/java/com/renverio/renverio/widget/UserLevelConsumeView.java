/*
 * Level badge variant that uses the consume background and the consume digit images.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renverio.cpdd.R;

public class UserLevelConsumeView extends UserLevelBaseView {

    /**
     * The index equals the digit shown, so the ten entries must stay in 0 to 9 order; setLevel
     * indexes this array with each decimal digit of the level.
     */
    public final int[] consumeNumRes = {
            R.mipmap.ic_level_consume_0,
            R.mipmap.ic_level_consume_1,
            R.mipmap.ic_level_consume_2,
            R.mipmap.ic_level_consume_3,
            R.mipmap.ic_level_consume_4,
            R.mipmap.ic_level_consume_5,
            R.mipmap.ic_level_consume_6,
            R.mipmap.ic_level_consume_7,
            R.mipmap.ic_level_consume_8,
            R.mipmap.ic_level_consume_9
    };

    public UserLevelConsumeView(Context context) {
        this(context, null);
    }

    public UserLevelConsumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLevelConsumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getBackgroundRes() {
        // Returns a constant, because the base constructor calls this before this class's fields
        // exist.
        return R.mipmap.ic_level_consume_bg;
    }

    @Override
    public int[] getNumRes() {
        return consumeNumRes;
    }
}
