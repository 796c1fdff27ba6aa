/*
 * Adds a consume call and an inner image drawable to the ViewClickListener contract.
 */
package app.common.core.widget.drawable.inner;

import android.graphics.drawable.Drawable;

public interface ConsumerCallback extends ViewClickListener {
    void consume();

    Drawable getImageDrawableInner();
}
