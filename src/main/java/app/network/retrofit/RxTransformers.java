package app.network.retrofit;

import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

import io.reactivex.schedulers.Schedulers;

import com.renverio.renverio.bean.ResponseBean;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxTransformers {

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream
                .O0000Oo(AndroidSchedulers.mainThread())
                .O0000Oo0(Schedulers.io());
    }

    public static <T extends ResponseBean> ObservableTransformer<T, T> authResponseTransformer() {
        return upstream -> upstream
                .O0000Oo(ResponseBeanMapper.INSTANCE)
                .O0000Oo(AndroidSchedulers.mainThread())
                .O0000Oo0(Schedulers.io());
    }

    public static <T extends ResponseBean> SingleTransformer<T, T> flowableResponseTransformer() {
        return upstream -> upstream
                .O0000o00(ResponseBeanMapper.INSTANCE)
                .O0000Ooo(AndroidSchedulers.mainThread())
                .O0000OoO(Schedulers.io());
    }
}
