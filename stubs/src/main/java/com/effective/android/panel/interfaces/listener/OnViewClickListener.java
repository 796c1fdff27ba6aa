// Stand-in for PanelSwitchHelper (com.effective.android.panel.interfaces.listener.OnViewClickListener), which no registry serves.
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnViewClickListener {
    /** Answers true when it handled the click, so no panel or keyboard change follows. */
    boolean onClickBefore(View view);
}
