/*
 * Applies one page of memorial days to AnniversaryDayFragment: position 1 replaces the adapter
 * contents and later positions append to them. It also tells the refresh layout whether more pages
 * may follow. finishRefreshing is called first, so it runs for null and empty results too.
 */
package app.diary.listener;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

import com.renverio.renverio.bean.MemorialDays;
import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment;

public class AnniversaryDaysConsumer implements Consumer<MemorialDays> {
    public final AnniversaryDayFragment fragment;
    public final int position;

    public AnniversaryDaysConsumer(AnniversaryDayFragment fragment,
                                   int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void accept(MemorialDays memorialDays) throws Exception {
        fragment.finishRefreshing();
        // A full page of exactly 10 items leaves loading on. The next request can then come back
        // empty, take the else branch and turn loading off there.
        if (null != memorialDays && null != memorialDays.getList()
                && memorialDays.getList().size() != 0) {
            if (this.position == 1) {
                fragment.adapter.setCpData(memorialDays.getCpData());
                fragment.adapter.resetData(memorialDays.getList());
            } else {
                fragment.adapter.addData(memorialDays.getList());
            }
            // page records the last position that returned items. An empty page 3 never reaches
            // this line, so page stays at 2.
            fragment.page = this.position;
            // fewer than a full page means there is nothing more to load
            this.fragment.mRefreshLayout.setNoMoreData(memorialDays.getList().size() < 10);
        } else {
            // A null or empty list turns off further loading. An empty page 1 also clears the items.
            if (this.position == 1) {
                fragment.adapter.resetData(new ArrayList<>());
            }
            this.fragment.mRefreshLayout.setNoMoreData(true);
        }
    }
}
