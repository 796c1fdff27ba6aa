/*
 * Stream mapping step that takes a backpack gift list, runs BackpackPageView.filterEmptyGifts on
 * it and passes the same object on.
 */
package app.gift.dialog.vpgift.backpack;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.gift.BackpackGiftListBean;
import com.renverio.renverio.widget.dialog.gift.BackpackPageView;

/**
 * 背包礼物列表的映射函数：先交给 {@link BackpackPageView} 处理，再原样返回。
 */
public final class BackpackPageMapper implements Function {

    /**
     * Has no fields, so one shared instance serves every stream.
     */
    public static final BackpackPageMapper INSTANCE = new BackpackPageMapper();

    private BackpackPageMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Input that is not a BackpackGiftListBean fails here with a ClassCastException.
        BackpackGiftListBean listBean = (BackpackGiftListBean) obj;
        BackpackPageView.filterEmptyGifts(listBean);
        return listBean;
    }

}
