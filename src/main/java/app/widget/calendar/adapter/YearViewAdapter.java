/*
 * Builds and binds the year items of a RecyclerView. Each holder wraps a YearView that is set up
 * once with the config when the holder is created. Binding passes the item's year and month and
 * the size stored by setSize. setConfig must be called before any holder is created, because
 * onCreateViewHolder reads config.
 */
package app.widget.calendar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.widget.calendarview.DefaultYearView;
import com.renverio.renverio.widget.calendarview.YearView;

import java.lang.reflect.Constructor;

public final class YearViewAdapter extends PanelUtils<UserInfoCacheFactory> {
    public int itemWidth;
    public int itemHeight;
    public AppLogger config;

    public YearViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        YearView yearView;
        // An empty or null class name selects DefaultYearView. A class that has no Context
        // constructor, or whose construction throws, prints the stack trace and also falls back to
        // DefaultYearView.
        if (TextUtils.isEmpty(config.getYearViewClassName()))
            yearView = new DefaultYearView(context);
        else {
            try {
                Constructor constructor = config.getYearViewClass().getConstructor(Context.class);
                yearView = (YearView) constructor.newInstance(context);
            } catch (Exception e) {
                e.printStackTrace();
                yearView = new DefaultYearView(context);
            }
        }
        // -1 is MATCH_PARENT in both dimensions, so each item fills the space the layout manager
        // gives it.
        yearView.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        return new YearViewHolder(yearView, config);
    }

    public final void setSize(int _w, int _h) {
        itemWidth = _w;
        itemHeight = _h;
    }

    public final void setConfig(AppLogger config) {
        this.config = config;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, UserInfoCacheFactory item, int position) {
        YearView yearView = ((YearViewHolder) holder).yearView;
        yearView.setYearMonth(item.getYear(), item.getMonth());
        yearView.setSize(itemWidth, itemHeight);
    }

    private static class YearViewHolder extends RecyclerView.ViewHolder {
        public YearView yearView;

        public YearViewHolder(View itemView, AppLogger config) {
            super(itemView);
            yearView = (YearView) itemView;
            yearView.setup(config);
        }
    }
}
