/*
 * Reacts to the end of a like animation in a trend row by replacing the animation with the static
 * like icon.
 */
package app.user.widget;

import com.opensource.svgaplayer.SVGACallback;

import android.view.View;

import com.renverio.renverio.module.user.adapter.RvUserInfoTrendAdapter;

/**
 * Of its callbacks, only onFinished does anything. The others are left empty on purpose.
 */
public class TrendLikeAnimCallback implements SVGACallback {
    public final RvUserInfoTrendAdapter adapter;
    public final RvUserInfoTrendAdapter.ViewHolder holder;

    public TrendLikeAnimCallback(final RvUserInfoTrendAdapter adapter, final RvUserInfoTrendAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(final int frame, final double percentage) {
    }

    @Override
    public void onFinished() {
        // 显示图标不显示动画
        if (holder.ivLike != null) {
            // The animation view is set to INVISIBLE rather than GONE, so it keeps its space and
            // the row layout does not shift when the icon appears.
            holder.ivLike.setVisibility(View.VISIBLE);
            holder.mSvgaLike.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
    }
}
