/*
 * Shows a four-column grid of LiaoTaBean entries inside the gift dialog and passes each tap to one
 * listener. loadData subscribes to the room repository's config stream, then either fills the
 * adapter or shows the empty view. The subscription is held in a composite that is disposed when
 * the view leaves the window. No cell stores its own highlight: each bind compares the item by
 * reference with the selectedLiaoTa held by the shared VpGiftAdapter. Rebinding a position, on a
 * tap or through run, is what updates its look.
 */
package com.renverio.renverio.widget.dialog.gift;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.callback.ActionCallback;
import app.callback.ValueCallback;
import app.room.socket.RoomRepository;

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
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter;

import java.util.List;

public class LiaoTaPageView extends FrameLayout implements ActionCallback {
    public RecyclerView recyclerView;
    public View emptyView;

    public LiaoTaAdapter pageAdapter;
    public VpGiftAdapter giftAdapter;

    /**
     * Adapter position of the last tapped cell, or -1 before any tap. It only decides which cell
     * run and later taps rebind.
     */
    public int selectedPosition = -1;
    public ValueCallback<LiaoTaBean> selectListener;
    /**
     * Holds the loadData subscription so that onDetachedFromWindow can cancel it.
     */
    public CompositeDisposable disposable = new CompositeDisposable();

    public LiaoTaPageView(Context context, VpGiftAdapter adapter) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_gift_props_page, this, true);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
        giftAdapter = adapter;

        // 动画
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();

        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(pageAdapter = new LiaoTaAdapter(context, this));
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setVerticalScrollBarEnabled(false);

        // 取消动画
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // The listener always gets the item first. The tapped cell is rebound only if its position
        // differs from the stored one, so a second tap on the same cell calls the listener again
        // but rebinds nothing.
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

    /**
     * Static accessor the nested adapter uses to reach the shared VpGiftAdapter's selection.
     */
    public static VpGiftAdapter getGiftAdapter(LiaoTaPageView view) {
        return view.giftAdapter;
    }

    public void loadData() {

        disposable.add(RoomRepository.getInstance()
                .getLiaoTaConfigs()
                .subscribe(liaoTaBean -> {
                    List<LiaoTaBean> list = liaoTaBean.getList();
                    // A null or empty list leaves the adapter's earlier rows in place and only
                    // shows the empty view. INVISIBLE, rather than GONE, keeps the empty view's
                    // layout space.
                    if (list != null && !list.isEmpty()) {
                        pageAdapter.resetData(list);
                        emptyView.setVisibility(View.INVISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }, throwable -> emptyView.setVisibility(View.VISIBLE)));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops the config callback from touching views after detach. A disposed
        // composite disposes anything added to it later, so loadData has to run before the view is
        // detached.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void setOnSelectChangeListener(ValueCallback<LiaoTaBean> listener) {
        selectListener = listener;
    }

    /**
     * ActionCallback hook. It rebinds the stored cell so its highlight is checked again against
     * the VpGiftAdapter's current selection, and does nothing before the first tap.
     */
    @Override
    public void run() {
        if (selectedPosition != -1) {
            pageAdapter.notifyItemChanged(selectedPosition);
        }
    }

    static class LiaoTaItemHolder extends BaseRvAdapter.BaseViewHolder2 {
        public LiaoTaItemView itemView;

        public LiaoTaItemHolder(LiaoTaItemView itemView) {
            super(itemView);
            this.itemView = itemView;
            // This selector background follows the selected state that bindItem sets on the item
            // view.
            this.itemView.setBackgroundResource(R.drawable.selector_reward_gift_room);
        }
    }

    static class LiaoTaAdapter extends BaseRvAdapter<LiaoTaBean, LiaoTaItemHolder> {

        public final LiaoTaPageView page;

        public LiaoTaAdapter(Context context, LiaoTaPageView fragment) {
            super(context);
            page = fragment;
        }

        @Override
        public void bindItem(LiaoTaItemHolder holder, int position) {
            LiaoTaBean giftBean = data.get(position);
            holder.itemView.setData(giftBean);
            // The check is by reference, so a reloaded list of new objects matches the held
            // selection only if it holds the same instances.
            holder.itemView.setSelected(LiaoTaPageView.getGiftAdapter(page).selectedLiaoTa == giftBean);
        }

        @Override
        public LiaoTaItemHolder createItemHolder(ViewGroup parent, int viewType) {
            LiaoTaItemView itemView = new LiaoTaItemView(context);
            return new LiaoTaItemHolder(itemView);
        }
    }
}
