package app.network.retrofit;

import O000OO.O0000OOo.O000OOoo_2;
import O000OO.O0000OOo.O000OoOO;

import O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2;

import com.renverio.renverio.bean.ResponseBean;

public class RxTransformers {

    public static <T> O000OOoo_2<T, T> schedulersTransformer() {
        return upstream -> upstream
                .O0000Oo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000Oo0(O0000OOo_2.oo00());
    }

    public static <T extends ResponseBean> O000OOoo_2<T, T> authResponseTransformer() {
        return upstream -> upstream
                .O0000Oo(ResponseBeanMapper.INSTANCE)
                .O0000Oo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000Oo0(O0000OOo_2.oo00());
    }

    public static <T extends ResponseBean> O000OoOO<T, T> flowableResponseTransformer() {
        return upstream -> upstream
                .O0000o00(ResponseBeanMapper.INSTANCE)
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O0000OOo_2.oo00());
    }
}
