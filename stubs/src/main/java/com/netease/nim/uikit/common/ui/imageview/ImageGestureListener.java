// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.ui.imageview.ImageGestureListener), which no registry serves.
package com.netease.nim.uikit.common.ui.imageview;

public interface ImageGestureListener {
    void onImageGestureSingleTapConfirmed();

    void onImageGestureLongPress();

    void onImageGestureFlingDown();
}
