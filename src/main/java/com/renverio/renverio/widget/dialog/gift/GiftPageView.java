/*
 * Gift page of the gift pager: a four-column grid, built in code, over one list of GiftBean passed
 * in through setData. A tap reports the gift through selectListener and then rebinds the tapped
 * cell. Each cell highlights itself when it is the same object as pagerAdapter.selectedGift, and
 * run() rebinds the last tapped cell when the pager refreshes its pages, so a highlight left from
 * an earlier pick is recomputed.
 */
package com.renverio.renverio.widget.dialog.gift;

import app.callback.ActionCallback;
import app.callback.ValueCallback;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.widget.RewardRoomGiftView;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter;

import java.util.List;

public class GiftPageView extends FrameLayout implements ActionCallback {

    public RecyclerView recyclerView;
    public GiftAdapter giftAdapter;
    public ValueCallback<GiftBean> selectListener;
    /**
     * Position of the last tapped cell in this page, -1 before any tap.
     */
    public int selectedPosition = -1;
    public VpGiftAdapter pagerAdapter;

    public GiftPageView(@NonNull Context context, VpGiftAdapter pagerAdapter) {
        super(context);
        this.pagerAdapter = pagerAdapter;
        recyclerView = new RecyclerView(context);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(giftAdapter = new GiftAdapter(context, this));
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.setVerticalScrollBarEnabled(false);
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // The listener runs before selectedPosition moves, so a refresh fired inside accept still
        // rebinds the old cell; the newly tapped cell is rebound afterwards, and a repeat tap on
        // the same cell skips that step.
        giftAdapter.setOnItemClickListener((gift, position) -> {
            if (selectListener != null) {
                selectListener.accept(gift);
            }
            if (position != selectedPosition) {
                giftAdapter.notifyItemChanged(position);
                selectedPosition = position;
            }
        });
    }

    public static VpGiftAdapter getPagerAdapter(GiftPageView view) {
        return view.pagerAdapter;
    }

    public void setData(List<GiftBean> data) {
        giftAdapter.resetData(data);
    }

    public void setOnSelectChangeListener(ValueCallback<GiftBean> listener) {
        this.selectListener = listener;
    }

    @Override
    public void run() {
        // Nothing to rebind until a cell has been tapped.
        if (selectedPosition != -1) {
            giftAdapter.notifyItemChanged(selectedPosition);
        }
    }

    static class RewardGiftViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public RewardRoomGiftView itemView;

        public RewardGiftViewHolder(@NonNull RewardRoomGiftView itemView) {
            super(itemView);
            this.itemView = itemView;
            this.itemView.setBackgroundResource(R.drawable.selector_reward_gift_room);
        }
    }

    static class GiftAdapter extends BaseRvAdapter<GiftBean, RewardGiftViewHolder> {

        public final GiftPageView pagerPagerView;

        public GiftAdapter(Context context, GiftPageView pagerPagerView) {
            super(context);
            this.pagerPagerView = pagerPagerView;
        }

        @Override
        public RewardGiftViewHolder createItemHolder(@NonNull ViewGroup parent, int itemViewType) {
            return new RewardGiftViewHolder(new RewardRoomGiftView(context));
        }

        @Override
        public void bindItem(@NonNull RewardGiftViewHolder holder, int position) {
            GiftBean gift = data.get(position);
            holder.itemView.setGift(gift);
            // Identity comparison with the pager's shared pick decides the highlight, shown
            // through the holder's background selector.
            holder.itemView.setSelected(GiftPageView.getPagerAdapter(pagerPagerView).selectedGift == gift);
        }
    }
}
