/*
 * Reusable RxJava transformers that run upstream work on the IO scheduler and deliver results on
 * the Android main thread. The ResponseBean variants first pass each item through
 * ResponseBeanMapper, which turns error codes into ApiException errors.
 */
package app.network.retrofit;

import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

import io.reactivex.schedulers.Schedulers;

import com.renverio.renverio.bean.ResponseBean;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxTransformers {

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T extends ResponseBean> ObservableTransformer<T, T> authResponseTransformer() {
        return upstream -> upstream
                .map(ResponseBeanMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The order of observeOn and subscribeOn has no effect here: subscribeOn moves the upstream
     * subscription wherever it is placed, while observeOn switches only downstream delivery.
     */
    public static <T> SingleTransformer<T, T> singleSchedulers() {
        return upstream -> upstream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public static <T extends ResponseBean> SingleTransformer<T, T> flowableResponseTransformer() {
        return upstream -> upstream
                .map(ResponseBeanMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
