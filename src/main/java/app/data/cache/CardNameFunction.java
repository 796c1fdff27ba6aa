/*
 * Mapper that keeps one string fixed at construction. For each response, it passes that string and
 * the response to TitleCache.applyTitle, then hands the same response object downstream.
 */
package app.data.cache;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

/** 将保存的字符串与响应交给 TitleCache.applyTitle 后原样返回响应 */
public final class CardNameFunction implements Function<ResponseBean, ResponseBean> {

    private final String cardName;

    public CardNameFunction(String cardName) {
        this.cardName = cardName;
    }

    @Override
    public final ResponseBean apply(ResponseBean responseBean) throws Exception {
        String cardName = this.cardName;
        TitleCache.applyTitle(cardName, responseBean);
        return responseBean;
    }
}
