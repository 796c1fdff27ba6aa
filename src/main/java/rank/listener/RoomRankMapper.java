/*
 * Provides one shared RxJava map step for room rank results. It casts each item, passes it to the
 * detail fragment's static filterTopRanks and emits the same instance.
 */
package rank.listener;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.module.rank.ui.RankDetailFragment;

public final class RoomRankMapper implements Function<Object, RoomRankListBean> {
    public static final RoomRankMapper INSTANCE = new RoomRankMapper();

    private RoomRankMapper() {
    }

    @Override
    public final RoomRankListBean apply(Object o) throws Exception {
        // A non-RoomRankListBean item throws ClassCastException and errors the stream.
        RoomRankListBean t = (RoomRankListBean) o;
        RankDetailFragment.filterTopRanks(t);
        // Returning the same object means any filtering must mutate it in place.
        return t;
    }
}
