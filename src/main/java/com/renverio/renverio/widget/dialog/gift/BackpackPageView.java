/*
 * Backpack page of the gift pager: a four-column grid of backpack gifts fetched through GiftCache.
 * loadGifts subscribes to the fetch, maps the result through BackpackPageMapper and either fills
 * the adapter or shows the empty view. A tap reports the gift through selectListener and then
 * rebinds the tapped cell; each cell reads pagerAdapter.selectedBackpackGift to decide its
 * highlight, and run() rebinds the last tapped cell when the pager refreshes its pages. The
 * subscription lives in disposables and is disposed when the view leaves the window.
 */
package com.renverio.renverio.widget.dialog.gift;

import app.callback.ActionCallback;
import app.callback.ValueCallback;
import app.data.cache.GiftCache;
import app.gift.dialog.vpgift.backpack.BackpackPageMapper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.gift.BackpackGiftListBean;
import com.renverio.renverio.bean.gift.BackpackGiftListBean.BackpackGiftBean;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class BackpackPageView extends FrameLayout implements ActionCallback {

    public RecyclerView recyclerView;
    public BackpackGiftAdapter giftAdapter;
    public ValueCallback<BackpackGiftBean> selectListener;
    /**
     * Adapter position of the last tapped cell, -1 until the first tap; run uses it to rebind a
     * possibly stale highlight.
     */
    public int selectedPosition = -1;
    public VpGiftAdapter pagerAdapter;
    public CompositeDisposable disposables;
    public View emptyView;

    public BackpackPageView(@NonNull Context context, VpGiftAdapter pagerAdapter) {
        super(context);
        disposables = new CompositeDisposable();
        LayoutInflater.from(context).inflate(R.layout.view_gift_props_page, this, true);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
        this.pagerAdapter = pagerAdapter;
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(giftAdapter = new BackpackGiftAdapter(context, this));
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.setVerticalScrollBarEnabled(false);
        // Without change animations, notifyItemChanged rebinds a cell with no cross-fade between
        // its old and new look.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        giftAdapter.setOnItemClickListener((backpackGift, position) -> {
            if (selectListener != null) {
                selectListener.accept(backpackGift);
            }
            // selectedPosition moves only after the listener has run, so a refresh fired inside
            // accept still rebinds the previously tapped cell; tapping the same cell again skips
            // the notify here.
            if (position != selectedPosition) {
                giftAdapter.notifyItemChanged(position);
                selectedPosition = position;
            }
        });
    }

    public static VpGiftAdapter getPagerAdapter(BackpackPageView view) {
        return view.pagerAdapter;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops a pending fetch from touching views after detach; anything added to a
        // disposed composite is disposed at once, so a later loadGifts on this view has no effect.
        if (null != disposables && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void loadGifts() {
        disposables.add(GiftCache.getInstance().fetchBackpackGifts()
                .map((io.reactivex.functions.Function<BackpackGiftListBean, BackpackGiftListBean>) BackpackPageMapper.INSTANCE)
                .subscribe(backpackGiftListBean -> {
                    // An empty result only shows the empty view and leaves the adapter's data as
                    // it was; a failed fetch shows the empty view too.
                    if (backpackGiftListBean.getGifts().size() > 0) {
                        giftAdapter.resetData(backpackGiftListBean.getGifts());
                        emptyView.setVisibility(View.INVISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }, throwable -> emptyView.setVisibility(View.VISIBLE)));
    }

    public void setOnSelectChangeListener(ValueCallback<BackpackGiftBean> listener) {
        this.selectListener = listener;
    }

    // Keeps only the gifts that still have a positive count.
    public static BackpackGiftListBean filterEmptyGifts(BackpackGiftListBean t) throws Exception {
        // Builds a new list, sets it on the passed bean and returns that same bean. Example:
        // counts 3, 0, 1 keep the first and third gifts. The throws clause lets it serve as an Rx
        // mapping function.
        List<BackpackGiftBean> backpackGiftBeans = new ArrayList<>();
        if (t.getGifts().size() > 0) {
            for (BackpackGiftBean gift : t.getGifts()) {
                if (gift.getCount() > 0) {
                    backpackGiftBeans.add(gift);
                }
            }
        }
        t.setGifts(backpackGiftBeans);
        return t;
    }

    @Override
    public void run() {
        // Rebinds only the last tapped cell; its highlight is recomputed from the pager's current
        // pick, so it clears once another pick has replaced it.
        if (selectedPosition != -1) {
            giftAdapter.notifyItemChanged(selectedPosition);
        }
    }

    static class BackpackGiftViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public BackpackGiftItemView itemView;

        public BackpackGiftViewHolder(@NonNull BackpackGiftItemView itemView) {
            super(itemView);
            this.itemView = itemView;
            this.itemView.setBackgroundResource(R.drawable.selector_reward_gift_room);
        }
    }

    static class BackpackGiftAdapter extends BaseRvAdapter<BackpackGiftBean, BackpackGiftViewHolder> {

        public final BackpackPageView pagerPagerView;

        public BackpackGiftAdapter(Context context, BackpackPageView pagerPagerView) {
            super(context);
            this.pagerPagerView = pagerPagerView;
        }

        @Override
        public BackpackGiftViewHolder createItemHolder(@NonNull ViewGroup parent, int itemViewType) {
            return new BackpackGiftViewHolder(new BackpackGiftItemView(context));
        }

        @Override
        public void bindItem(@NonNull BackpackGiftViewHolder holder, int position) {
            BackpackGiftBean backpackGift = data.get(position);
            holder.itemView.setGift(backpackGift);
            // Identity comparison with the shared pick decides the highlight, which the holder's
            // background selector then shows.
            holder.itemView.setSelected(BackpackPageView.getPagerAdapter(pagerPagerView).selectedBackpackGift == backpackGift);
        }
    }
}
