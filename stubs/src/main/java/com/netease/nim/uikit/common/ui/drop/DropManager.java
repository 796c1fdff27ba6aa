// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.ui.drop.DropManager), which no registry serves: the state of dragging unread badges away.
package com.netease.nim.uikit.common.ui.drop;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DropManager {
    public interface IDropListener {
        void onDropBegin();

        void onDropEnd();
    }

    public static final DropManager INSTANCE = new DropManager();

    public boolean enable = true;
    public boolean touchable = true;
    public IDropListener dropListener;
    public final List<DropCover.IDropCompletedListener> completedListeners = new CopyOnWriteArrayList<>();

    public static DropManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing in this stub, unlike the UIKit, which sets up the paints that a dragged badge
     * is drawn with.
     */
    public void initPaint() {
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void setDropListener(IDropListener listener) {
        dropListener = listener;
    }

    public void addDropCompletedListener(DropCover.IDropCompletedListener listener) {
        if (!completedListeners.contains(listener)) completedListeners.add(listener);
    }

    public void removeDropCompletedListener(DropCover.IDropCompletedListener listener) {
        completedListeners.remove(listener);
    }
}
