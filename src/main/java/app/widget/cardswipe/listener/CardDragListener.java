package app.widget.cardswipe.listener;

import android.view.View;

/**
 * 卡片拖动的监听器
 */
public interface CardDragListener {
    /**
     * @param view 当前的卡片
     * @param x    卡片的x坐标
     */
    void onCardDragged(View view, float x);
}
