/*
 * Shows the "card" entries from the card config cache as a four-column grid in the gift dialog and
 * passes each tap to one listener. loadData takes the type-keyed map from CardConfigCache and
 * fills the adapter with the "card" list, or shows the empty view if that list is absent or empty.
 * The subscription is disposed when the view detaches. Each cell's highlight is worked out at bind
 * time by comparing its bean with the selectedCard held by the shared VpGiftAdapter. A cell's look
 * changes only when its position is rebound.
 */
package com.renverio.renverio.widget.dialog.gift;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.callback.ActionCallback;
import app.callback.ValueCallback;
import app.data.cache.CardConfigCache;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter;

import java.util.List;

/**
 * 道具Page
 */
public class PropsPageView extends FrameLayout implements ActionCallback {

    public RecyclerView recyclerView;
    public View emptyView;

    public PropsAdapter pageAdapter;
    public VpGiftAdapter giftAdapter;

    /**
     * Adapter position of the last tapped cell, or -1 before any tap. It only chooses which cell
     * run and later taps refresh.
     */
    public int selectedPosition = -1;
    public ValueCallback<CardConfigBean> selectListener;
    public CompositeDisposable disposable = new CompositeDisposable();

    public PropsPageView(Context context, VpGiftAdapter adapter) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_gift_props_page, this, true);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
        giftAdapter = adapter;

        // 动画
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();

        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(pageAdapter = new PropsAdapter(context, this));
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setVerticalScrollBarEnabled(false);

        // 取消动画
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // The listener gets every tap, repeats included. A rebind happens only when the tapped
        // position is new, and the stored position then moves to it.
        pageAdapter.setOnItemClickListener((giftBean, position) -> {

            if (selectListener != null) {
                selectListener.accept(giftBean);
            }
            if (position != selectedPosition) {
                pageAdapter.notifyItemChanged(position);
                selectedPosition = position;
            }
        });
    }

    public static VpGiftAdapter getGiftAdapter(PropsPageView view) {
        return view.giftAdapter;
    }

    public void loadData() {
        disposable.add(CardConfigCache.getInstance().getCardsByType()
                .subscribe(map -> {
                    // Only the "card" key is read. A missing key gives null and is handled like an
                    // empty list.
                    List<CardConfigBean> cardList = map.get("card");
                    if (cardList != null && !cardList.isEmpty()) {
                        pageAdapter.resetData(cardList);
                        // On success the empty view is hidden but keeps its layout space. On an
                        // empty result the adapter keeps whatever rows it already had.
                        emptyView.setVisibility(View.INVISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }, throwable -> emptyView.setVisibility(View.VISIBLE)));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the cache subscription on detach. Items added to a disposed composite are
        // disposed at once, so loadData must be called while the view is still attached.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void setOnSelectChangeListener(ValueCallback<CardConfigBean> listener) {
        selectListener = listener;
    }

    @Override
    public void run() {
        if (selectedPosition != -1) {
            pageAdapter.notifyItemChanged(selectedPosition);
        }
    }

    static class PropsItemHolder extends BaseRvAdapter.BaseViewHolder2 {
        public PropsItemView itemView;

        public PropsItemHolder(PropsItemView itemView) {
            super(itemView);
            this.itemView = itemView;
            // The selector background reacts to the selected flag that bindItem sets.
            this.itemView.setBackgroundResource(R.drawable.selector_reward_gift_room);
        }
    }

    static class PropsAdapter extends BaseRvAdapter<CardConfigBean, PropsItemHolder> {

        public final PropsPageView page;

        public PropsAdapter(Context context, PropsPageView fragment) {
            super(context);
            page = fragment;
        }

        @Override
        public void bindItem(PropsItemHolder holder, int position) {
            CardConfigBean propsBean = data.get(position);
            holder.itemView.setData(propsBean);
            // Compared by reference, so a new list of different CardConfigBean objects leaves
            // every cell unselected even if one has equal content.
            holder.itemView.setSelected(PropsPageView.getGiftAdapter(page).selectedCard == propsBean);
        }

        @Override
        public PropsItemHolder createItemHolder(ViewGroup parent, int viewType) {
            PropsItemView itemView = new PropsItemView(context);
            return new PropsItemHolder(itemView);
        }
    }
}
