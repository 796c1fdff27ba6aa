/*
 * Stateless singleton mapper. apply passes the list to RoomBedConfigCache.sortByOrder and then
 * returns that same list object, not a copy.
 */
package app.data.cache;

import io.reactivex.functions.Function;

import java.util.List;

/** 将 List 交给 ListResultCache.onListLoaded 处理后原样返回 */
public final class ListPassThroughFunction implements Function<List, List> {

    public static final ListPassThroughFunction INSTANCE = new ListPassThroughFunction();

    private ListPassThroughFunction() {
    }

    @Override
    public final List apply(List list) throws Exception {
        RoomBedConfigCache.sortByOrder(list);
        return list;
    }
}
