/*
 * Typed RxJava function that applies the same code rules as ErrorUtils.checkBean: zero and
 * positive codes return the bean, negative codes throw ApiException, and -99999 also forces
 * logout.
 */
package app.network.retrofit;

import com.google.gson.Gson;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public class ResponseChecker<T extends ResponseBean> implements Function<T, T> {

    public T checkResponse(T responseBean) throws Exception {
        if (responseBean.getCode() == -99999) {
            //强制退出
            App.getInstance().forceLogout(responseBean.getMsg());
            throw new ApiException(responseBean.getCode(), responseBean.getMsg());
        } else if (responseBean.getCode() == 33) {
            throw new ApiException(responseBean.getCode(), responseBean.getMsg(), responseBean.isAlertError());
        } else if (responseBean.getCode() < 0) {
            // Unlike ErrorUtils, this uses a fresh default Gson rather than App.getGson(), so the
            // app's custom Gson settings do not shape the data string.
            Gson gson = new Gson();
            String data = gson.toJson(responseBean);
            throw new ApiException(responseBean.getCode(), responseBean.getMsg(), responseBean.isAlertError(), data);
        } else {
            return responseBean;
        }
    }

    @Override
    public T apply(T responseBean) throws Exception {
        checkResponse(responseBean);
        return responseBean;
    }
}
