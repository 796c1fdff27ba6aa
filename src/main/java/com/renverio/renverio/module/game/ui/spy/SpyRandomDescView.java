/*
 * Horizontal row of small square labels, one per word, rebuilt from scratch on each setWords call.
 * The labels take their text color and background from state-aware resources, so enabling or
 * disabling a label changes how it looks.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;

import java.util.List;

/**
 * 卧底-词描述视图
 */
public class SpyRandomDescView extends LinearLayout {
    /**
     * Field initializers run after the LinearLayout constructor, so resources are already
     * available here.
     */
    public int itemSize = getResources().getDimensionPixelOffset(R.dimen.dp_14);
    public int itemMargin = getResources().getDimensionPixelOffset(R.dimen.dp_2);

    public SpyRandomDescView(Context context) {
        this(context, null);
    }

    public SpyRandomDescView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpyRandomDescView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Items before index available are disabled and the rest are enabled; with five words and
     * available 2, the first two are disabled and the last three enabled. An available of 0 or
     * less enables every item, and a value of the list size or more disables all of them.
     */
    public void setWords(List<String> words, int available) {
        // Removing the old labels first makes repeated calls replace the row rather than append to
        // it.
        removeAllViews();
        TextView tvWord;
        for (int i = 0; i < words.size(); i++) {
            tvWord = createItemView(words.get(i));
            tvWord.setEnabled(i >= available);
            addView(tvWord);
        }
    }

    public final TextView createItemView(String text) {
        TextView tvWord = new TextView(getContext());
        tvWord.setTextColor(getResources().getColorStateList(R.color.color_text_spy_random));
        tvWord.setBackgroundResource(R.drawable.selector_game_spy_random_desc);
        // Each label is itemSize square plus itemMargin on the left and right, so it takes
        // itemSize + 2 × itemMargin of width.
        LayoutParams params = new LayoutParams(itemSize, itemSize);
        params.setMargins(itemMargin, 0, itemMargin, 0);
        tvWord.setLayoutParams(params);
        tvWord.setText(text);
        // The single-argument setTextSize uses scaled pixels, so this size follows the user's font
        // scale.
        tvWord.setTextSize(10);
        tvWord.setGravity(Gravity.CENTER);
        return tvWord;
    }
}
