/*
 * Watches touches on the panel's recycler view and, on each finger-down event, resets the panel
 * switch helper's state if a helper is set.
 */
package app.ui.widget.anim;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.widget.AutoHidePanelRecyclerView;

public class PanelTouchListener implements RecyclerView.OnItemTouchListener {

    public final AutoHidePanelRecyclerView panel;

    public PanelTouchListener(AutoHidePanelRecyclerView panel) {
        this.panel = panel;
    }

    public void hidePanel() {
        if (null != panel.panelSwitchHelper)
            panel.panelSwitchHelper.resetState();
    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
            hidePanel();
        // Returning false never intercepts, so the RecyclerView and its children still receive the
        // whole gesture.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }
}
