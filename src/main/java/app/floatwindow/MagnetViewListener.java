/*
 * Callbacks a FloatingMagnetView reports: a click, each move, and a release carrying a y value.
 */
package app.floatwindow;

import com.renverio.renverio.widget.floatwindow.FloatingMagnetView;

public interface MagnetViewListener {

    void onClick(FloatingMagnetView magnetView);

    void onMove(FloatingMagnetView magnetView);

    void onRelease(FloatingMagnetView magnetView, float y);
}
