/*
 * Refreshes a real-time blur before each frame is drawn. When the blur view is shown and
 * prepareBlur succeeds, it redraws the window's decor view into a scaled source bitmap, blurs that
 * into the output bitmap and requests a redraw. During the capture, the skip-draw flag and a
 * shared disable depth are raised; both are lowered again in finally. The ready flag then records
 * visibility for the next pass.
 */
package app.ui.widget.anim;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewTreeObserver;

import com.renverio.renverio.widget.RealtimeBlurView;

public class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final RealtimeBlurView blurView;

    public BlurPreDrawListener(RealtimeBlurView blurView) {
        this.blurView = blurView;
    }

    @Override
    public boolean onPreDraw() {
        final int[] locations = new int[2];
        Bitmap oldBmp = RealtimeBlurView.getBlurredBitmap(blurView);
        View decor = RealtimeBlurView.getDecorView(blurView);
        boolean shouldRedraw = blurView.isShown();
        if (decor != null && shouldRedraw
                && blurView.prepareBlur()) {
            // prepareBlur may replace the output bitmap. A different bitmap object means the old
            // blur is stale and must be recomputed.
            boolean differentBmp = RealtimeBlurView.getBlurredBitmap(blurView) != oldBmp;
            if (blurView.skipDraw || differentBmp || !RealtimeBlurView.isBlurReady(blurView)) {
                // offset of the blur view relative to the decor view
                decor.getLocationOnScreen(locations);
                // Negating the decor origin and adding the view origin gives the view's offset
                // inside the decor. For example, decor at (0,50) and view at (40,250) yields
                // (40,200).
                int x = -locations[0];
                int y = -locations[1];

                blurView.getLocationOnScreen(locations);

                x += locations[0];
                y += locations[1];

                // Masking with 0xffffff clears the alpha byte, so the source starts as the
                // overlay's RGB at zero alpha.
                RealtimeBlurView.getSourceBitmap(blurView).eraseColor(RealtimeBlurView.getOverlayColor(blurView) & 0xffffff);

                int rc = RealtimeBlurView.getBlurCanvas(blurView).save();
                RealtimeBlurView.setSkipDraw(blurView, true);
                RealtimeBlurView.incrementDisableDepth();
                try {
                    // The scale maps view pixels onto the source bitmap's size: a 400 px wide view
                    // into a 100 px bitmap gives 0.25. The translate then brings the view's region
                    // to the origin.
                    RealtimeBlurView.getBlurCanvas(blurView).scale(
                            (1f * RealtimeBlurView.getSourceBitmap(blurView).getWidth()) / blurView.getWidth(),
                            (1f * RealtimeBlurView.getSourceBitmap(blurView).getHeight()) / blurView.getHeight());
                    RealtimeBlurView.getBlurCanvas(blurView).translate(-x, -y);
                    if (decor.getBackground() != null) {
                        decor.getBackground().draw(RealtimeBlurView.getBlurCanvas(blurView));
                    }
                    decor.draw(RealtimeBlurView.getBlurCanvas(blurView));

                } catch (RealtimeBlurView.BlurRuntimeException e) {
                    e.printStackTrace();
                } finally {
                    // Runs even if drawing throws, so the flag, the depth count and the canvas
                    // save level are restored on every path.
                    RealtimeBlurView.setSkipDraw(blurView, false);
                    RealtimeBlurView.decrementDisableDepth();
                    RealtimeBlurView.getBlurCanvas(blurView).restoreToCount(rc);
                }

                blurView.blurBitmap(RealtimeBlurView.getSourceBitmap(blurView), RealtimeBlurView.getBlurredBitmap(blurView));

                blurView.postInvalidate();
            }
        }
        // Set after any capture. Returning true lets the frame proceed.
        RealtimeBlurView.setBlurReady(blurView, shouldRedraw);
        return true;
    }
}
