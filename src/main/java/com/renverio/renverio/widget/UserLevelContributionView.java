/*
 * Level badge variant that uses the contribution background and the contribution digit images.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renverio.cpdd.R;

public class UserLevelContributionView extends UserLevelBaseView {

    /**
     * Entry i is the image for digit i, so the array needs all ten entries in order; setLevel
     * looks up each decimal digit of the level here.
     */
    public final int[] contributionNumRes = {
            R.mipmap.ic_level_contribution_0,
            R.mipmap.ic_level_contribution_1,
            R.mipmap.ic_level_contribution_2,
            R.mipmap.ic_level_contribution_3,
            R.mipmap.ic_level_contribution_4,
            R.mipmap.ic_level_contribution_5,
            R.mipmap.ic_level_contribution_6,
            R.mipmap.ic_level_contribution_7,
            R.mipmap.ic_level_contribution_8,
            R.mipmap.ic_level_contribution_9
    };

    public UserLevelContributionView(Context context) {
        this(context, null);
    }

    public UserLevelContributionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLevelContributionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getBackgroundRes() {
        // A constant is required here, because the base constructor calls this before this class's
        // own fields are initialized.
        return R.mipmap.ic_level_contribution_bg;
    }

    @Override
    public int[] getNumRes() {
        return contributionNumRes;
    }
}
