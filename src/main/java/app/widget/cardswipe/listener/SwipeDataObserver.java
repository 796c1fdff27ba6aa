/*
 * Forwards both data set changes and invalidations from the card adapter to
 * SwipeCardLayout.getMore, so the two events are handled the same way.
 */
package app.widget.cardswipe.listener;

import android.database.DataSetObserver;

import com.renverio.renverio.widget.cardswipe.SwipeCardLayout;

/**
 * 数据观察者
 */
public class SwipeDataObserver extends DataSetObserver {

    public final SwipeCardLayout swipeCardLayout;

    /**
     * 数据观察者的构造方法
     *
     * @param swipeCardLayout 卡片布局
     */
    public SwipeDataObserver(SwipeCardLayout swipeCardLayout) {
        this.swipeCardLayout = swipeCardLayout;
    }

    @Override
    public void onChanged() {

        this.swipeCardLayout.getMore();
    }


    @Override
    public void onInvalidated() {

        this.swipeCardLayout.getMore();

    }
}
