/*
 * Single-method callback that receives one result value and returns nothing.
 */
package app.callback;

/**
 * 回调，无返回值，只传递一个结果
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
