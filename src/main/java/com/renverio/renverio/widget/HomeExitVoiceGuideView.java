/*
 * Shows a still image of another view, taken from that view's drawing cache, inside an inflated
 * guide layout.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class HomeExitVoiceGuideView extends FrameLayout {

    public ImageView mIvTarget;

    public HomeExitVoiceGuideView(Context context) {
        this(context, null);
    }

    public HomeExitVoiceGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeExitVoiceGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_exit_guide, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Turns on and builds the given view's drawing cache, then places the resulting bitmap in
     * mIvTarget. The constructor's binding must already have set mIvTarget, and the source view
     * needs a size for the cache to have content.
     */
    public void setView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        view.setDrawingCacheQuality(DRAWING_CACHE_QUALITY_HIGH);
        mIvTarget.setImageBitmap(view.getDrawingCache());
    }
}
