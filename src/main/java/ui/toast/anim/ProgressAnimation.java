package ui.toast.anim;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation that updates the ring trims and rotation of the progress drawable.
 */
public class ProgressAnimation extends Animation {

    public final MaterialProgressDrawable drawable;
    public final MaterialProgressDrawable.Ring ring;

    /**
     * Creates the animation for the given drawable and ring.
     *
     * @param drawable the provided Drawable
     * @param ring     the current ring to use
     */
    public ProgressAnimation(MaterialProgressDrawable drawable, MaterialProgressDrawable.Ring ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {

        // In progress mode the ring follows applyProgress; otherwise trims and rotation cycle with
        // time below.
        if (drawable.progressMode) {

            MaterialProgressDrawable.applyProgress(drawable, interpolatedTime, ring);

        } else {

            // Math.toRadians is applied to a fraction of the circumference, e.g. stroke 4 and
            // radius 20 give about 0.032, times pi/180 is about 0.00056.
            float ringProgress = (float) Math.toRadians(ring.getStrokeWidth() /
                    (ring.getCenterRadius() * (2 * Math.PI)));

            // The start edge advances up to 0.8 minus that gap and the end edge a full 0.8, both
            // from their values when the cycle began.
            float startTrim = ring.getStartingStartTrim() +
                    (0.8f - ringProgress) *
                            MaterialProgressDrawable.getStartInterpolator().getInterpolation(interpolatedTime);

            float endTrim = ring.getStartingEndTrim() +
                    0.8f *
                            MaterialProgressDrawable.getEndInterpolator().getInterpolation(interpolatedTime);

            // If startTrim and endTrim are a full revolution or more apart, normalize startTrim
            if (Math.abs(startTrim - endTrim) >= 1) {
                startTrim = endTrim + 0.5f;
            }

            ring.setStartTrim(startTrim);
            ring.setEndTrim(endTrim);

            // rotate the ring a quarter revolution over the course of the animation
            ring.setRotation(ring.getStartingRotation() + 0.25f * interpolatedTime);
            // Adds 144 degrees over this pass on top of 144 per rotation count (720 / 5), e.g.
            // count 2 at time 0.5 gives 72 + 288 = 360.
            float groupRotation = (144.0f * interpolatedTime) +
                    (720.0f * (MaterialProgressDrawable.getRotationCount(drawable) / 5.0f));

            drawable.setGroupRotation(groupRotation);
        }
    }
}
