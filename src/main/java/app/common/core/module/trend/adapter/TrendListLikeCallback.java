/*
 * Ends the like animation of one list row: when the SVGA playback finishes, the static like icon
 * is shown again and the animation view is hidden, while repeat, step and pause callbacks do
 * nothing.
 */
package app.common.core.module.trend.adapter;

import com.opensource.svgaplayer.SVGACallback;

import android.view.View;
import android.widget.ImageView;

import com.renverio.renverio.module.trend.adapter.RvTrendListAdapter;

public class TrendListLikeCallback implements SVGACallback {
    public final RvTrendListAdapter adapter;
    public final RvTrendListAdapter.BaseHolder holder;

    public TrendListLikeCallback(RvTrendListAdapter adapter, RvTrendListAdapter.BaseHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onFinished() {
        ImageView ivLike = holder.ivLike;
        // The animation view is hidden only when the holder has an icon; INVISIBLE keeps its
        // layout space.
        if (ivLike != null) {
            ivLike.setVisibility(View.VISIBLE);
            holder.mSvgaLike.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int progress, double percentage) {

    }

    @Override
    public void onPause() {

    }
}
