package app.chat.panel.item;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView_ViewBinding;

/**
 * Click listener that forwards each click to InputDrawPanelView.onViewClicked, keeping the binding
 * and panel it was built with.
 */
public class InputDrawActionFrameClick extends DebouncingOnClickListener {
    public final InputDrawPanelView_ViewBinding binding;
    public final InputDrawPanelView panel;
    public InputDrawActionFrameClick(InputDrawPanelView_ViewBinding inputDrawPanelView_ViewBinding, InputDrawPanelView inputDrawPanelView) {
        this.binding = inputDrawPanelView_ViewBinding;
        this.panel = inputDrawPanelView;
    }

    /**
     * Called through the DebouncingOnClickListener base with the clicked view, which is passed on to the panel
     * unchanged.
     */
    @Override
    public void doClick(View view) {
        this.panel.onViewClicked(view);
    }
}
