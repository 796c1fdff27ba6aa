package app.widget.cardswipe.listener;

/**
 * 卡片切换的回调
 *
 * @param <T> 切换的卡片的数据模型
 */
public interface SwipeCardCallback<T> {
    /**
     * 卡片向左边滑动完毕的回调
     *
     * @param item  当前卡片
     * @param index 当前卡片在适配器中的位置
     */
    void onCardSwipedLeft(T item, int index);


    /**
     * 卡片向右边滑动完毕的回调
     *
     * @param item  当前卡片
     * @param index 当前卡片在适配器中的位置
     */
    void onCardSwipedRight(T item, int index);
}
