// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.ait.AitTextChangeListener), which no registry serves.
package com.netease.nim.uikit.business.ait;

public interface AitTextChangeListener {
    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
