/*
 * Restyles pages by distance from the centre, shrinking them towards minScale and fading them
 * towards minAlpha.
 */
package com.renverio.renverio.widget.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

/**
 * Pages that shrink and fade as they move away from the centre.
 */
public class ScaleLayoutManager extends ViewPagerLayoutManager {

    public float minScale = 0.8f;
    public float minAlpha = 0.5f;

    public ScaleLayoutManager(Context context, int itemSpace) {
        this(context, itemSpace, HORIZONTAL);
    }

    public ScaleLayoutManager(Context context, int itemSpace, int orientation) {
        super(context, itemSpace, orientation);
    }

    @Override
    public void setItemViewProperty(View child, float itemsFromCenter) {
        // Capped at 1, so items one or more away get exactly minScale and minAlpha; half an item
        // away gives scale 0.9 and alpha 0.75.
        float fraction = Math.min(itemsFromCenter, 1f);
        float scale = 1f - (1f - minScale) * fraction;
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setAlpha(1f - (1f - minAlpha) * fraction);
    }
}
