/*
 * Level badge variant that uses the exp background and the exp digit images.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renverio.cpdd.R;

public class UserLevelExpView extends UserLevelBaseView {

    /**
     * setLevel uses each decimal digit as an index here, so the ten images must stay in 0 to 9
     * order.
     */
    public final int[] expNumRes = {
            R.mipmap.ic_level_exp_0,
            R.mipmap.ic_level_exp_1,
            R.mipmap.ic_level_exp_2,
            R.mipmap.ic_level_exp_3,
            R.mipmap.ic_level_exp_4,
            R.mipmap.ic_level_exp_5,
            R.mipmap.ic_level_exp_6,
            R.mipmap.ic_level_exp_7,
            R.mipmap.ic_level_exp_8,
            R.mipmap.ic_level_exp_9
    };

    public UserLevelExpView(Context context) {
        this(context, null);
    }

    public UserLevelExpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLevelExpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getBackgroundRes() {
        // Read during base construction, before this class's fields are set, which is why it
        // returns a constant.
        return R.mipmap.ic_level_exp_bg;
    }

    @Override
    public int[] getNumRes() {
        return expNumRes;
    }
}
