/*
 * Shows a row of star ImageViews built in the constructor, one per star, whose images reflect a
 * float rating: full stars up to its integer part and a half star for any fraction. setStar is the
 * single place that updates the rating, notifies the listener and swaps the images. Each star's
 * click handler works out a new rating from the star's position, the current rating and the step
 * size, then calls setStar.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renverio.renverio.R;

import java.math.BigDecimal;

public class RatingBar extends LinearLayout
{
    public float starSize;
    public float starMargin;

    public int starCount;
    public StepSize stepSize;
    public float rating;
    public Drawable starEmptyDrawable;
    public Drawable starFillDrawable;
    public Drawable starHalfDrawable;
    public OnRatingChangeListener ratingChangeListener;
    public boolean clickable;


    public RatingBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RatingBar);
        // Attributes are read by index; the dimension defaults are raw pixel values, not dp.
        starSize = typedArray.getDimension(
                5, 20);
        starMargin = typedArray.getDimension(
                6, 10);
        rating = typedArray.getFloat(
                7, 1);
        // fromValue accepts only 0 (Half) or 1 (Full) and throws IllegalArgumentException for any
        // other value.
        stepSize = StepSize.fromValue(typedArray.getInt(
                8, 1));
        starCount = typedArray.getInteger(
                1, 5);
        starEmptyDrawable = typedArray
                .getDrawable(2);
        starFillDrawable = typedArray.getDrawable(3);
        starHalfDrawable = typedArray.getDrawable(4);
        clickable = typedArray.getBoolean(0, true);

        typedArray.recycle();
        for (int i = 0; i < starCount; i++)
        {
            final ImageView imageView = getStarImageView();
            imageView.setImageDrawable(starEmptyDrawable);
            imageView.setOnClickListener(view -> {
                if (clickable)
                {
                    // index is the zero-based last star that is at least partly filled: rating 2.5
                    // gives 2, and a whole rating of 3 gives 3 - 1 = 2.
                    int index = (int) rating;
                    if (new BigDecimal(Float.toString(rating)).subtract(new BigDecimal(Integer.toString(index))).floatValue() == 0)
                    {
                        index = index - 1;
                    }
                    // A click on any other star sets the rating to that star's position plus one;
                    // a click on the last filled star toggles it between half and full, unless the
                    // step is Full.
                    if (indexOfChild(view) > index)
                    {
                        setStar(indexOfChild(view)+1);
                    } else if (indexOfChild(view) == index)
                    {
                        if (stepSize == StepSize.Full)
                        {
                            return;
                        }
                        // Drawables are compared through their ConstantState, so a star counts as
                        // half only if it shows the half image.
                        if(imageView.getDrawable().getCurrent().getConstantState().equals(starHalfDrawable.getConstantState()))
                        {
                            setStar(indexOfChild(view)+1);
                        }
                        else
                        {
                            setStar(indexOfChild(view) + 0.5f);
                        }
                    } else
                    {
                        setStar(indexOfChild(view)  + 1f);
                    }
                }
            });
            addView(imageView);
        }
        // The stars start empty and take their images from the attribute rating here.
        setStar(rating);
    }

    private ImageView getStarImageView()
    {
        ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Math.round(starSize), Math.round(starSize));
        layoutParams.setMargins(0, 0, Math.round(starMargin), 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMinimumWidth(10);
        imageView.setMaxHeight(10);
        return imageView;
    }

    @Override
    public void setClickable(boolean clickable)
    {
        this.clickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener li)
    {
        this.ratingChangeListener = li;
    }

    /**
     * Rating should stay within 0 to starCount, since every star below its integer part, and the
     * half star if any, must exist as a child.
     */
    public void setStar(float rating)
    {
        // The listener is called before the field is updated, so during the callback the rating
        // field still holds the old value.
        if (ratingChangeListener != null)
        {
            ratingChangeListener.onRatingChanged(rating);
        }
        this.rating = rating;
        int integerPart = (int) rating;
        // Going through Float.toString gives the decimal fraction as written, e.g. 2.5 splits into
        // 2 and 0.5.
        float fractionalPart = new BigDecimal(Float.toString(rating)).subtract(new BigDecimal(Integer.toString(integerPart))).floatValue();

        for (int i = 0; i < integerPart; i++)
        {
            ((ImageView) getChildAt(i)).setImageDrawable(starFillDrawable);
        }
        for (int i = integerPart; i < starCount; i++)
        {
            ((ImageView) getChildAt(i)).setImageDrawable(starEmptyDrawable);
        }
        // Any nonzero fraction shows a half star, so 2.2 and 2.8 both show two full stars and one
        // half.
        if (fractionalPart > 0)
        {
            ((ImageView) getChildAt(integerPart)).setImageDrawable(starHalfDrawable);
        }

    }


    public void setStarEmptyDrawable(Drawable starEmptyDrawable)
    {
        // Stars already shown keep their images; the new drawable takes effect on the next setStar
        // call.
        this.starEmptyDrawable = starEmptyDrawable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable)
    {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarHalfDrawable(Drawable starHalfDrawable)
    {
        this.starHalfDrawable = starHalfDrawable;
    }

    public void setStarImageSize(float starImageSize)
    {
        this.starSize = starImageSize;
    }

    /**
     * 分数之间的间隔.
     */
    public enum StepSize
    {
        Half(0), Full(1);

        public int value;

        StepSize(int value)
        {
            this.value = value;
        }

        public static StepSize fromValue(int value)
        {
            for (StepSize stepSize : StepSize.values())
            {
                if (stepSize.value == value)
                {
                    return stepSize;
                }
            }

            throw new IllegalArgumentException();
        }
    }

    /**
     * Listener for rating changes
     */
    public interface OnRatingChangeListener
    {
        public void onRatingChanged(float newRating);
    }

    public void setStepSize(StepSize stepSize)
    {
        this.stepSize = stepSize;
    }
}
