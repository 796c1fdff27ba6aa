/*
 * Pages a grid of large emoji. Each inner list of emojiRows becomes one ViewPager page:
 * instantiateItem inflates a FlowLayout and populateRow fills it with one square RoomBigEmojiView
 * per bean. The click and long-click listeners are read when a tap happens, not when a page is
 * built, so setting them after pages exist still takes effect. Because getItemPosition returns
 * POSITION_NONE, notifyDataSetChanged makes the pager destroy and rebuild its pages from the
 * current emojiRows.
 */
package app.room.ui.adapter;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.callback.ResultCallback;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.internal.FlowLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.module.room.ui.RoomBigEmojiView;

import java.util.List;

public class BigEmojiPagerAdapter extends PagerAdapter {

    public Context context;
    public List<List<BigEmojiBean>> emojiRows;
    public int itemSize;
    public ResultCallback<BigEmojiBean> longClickListener;
    public ResultCallback<BigEmojiBean> clickListener;

    public BigEmojiPagerAdapter(Context context, List<List<BigEmojiBean>> emojiRows) {
        this.context = context;
        this.emojiRows = emojiRows;

        Point screenSize = DisplayUtils.getScreenSize(context);
        // Cell side is a fifth of the screen width less 0.5dp, with integer division. For example,
        // if 0.5dp comes to 2px, a 1080px screen gives (1080 - 2) / 5 = 215px.
        itemSize = (screenSize.x - DisplayUtils.dpToPx(this.context, 0.5f)) / 5;
    }

    /**
     * Adds one view per bean in the page's list, each itemSize wide and high; an empty list leaves
     * the page blank. Each lambda captures its own bean, so a tap reports the emoji that view
     * shows.
     */
    public final void populateRow(int position, FlowLayout layout) {
        List<BigEmojiBean> items = emojiRows.get(position);
        for (int i = 0; i < items.size(); i++) {
            BigEmojiBean bean = items.get(i);
            RoomBigEmojiView view = new RoomBigEmojiView(context);
            view.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onResult(bean);
                }
            });
            view.setOnLongClickListener(v -> {
                if (longClickListener != null) {
                    longClickListener.onResult(bean);
                }
                // Returning true consumes the long press, so a plain click is not also delivered
                // after it.
                return true;
            });
            view.setEmoji(bean);
            layout.addView(view, itemSize, itemSize);
        }
    }

    /**
     * Both setters return this so they can be chained after construction.
     */
    public BigEmojiPagerAdapter setOnEmojiLongClickListener(ResultCallback<BigEmojiBean> longClickListener) {
        this.longClickListener = longClickListener;
        return this;
    }

    public BigEmojiPagerAdapter setOnEmojiClickListener(ResultCallback<BigEmojiBean> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public int getCount() {
        return emojiRows.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FlowLayout view = (FlowLayout) LayoutInflater.from(context).inflate(R.layout.adapter_vp_reward_gift, container, false);
        populateRow(position, view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
