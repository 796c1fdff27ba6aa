/*
 * Container inflated from its own layout that holds a tips label. The label can be enabled, given
 * text, faded in or out, and used as a threshold line for a y position.
 */
package com.renverio.renverio.widget.floatwindow;

import app.common.util.ViewAnimUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class FloatingParentView extends FrameLayout {

    public TextView mTvTips;
    public String tipsText;
    public boolean tipsEnabled;

    public FloatingParentView(Context context) {
        this(context, null);
    }

    public FloatingParentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_float_parent, this);
        ButterKnife.bind(this);
    }

    public FloatingParentView setTipsEnabled(boolean enabled) {
        tipsEnabled = enabled;
        return this;
    }

    public boolean isBelowTips(float y) {
        // getTop is measured in the label's parent's coordinates, so y must be in that same space.
        return tipsEnabled && y > mTvTips.getTop();
    }

    public void setTipsShown(boolean shown) {
        if (tipsEnabled) {
            if (shown) {
                ViewAnimUtils.fadeIn(mTvTips);
            } else {
                ViewAnimUtils.fadeOutInvisibleNoListener(mTvTips);
            }
        } else {
            // With tips disabled the label is hidden without animation, whatever shown says.
            mTvTips.setVisibility(INVISIBLE);
        }
    }

    public FloatingParentView setTipsText(String text) {
        tipsText = text;
        mTvTips.setText(tipsText);
        return this;
    }
}
