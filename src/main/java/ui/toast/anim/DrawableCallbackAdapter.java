package ui.toast.anim;

import android.graphics.drawable.Drawable;

/**
 * Forwards the callbacks of a {@link android.graphics.drawable.Drawable} to the owning drawable.
 */
public class DrawableCallbackAdapter implements Drawable.Callback {

    /**
     * Forwards redraw and scheduling requests from a child drawable to owner, so the child
     * animates through owner's own callback.
     */
    public final MaterialProgressDrawable owner;

    /**
     * Create a new callback for the given drawable.
     *
     * @param materialProgressDrawable the drawable to forward callbacks to.
     */
    public DrawableCallbackAdapter(MaterialProgressDrawable materialProgressDrawable) {
        owner = materialProgressDrawable;
    }

    /**
     * The drawable argument is ignored; every request goes to owner, whichever child sent it.
     */
    @Override
    public void invalidateDrawable(Drawable drawable) {
        owner.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        owner.scheduleSelf(runnable, when);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        owner.unscheduleSelf(runnable);
    }

}
