/*
 * Provides one shared RxJava map step for close-value rank results. It casts each emitted item,
 * runs the close-detail fragment's static filter on it and emits the same object.
 */
package rank.listener;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.module.rank.ui.RankCloseDetailFragment;

public final class CloseValueRankMapper implements Function<Object, CloseValueRankListBean> {
    public static final CloseValueRankMapper INSTANCE = new CloseValueRankMapper();

    private CloseValueRankMapper() {
    }

    @Override
    public final CloseValueRankListBean apply(Object o) throws Exception {
        // Any item that is not a CloseValueRankListBean fails here with ClassCastException.
        CloseValueRankListBean entity = (CloseValueRankListBean) o;
        RankCloseDetailFragment.filterPositiveScores(entity);
        // The input instance itself is returned, so the filter's effect only reaches subscribers
        // if it changes the bean in place.
        return entity;
    }
}
