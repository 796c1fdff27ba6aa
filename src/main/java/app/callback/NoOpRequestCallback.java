package app.callback;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * NoOpRequestCallback 是 RequestCallback 接口的空实现
 * <p>
 * This class provides a default implementation of the RequestCallback interface
 * that does nothing. Useful in scenarios where a RequestCallback is needed
 * but its functionality is not required, or when certain callback methods
 * need to be overridden without providing meaningful behavior.
 *
 * @param <T> The type of the data returned on success.
 */
public class NoOpRequestCallback<T> implements RequestCallback<T> {

    @Override
    public void onSuccess(T t) {
        // No-op: To get the callback result, you need to extend NoOpRequestCallback and override the onSuccess method.
    }

    /**
     * Failure codes are dropped unless a subclass overrides this method.
     */
    @Override
    public void onFailed(int i) {
        // No-op
    }

    /**
     * Exceptions reported to this callback end here unless a subclass overrides it.
     */
    @Override
    public void onException(Throwable throwable) {
        // No-op
    }
}
