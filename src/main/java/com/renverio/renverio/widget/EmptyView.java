/*
 * A reusable empty-state panel that inflates its own layout into itself and shows an optional
 * image, a main message, a smaller tip line and an optional action button. The constructors read
 * the styling from XML attributes through initAttrs, which builds the child views, so the setters
 * and action-button methods work on views that already exist. Each text setter stores the value in
 * its public field and pushes it to the matching TextView. A blank message or tip hides its
 * TextView, so the panel collapses to whatever is non-empty.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;

public class EmptyView extends YTLinearLayout {

    /**
     * Found by id in the inflated layout during initAttrs; null before that.
     */
    public ImageView emptyImage;

    public TextView emptyText;
    public TextView emptyTipsText;
    public TextView actionText;

    /**
     * Drawable resource id for the image; -1 means none was set in XML, and the image is left
     * untouched.
     */
    public int emptyImageId;

    public String textEmpty;

    public String textEmptyTips;

    public int textEmptyColor;
    public int textEmptyTipsColor;
    /**
     * Pixel sizes, applied with COMPLEX_UNIT_PX, so a value of 42 means 42 screen pixels, not 42
     * sp.
     */
    public int textEmptySize;
    public int textEmptyTipsSize;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * actionTextColor is a color resource id, resolved here, and backGround is a drawable resource
     * id; both are passed by id, not by value.
     */
    public void showActionButton(String actionText, int backGround, int actionTextColor, OnClickListener listener) {
        this.actionText.setVisibility(VISIBLE);
        this.actionText.setText(actionText);
        this.actionText.setTextColor(getResources().getColor(actionTextColor));
        this.actionText.setOnClickListener(listener);
        this.actionText.setBackgroundResource(backGround);
    }

    /**
     * Keeps whatever text color and background the layout gave the button.
     */
    public void showPlainActionButton(String actionText, OnClickListener listener) {
        this.actionText.setVisibility(VISIBLE);
        this.actionText.setText(actionText);
        this.actionText.setOnClickListener(listener);
    }

    public final void initAttrs(AttributeSet attrs) {
        // Attributes are read by index (0 to 6), so their order must match the EmptyView styleable
        // declaration.
        TypedArray arr = getContext().obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.EmptyView);
        emptyImageId = arr.getResourceId(0, -1);
        textEmpty = arr.getString(1);
        textEmptyColor = arr.getColor(2, getResources().getColor(R.color.text_second_title_color));
        textEmptySize = arr.getDimensionPixelSize(3, getResources().getDimensionPixelSize(R.dimen.sp_14));

        textEmptyTips = arr.getString(4);
        textEmptyTipsColor = arr.getColor(5, getResources().getColor(R.color.text_third_color));
        textEmptyTipsSize = arr.getDimensionPixelSize(6, getResources().getDimensionPixelSize(R.dimen.sp_12));

        // Every attribute is read before recycling, since the TypedArray may not be used
        // afterwards.
        arr.recycle();
        // Attached to this view, so the children become its own and findViewById below can find
        // them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_empty, this, true);
        emptyImage = (ImageView) findViewById(R.id.iv_empty);
        emptyText = (TextView) findViewById(R.id.tv_empty);
        emptyTipsText = (TextView) findViewById(R.id.tv_empty_tips);
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textEmptySize);
        emptyText.setTextColor(textEmptyColor);
        emptyTipsText.setTextColor(textEmptyTipsColor);
        emptyTipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textEmptyTipsSize);
        actionText = (TextView) findViewById(R.id.tv_empty_action);
        // A null or "" message from XML yields GONE, so no empty line takes up space.
        if (TextUtils.isEmpty(textEmpty)) {
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(textEmpty);
        }
        if (TextUtils.isEmpty(textEmptyTips)) {
            emptyTipsText.setVisibility(View.GONE);
        } else {
            emptyTipsText.setVisibility(View.VISIBLE);
            emptyTipsText.setText(textEmptyTips);
        }
        // Without a drawable attribute the image keeps whatever the layout XML sets.
        if (emptyImageId != -1)
            emptyImage.setImageResource(emptyImageId);

    }

    public void hideActionButton() {
        this.actionText.setVisibility(GONE);
        // Drops the listener so a hidden button holds no reference to it.
        this.actionText.setOnClickListener(null);
    }

    public void setEmptyImageId(int emptyImageId) {
        // No -1 check here, unlike initAttrs, so the id must be a real drawable.
        this.emptyImageId = emptyImageId;
        emptyImage.setImageResource(this.emptyImageId);
    }

    public void setTextEmpty(String textEmpty) {
        this.textEmpty = textEmpty;
        emptyText.setText(this.textEmpty);
        // Passing null or "" hides the message; any other text shows it again.
        emptyText.setVisibility(TextUtils.isEmpty(this.textEmpty) ? View.GONE : View.VISIBLE);
    }

    public void setTextEmptyColor(int textEmptyColor) {
        this.textEmptyColor = textEmptyColor;
        emptyText.setTextColor(this.textEmptyColor);
    }

    public void setTextEmptySize(int textEmptySize) {
        this.textEmptySize = textEmptySize;
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textEmptySize);
    }

    public void setTextEmptyTips(String textEmptyTips) {
        this.textEmptyTips = textEmptyTips;
        emptyTipsText.setText(this.textEmptyTips);
        // Same show or hide rule as the main message.
        emptyTipsText.setVisibility(TextUtils.isEmpty(this.textEmptyTips) ? View.GONE : View.VISIBLE);
    }

    public void setTextEmptyTipsColor(int textEmptyTipsColor) {
        this.textEmptyTipsColor = textEmptyTipsColor;
        emptyTipsText.setTextColor(this.textEmptyTipsColor);
    }

    public void setTextEmptyTipsSize(int textEmptyTipsSize) {
        this.textEmptyTipsSize = textEmptyTipsSize;
        emptyTipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textEmptyTipsSize);
    }
}
