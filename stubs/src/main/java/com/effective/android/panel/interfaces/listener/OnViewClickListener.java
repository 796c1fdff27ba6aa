// Stand-in for PanelSwitchHelper (com.effective.android.panel.interfaces.listener.OnViewClickListener), which no registry serves.
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnViewClickListener {
    void onClickBefore(View view);
}
