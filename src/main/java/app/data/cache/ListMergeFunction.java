/*
 * Holds the paging accumulator from loadEmojiPage. apply discards the page it receives and returns
 * that accumulator through passList.
 */
package app.data.cache;

import io.reactivex.functions.Function;

import java.util.List;

/** 忽略本页结果，返回累计的完整列表 */
public final class ListMergeFunction implements Function<List, List> {

    private final List allData;

    public ListMergeFunction(List allData) {
        this.allData = allData;
    }

    @Override
    public final List apply(List newList) throws Exception {
        return CustomEmojiCache.passList(allData, newList);
    }
}
