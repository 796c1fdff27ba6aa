/*
 * Builds a vertical, centered button in code over a fixed background image. It shows a count label
 * on top and, below it, a horizontal row with a coin icon and a price label. The constructor sets
 * orientation and background first, then calls initViews. initViews creates the children and
 * exposes them through public fields, so callers can change the count and price text shown.
 */
package com.renverio.renverio.module.wish.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;

public class WishButton extends LinearLayout {
    public TextView countLabel;
    public TextView priceText;
    public ImageView coinIcon;

    public WishButton(Context context) {
        this(context, null);
    }

    public WishButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        setBackgroundResource(R.mipmap.ic_wish_btn);
        setGravity(Gravity.CENTER);

        initViews();
    }

    /**
     * Final because it runs from the constructor; an override in a subclass would run before that
     * subclass's fields are initialized.
     */
    public final void initViews() {
        countLabel = new TextView(getContext());
        countLabel.setText("1份");
        countLabel.setTextColor(0xffffffff);
        // getDimensionPixelSize already converts the sp dimension to pixels, so the size is
        // applied in PX to avoid scaling it twice.
        countLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
        LayoutParams countParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countParams.gravity = Gravity.CENTER;
        addView(countLabel, countParams);

        LinearLayout priceLayout = new LinearLayout(getContext());
        priceLayout.setOrientation(HORIZONTAL);
        priceLayout.setGravity(Gravity.CENTER);

        coinIcon = new ImageView(getContext());
        // These are pixel offsets for the icon's square side and for its gap to the price text.
        int size = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        int margin = getResources().getDimensionPixelOffset(R.dimen.dp_2);
        MarginLayoutParams coinParams = new MarginLayoutParams(size, size);
        coinParams.rightMargin = margin;
        coinIcon.setLayoutParams(coinParams);
        coinIcon.setImageResource(R.mipmap.ic_lucky_card_28);
        priceLayout.addView(coinIcon);

        priceText = new TextView(getContext());
        priceText.setText("30");
        priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_12));
        priceText.setTextColor(0xffffffff);
        priceLayout.addView(priceText);
        // Added without params, so as a child of a vertical LinearLayout it gets full width and
        // content height. Its own CENTER gravity then centers the icon and price within that row.
        addView(priceLayout);
    }
}
