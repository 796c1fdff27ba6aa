package app.callback;

/**
 * 回调
 *
 * @param <T> 泛型参数
 */
public interface ValueCallback<T> {
    /**
     * Receives one value of type T and returns nothing.
     */
    void accept(T t);
}
