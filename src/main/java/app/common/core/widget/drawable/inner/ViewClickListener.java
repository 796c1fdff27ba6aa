/*
 * A contract with an enabled-state check, an action to perform and an inner background drawable.
 */
package app.common.core.widget.drawable.inner;

import android.graphics.drawable.Drawable;

public interface ViewClickListener {
    boolean isEnabledState();
    void performAction();
    Drawable getBackgroundInner();
}
