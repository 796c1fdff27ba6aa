/*
 * Forwards debounced clicks on the red packet layout's bound view to its no-argument
 * onViewClicked, so the clicked view itself is discarded.
 */
package app.room.redpacket.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout_ViewBinding;

public class RedPacketLayoutClickListener extends DebouncingOnClickListener {

    public final RedPacketLayout_ViewBinding binding;
    public final RedPacketLayout layout;

    public RedPacketLayoutClickListener(RedPacketLayout_ViewBinding binding, RedPacketLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * Reached only after the base class's debounce check lets the click through.
     */
    @Override
    public void doClick(View view) {
        layout.onViewClicked();
    }
}
