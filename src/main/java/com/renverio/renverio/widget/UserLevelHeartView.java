/*
 * Level badge variant that uses the heart background and the heart digit images.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renverio.cpdd.R;

public class UserLevelHeartView extends UserLevelBaseView {

    /**
     * Digit value doubles as the index, so the entries must remain ten and ordered 0 to 9 for
     * setLevel's per-digit lookup.
     */
    public final int[] heartNumRes = {
            R.mipmap.ic_level_heart_0,
            R.mipmap.ic_level_heart_1,
            R.mipmap.ic_level_heart_2,
            R.mipmap.ic_level_heart_3,
            R.mipmap.ic_level_heart_4,
            R.mipmap.ic_level_heart_5,
            R.mipmap.ic_level_heart_6,
            R.mipmap.ic_level_heart_7,
            R.mipmap.ic_level_heart_8,
            R.mipmap.ic_level_heart_9
    };

    public UserLevelHeartView(Context context) {
        this(context, null);
    }

    public UserLevelHeartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLevelHeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getBackgroundRes() {
        // The base constructor reads this before this class's fields are set, so it returns a
        // constant rather than a field.
        return R.mipmap.ic_level_heart_bg;
    }

    @Override
    public int[] getNumRes() {
        return heartNumRes;
    }
}
