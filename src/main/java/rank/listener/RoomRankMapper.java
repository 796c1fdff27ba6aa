package rank.listener;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.module.rank.ui.RankDetailFragment;

/**
 * Stateless shared mapper. It runs RankDetailFragment.filterTopRanks on the bean and returns that
 * same object.
 */
public final class RoomRankMapper implements O0000Ooo_2 {
    public static final RoomRankMapper INSTANCE = new RoomRankMapper();

    private RoomRankMapper() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        RoomRankListBean t = (RoomRankListBean) o;
        RankDetailFragment.filterTopRanks(t);
        return t;
    }
}
