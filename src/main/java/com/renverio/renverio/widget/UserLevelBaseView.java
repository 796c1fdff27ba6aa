/*
 * Shows a level as up to two digit images over a background, with both the background and the
 * digit images supplied by subclasses. The constructor inflates the layout, binds the two digit
 * views through ButterKnife and starts hidden. setLevel then shows or hides the view and picks one
 * image per decimal digit from getNumRes.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public abstract class UserLevelBaseView extends FrameLayout {

    public ResizableImageView mIvLevel0;
    public ResizableImageView mIvLevel1;

    public ImageView[] digitViews;
    public int mDp1;

    public UserLevelBaseView(Context context) {
        this(context, null);
    }

    public UserLevelBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLevelBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_user_level_base, this);
        ButterKnife.bind(this);
        digitViews = new ImageView[]{mIvLevel0, mIvLevel1};
        setVisibility(GONE);
        // This runs inside the base constructor, before subclass fields are set, so overrides must
        // not read instance fields.
        setBackgroundResource(getBackgroundRes());
    }

    public void setLevel(int level) {
        if (level != 0) {
            setVisibility(VISIBLE);
            // Levels above 99 show as 99; e.g. 7 fills the first image with digit 7 and hides the
            // second, while 42 shows 4 then 2.
            level = Math.min(99, level);
            String levelStr = String.valueOf(level);
            for (int i = 0; i < digitViews.length; i++) {
                ImageView imageView = digitViews[i];
                if (i < levelStr.length()) {
                    int digit = Integer.parseInt(String.valueOf(levelStr.charAt(i)));
                    imageView.setVisibility(VISIBLE);
                    imageView.setImageResource(getNumRes()[digit]);
                } else {
                    imageView.setVisibility(GONE);
                }
            }
        } else {
            setVisibility(GONE);
        }
        // With two digits the first one shifts right by one dp; otherwise its shift is reset to
        // zero.
        mIvLevel0.setTranslationX(level > 9 ? mDp1 : 0);
    }

    public abstract int getBackgroundRes();

    public abstract int[] getNumRes();
}
