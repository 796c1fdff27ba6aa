/*
 * A fixed-size tile that shows one action. The constructor records the screen width, inflates
 * view_home_action into itself and lets ButterKnife fill the four child fields through
 * HomeActionView_ViewBinding. After that, setData paints a rounded gradient background and fills
 * the icon, title, description and a dot indicator from an ActionItem. onMeasure ignores the
 * parent's constraints and derives the tile size from the stored screen width.
 */
package com.renverio.renverio.module.home.ui.view;

import app.common.base.util.RoomHolder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class HomeActionView extends FrameLayout {

    public ImageView mIvIcon;
    public TextView mTvName;
    public TextView mTvDes;
    public ImageView mIvPoint;

    /**
     * Pixel width of the screen, read once in the constructor and never refreshed here; onMeasure
     * is its only reader.
     */
    public int screenWidth;

    public HomeActionView(Context context) {
        this(context, null);
    }

    public HomeActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenWidth = RoomHolder.getScreenSize(context).x;
        // Inflation must come before bind, because the binding finds iv_icon, tv_name, tv_des and
        // iv_point among the inflated children; setData relies on those fields being non-null.
        LayoutInflater.from(context).inflate(R.layout.view_home_action, this);
        ButterKnife.bind(this);
    }

    // Size is scaled from a 375-wide design: 78 wide, 94 high.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The integer product is formed first, then float division and truncation: a 1080-pixel
        // screen gives 84240 / 375 = 224.64, so width 224, and height 224 * 94 / 78 = 269.9, so
        // 269. Both specs are EXACTLY, so whatever the parent offers is discarded.
        int width = (int) (78 * screenWidth / 375f);
        int height = (int) (width * 94 / 78f);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setData(ActionItem data) {
        GradientDrawable background = new GradientDrawable();
        // The radius is a pixel offset resolved from dp_12, so the corners scale with screen
        // density.
        background.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.dp_12));
        background.setColors(data.gradientColors);
        setBackground(background);

        mIvIcon.setImageResource(data.iconResId);
        mTvName.setText(data.title);
        mTvDes.setText(data.description);

        // INVISIBLE rather than GONE keeps the dot's space, so the layout does not shift when the
        // count falls to zero; zero and negative counts both hide it.
        mIvPoint.setVisibility(ActionItem.getCount(data) > 0 ? VISIBLE : INVISIBLE);
    }

    /**
     * Plain holder for one tile's content; setData reads all five fields, and gradientColors goes
     * straight to GradientDrawable.setColors.
     */
    public static class ActionItem {

        public int iconResId;

        public String title;
        public String description;

        public int[] gradientColors;
        public int count;

        public ActionItem(int iconResId, String title, String description, int[] gradientColors, int count) {
            this.iconResId = iconResId;
            this.title = title;
            this.description = description;
            this.gradientColors = gradientColors;
            this.count = count;
        }

        /**
         * Static accessor for count; a null item throws NullPointerException.
         */
        public static int getCount(ActionItem data){
            return data.count;
        }
    }
}
