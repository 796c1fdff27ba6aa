/*
 * Compound view showing a count label and a selection image. The constructors chain down to the
 * three-argument one, which inflates the count layout into this view and binds mTvCount and
 * mIvSelect through ButterKnife. This class sets no text or state on them.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class RalneDexCountView extends FrameLayout {

    public TextView mTvCount;
    public ImageView mIvSelect;

    public RalneDexCountView(Context context) {
        this(context, null);
    }

    public RalneDexCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RalneDexCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_lucky_zodiac_count, this);
        ButterKnife.bind(this);
    }
}
