/*
 * Sizes grid cells for the main home list: header positions take the full row and every other
 * position gets a width chosen from the score of its RankInfo item.
 */
package app.home.listener;

import app.home.rank.model.RankInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.home.ui.MainHomeFragment;

public class MainHomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final MainHomeFragment fragment;

    public MainHomeSpanSizeLookup(
            MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // headers span the full row
        if (position < MainHomeFragment.getHeaderAdapter(fragment).getHeaderCount())
            return 12;
        // Removes the header count to index the data list; with 2 headers, position 5 reads item
        // 3.
        int real = position - MainHomeFragment.getHeaderAdapter(fragment).getHeaderCount();
        RankInfo item = (RankInfo) MainHomeFragment.getAdapter(fragment).getData().get(real);
        // The cast to RankInfo assumes every data item is one; another item type would throw
        // ClassCastException.
        int type = item.getScore();
        // With 12 as the full row, 10 and 14 fill it, 13 gives 6 (two per row), 12 gives 4
        // (three), 11 gives 3 (four), and any other score gets 12.
        if (type == 10) {
            return 12;
        } else if (type == 14) {
            return 12;
        } else if (type == 13) {
            return 6;
        } else if (type == 12) {
            return 4;
        } else if (type == 11) {
            return 3;
        }
        return 12;

    }
}
