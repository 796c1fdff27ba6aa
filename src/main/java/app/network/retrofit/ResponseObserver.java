/*
 * Base RxJava observer meant to be extended by overriding onSuccess, onDataResult and handleError.
 * onSubscribe passes the Disposable to onDataResult, and onNext sends each bean by its code to
 * onSuccess or to handleError. onError wraps other throwables in an ApiException with code -1 and
 * the ErrorUtils message, so failures arrive in handleError, which by default only logs.
 */
package app.network.retrofit;

import app.log.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;

public class ResponseObserver<T extends ResponseBean> implements Observer<T> {


    @Override
    public void onComplete() {

    }

    public void onDataResult(Disposable d) {
    }

    public void onSuccess(T t) {
    }

    @Override
    public void onNext(T responseBean) {
        if (responseBean.getCode() == -99999) {
            //强制退出
            App.getInstance().forceLogout(responseBean.getMsg());
            // Unlike the checkers, these exceptions carry neither the alert flag nor the
            // serialized bean.
            handleError(new ApiException(responseBean.getCode(), responseBean.getMsg()));
        } else if (responseBean.getCode() == 33) {
            handleError(new ApiException(responseBean.getCode(), responseBean.getMsg()));
        } else if (responseBean.getCode() < 0) {
            handleError(new ApiException(responseBean.getCode(), responseBean.getMsg()));
        } else {
            onSuccess(responseBean);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        onDataResult(d);
    }

    public void handleError(ApiException e) {
        e.printStackTrace();
        LogUtil.logError(e.getCode() + ":" + e.getMessage());
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            handleError((ApiException) throwable);
        } else {

            String message = ErrorUtils.getErrorMessage(throwable);

            handleError(new ApiException(-1, message));
        }

    }
}
