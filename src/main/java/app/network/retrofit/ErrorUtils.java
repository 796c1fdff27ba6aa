/*
 * Maps server responses and thrown errors onto the app's error handling. checkBean inspects a
 * response bean's code and either returns the bean unchanged or throws an ApiException.
 * getErrorMessage turns any throwable into the message text shown to the user.
 */
package app.network.retrofit;

import app.common.util.FileLogger;

import retrofit2.HttpException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ErrorUtils {

    public static <T extends ResponseBean> T checkBean(T responseBean) throws Exception {
        // -99999 is tested first, so it triggers forceLogout even though it is also negative; that
        // exception carries no alert flag or data.
        if (responseBean.getCode() == -99999) {
            //强制退出
            App.getInstance().forceLogout(responseBean.getMsg());
            throw new ApiException(responseBean.getCode(), responseBean.getMsg());
        } else if (responseBean.getCode() == 33) {
            // Code 33 keeps the alert flag but, unlike other negative codes, does not attach the
            // serialized bean.
            throw new ApiException(responseBean.getCode(), responseBean.getMsg(), responseBean.isAlertError());
        } else if (responseBean.getCode() < 0) {
            // Other negative codes serialize the whole bean with the shared Gson, so callers can
            // read extra fields through ApiException.getData; zero and positive codes pass
            // through.
            Gson gson = App.getGson();
            String json = gson.toJson(responseBean);
            throw new ApiException(responseBean.getCode(), responseBean.getMsg(), responseBean.isAlertError(), json);
        } else {
            return responseBean;
        }
    }

    public static String getErrorMessage(Throwable throwable) {
        String message;
        if (throwable instanceof HttpException || throwable instanceof EOFException) {
            message = "服务器异常";
        } else if (throwable instanceof ConnectException) {
            message = "似乎已断开与互联网的连接";
        } else if (throwable instanceof SocketTimeoutException) {
            message = "连接超时";
        } else if (throwable instanceof SocketException || throwable instanceof UnknownHostException) {
            message = "服务器异常";
        } else if (throwable instanceof JsonSyntaxException) {
            message = "数据解析异常";
        } else {
            // Unmatched throwables use their own message, which may be null; only those that are
            // not ApiException are written to the file log.
            message = throwable.getMessage();
            if (!(throwable instanceof ApiException)) {
                FileLogger.getInstance().writeLog("Toast", throwable.getClass().getSimpleName(), throwable);
            }
        }

        return message;
    }
}
