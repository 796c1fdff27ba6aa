/*
 * A RecyclerView that registers a PanelTouchListener for itself at construction, so item touches
 * reach that listener before normal scrolling. A PanelSwitchHelper can be attached afterwards
 * through the setter.
 */
package com.renverio.renverio.widget;

import com.effective.android.panel.PanelSwitchHelper;
import app.ui.widget.anim.PanelTouchListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class AutoHidePanelRecyclerView extends RecyclerView{
    /**
     * Null until setPanelSwitchHelper is called, even though the touch listener is already
     * installed at that point.
     */
    public PanelSwitchHelper panelSwitchHelper;
    public AutoHidePanelRecyclerView(Context context) {
        this(context, null);
    }

    public AutoHidePanelRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoHidePanelRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.addOnItemTouchListener(new PanelTouchListener(this));
    } 

    public void setPanelSwitchHelper(PanelSwitchHelper panelSwitchHelper) {
        this.panelSwitchHelper = panelSwitchHelper;
    }
}
