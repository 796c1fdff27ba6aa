package app.callback;

/**
 * 请求回调接口
 *
 * @param <T> 结果类型
 */
public interface RequestListener<T> {
    /**
     * Success and failure arrive through separate methods of this listener.
     */
    void onSuccess(T result);

    void onFailure(Throwable t);
}
