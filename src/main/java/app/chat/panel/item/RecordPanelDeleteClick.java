/*
 * Forwards a debounced click on the record panel's delete control to
 * RecordPanelView.onViewClicked. The ButterKnife base class ignores a second click that arrives
 * before it re-arms.
 */
package app.chat.panel.item;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.panel.RecordPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView_ViewBinding;

public class RecordPanelDeleteClick extends DebouncingOnClickListener {
    public final RecordPanelView_ViewBinding binding;
    public final RecordPanelView panel;
    public RecordPanelDeleteClick(RecordPanelView_ViewBinding recordPanelView_ViewBinding, RecordPanelView recordPanelView) {
        this.binding = recordPanelView_ViewBinding;
        this.panel = recordPanelView;
    }

    /**
     * Called through the DebouncingOnClickListener base with the clicked view, which is passed on unchanged.
     */
    @Override
    public void doClick(View view) {
        // Every RecordPanel click class reaches this same method, so the panel has to branch on
        // this view.
        this.panel.onViewClicked(view);
    }
}
