package app.callback;

/**
 * 双参回调
 *
 * @param <T> 使用同一种类型
 */
public interface PairCallback<T> {
    /**
     * Both arguments share the single type parameter T.
     */
    void accept(T t1, T t2);
}
