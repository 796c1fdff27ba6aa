/*
 * A score card that inflates its own content layout, shows a score and a guide text, and shows
 * exactly one of two arrow images. The constructor reads the direction and both texts from XML
 * attributes, and initView then inflates and binds the child views before applying those values
 * through the public setters. Those setters can also be called later to change the card.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

/**
 * Score guide card view
 */
public class UserScoreGuideView extends LinearLayout {

    public boolean direction;
    public String scoreText;
    public String scoreGuideText;

    public ImageView mIvArrowLeft;
    public TextView mTvScore;
    public TextView mTvScoreGuide;
    public ImageView mIvArrowRight;
    public LinearLayout mLayoutContent;

    public UserScoreGuideView(Context context) {
        this(context, null);
    }

    public UserScoreGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserScoreGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by styleable index, so 0, 1 and 2 must match the order of the
        // UserScoreGuideView styleable entries.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.UserScoreGuideView);
        // Defaults to false, which shows the right arrow.
        direction = attributes.getBoolean(1, false);
        scoreText = attributes.getString(2);
        scoreGuideText = attributes.getString(0);
        attributes.recycle();

        initView();
    }

    public final void initView() {
        // Inflation must come before bind, and bind before the setters, because the setters use
        // the bound child view fields.
        LayoutInflater.from(getContext()).inflate(R.layout.view_score_guide_card, this, true);
        ButterKnife.bind(this);

        setDirection(direction);
        setScoreTexts(scoreText, scoreGuideText);
    }

    /**
     * true shows the left arrow and false the right one; the hidden arrow is GONE and takes no
     * space.
     */
    public void setDirection(boolean direction) {
        if (direction) {
            mIvArrowLeft.setVisibility(VISIBLE);
            mIvArrowRight.setVisibility(GONE);
        } else {
            mIvArrowLeft.setVisibility(GONE);
            mIvArrowRight.setVisibility(VISIBLE);
        }
    }

    public void setScoreTexts(String score, String scoreGuide) {
        mTvScore.setText(score);
        mTvScoreGuide.setText(scoreGuide);
    }
}
