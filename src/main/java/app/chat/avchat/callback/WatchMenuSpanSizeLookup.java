/*
 * Span size lookup for the picture-and-video menu grid, which sets each position's width from the
 * activity's adapter and the grid's span count.
 */
package app.chat.avchat.callback;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.chat.ui.WatchPicAndVideoMenuActivity;

public class WatchMenuSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final WatchPicAndVideoMenuActivity activity;
    public final GridLayoutManager manager;

    public WatchMenuSpanSizeLookup(WatchPicAndVideoMenuActivity watchPicAndVideoMenuActivity, GridLayoutManager gridLayoutManager) {
        this.activity = watchPicAndVideoMenuActivity;
        this.manager = gridLayoutManager;
    }

    /**
     * Example: with a span count of 4, a date item gets 4 and a media item gets 1, so four media
     * items share one row.
     */
    @Override
    public int getSpanSize(int position) {
        // Date header items take the whole row, media items a single cell.
        return WatchPicAndVideoMenuActivity.getAdapter(this.activity).isDateType(position) ? this.manager.getSpanCount() : 1;
    }
}
