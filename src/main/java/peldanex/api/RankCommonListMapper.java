package peldanex.api;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.RankCommonListBean;

/**
 * Wraps PeldaNexRepository.filterRankList so it can be applied to a fetched rank list.
 */
public final class RankCommonListMapper implements Function {

    /**
     * It has no state, so one shared instance serves every request.
     */
    public static final RankCommonListMapper INSTANCE = new RankCommonListMapper();

    private RankCommonListMapper() {}

    @Override
    public final Object apply(Object t) throws Exception {
        return PeldaNexRepository.filterRankList((RankCommonListBean) t);
    }
}
