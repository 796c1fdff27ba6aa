// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.session.module.ModuleProxy), which no registry serves.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage message);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    void hidePanelAndKeyboard();

    boolean isLongClickEnabled(IMMessage message);

    void onItemFooterClick(IMMessage message);

    void onItemClick(IMMessage message);
}
