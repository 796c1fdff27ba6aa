/*
 * Drives a ViewPager of gift-picking pages: one GiftPageView per gift list, then optional LiaoTa,
 * props and backpack pages chosen by three flags. instantiateItem builds each page, wires it to
 * one of this adapter's select listeners and records it in pageViews, and refreshPages later runs
 * every recorded page so it rebinds its highlighted cell. The selected* fields are state shared
 * with the pages: their cell binding compares items against these fields by identity, and
 * deliverSelection hands them to the outside listeners. setPageData must run before the pager asks
 * for pages, because getCount and instantiateItem both read its list and flags.
 */
package com.renverio.renverio.widget.dialog.adapter;

import app.callback.ActionCallback;
import app.callback.ValueCallback;
import app.gift.dialog.vpgift.reward.BackpackGiftSelectListener;
import app.gift.dialog.vpgift.reward.CardConfigSelectListener;
import app.gift.dialog.vpgift.reward.GiftSelectListener;
import app.gift.dialog.vpgift.reward.LiaoTaSelectListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.gift.BackpackGiftListBean.BackpackGiftBean;
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.widget.dialog.gift.BackpackPageView;
import com.renverio.renverio.widget.dialog.gift.GiftPageView;
import com.renverio.renverio.widget.dialog.gift.LiaoTaPageView;
import com.renverio.renverio.widget.dialog.gift.PropsPageView;

import java.util.ArrayList;
import java.util.List;

public class VpGiftAdapter extends PagerAdapter {

    /**
     * Each inner list feeds one gift page, so the outer size is the number of gift pages at the
     * front of the pager.
     */
    public List<List<GiftBean>> pageGiftLists;
    public boolean showLiaoTaPage;
    public boolean showPropsPage;
    public boolean showBackpackPage;
    /**
     * Every page built by instantiateItem is collected here so refreshPages can reach it.
     * destroyItem removes a page and setPageData clears this list.
     */
    public List<ActionCallback> pageViews;

    public Context context;

    /**
     * Current picks shared by all pages. A cell shows as selected only when its item is the very
     * same object as the matching field, so an equal but distinct instance shows as unselected.
     */
    public GiftBean selectedGift;
    public BackpackGiftBean selectedBackpackGift;
    public CardConfigBean selectedCard;
    public LiaoTaBean selectedLiaoTa;

    /**
     * Internal listeners, each built with this adapter and handed to the matching page type in
     * instantiateItem.
     */
    public ValueCallback<GiftBean> giftSelectListener = new GiftSelectListener(this);
    public ValueCallback<BackpackGiftBean> backpackSelectListener = new BackpackGiftSelectListener(this);
    public ValueCallback<CardConfigBean> cardSelectListener = new CardConfigSelectListener(this);
    public ValueCallback<LiaoTaBean> liaoTaSelectListener = new LiaoTaSelectListener(this);

    /**
     * Outside listeners, set through the chained setters and called only from deliverSelection; a
     * null listener means that kind of pick is not reported.
     */
    public ValueCallback<GiftBean> giftListener;
    public ValueCallback<BackpackGiftBean> backpackListener;
    public ValueCallback<CardConfigBean> cardListener;
    public ValueCallback<LiaoTaBean> liaoTaListener;

    public VpGiftAdapter(Context context) {
        pageGiftLists = new ArrayList<>();
        pageViews = new ArrayList<>();
        this.context = context;
    }

    /**
     * Static forwarders to refreshPages and deliverSelection for callers that hold only an adapter
     * reference.
     */
    public static void callRefreshPages(VpGiftAdapter adapter) {
        adapter.refreshPages();
    }

    public static void callDeliverSelection(VpGiftAdapter adapter) {
        adapter.deliverSelection();
    }

    /**
     * Flags and both lists are reset before the null check. Passing null leaves no gift pages, and
     * notifyDataSetChanged is still called. Clearing pageViews drops the old pages, and
     * instantiateItem collects the rebuilt ones.
     */
    public VpGiftAdapter setPageData(List<List<GiftBean>> pageGiftLists, boolean showLiaoTaPage, boolean showPropsPage, boolean showBackpackPage) {
        this.showLiaoTaPage = showLiaoTaPage;
        this.showPropsPage = showPropsPage;
        this.showBackpackPage = showBackpackPage;
        pageViews.clear();
        this.pageGiftLists.clear();
        if (pageGiftLists == null) { notifyDataSetChanged(); return this; }
        // Only the outer list is copied; the inner lists stay shared with the caller, so later
        // changes to one show up when its page is rebuilt.
        this.pageGiftLists.addAll(pageGiftLists);
        notifyDataSetChanged();
        return this;
    }

    public VpGiftAdapter setBackpackListener(ValueCallback<BackpackGiftBean> backpackListener) {
        this.backpackListener = backpackListener;
        return this;
    }

    public VpGiftAdapter setGiftListener(ValueCallback<GiftBean> giftListener) {
        this.giftListener = giftListener;
        return this;
    }

    public VpGiftAdapter setLiaoTaListener(ValueCallback<LiaoTaBean> liaoTaListener) {
        this.liaoTaListener = liaoTaListener;
        return this;
    }

    public VpGiftAdapter setCardListener(ValueCallback<CardConfigBean> cardListener) {
        this.cardListener = cardListener;
        return this;
    }

    /**
     * Each recorded page's run rebinds the cell it last highlighted, so that cell's look is
     * recomputed against the selected* fields. Destroyed pages are not reached because destroyItem
     * removes them from pageViews.
     */
    public final void refreshPages() {
        for (ActionCallback actionCallback : pageViews) {
            actionCallback.run();
        }
    }

    /**
     * Gift, card and backpack are each checked on their own, so one call can fire up to three
     * listeners in that order; a missing pick or a missing listener skips only that one.
     */
    public final void deliverSelection() {
        if (selectedGift != null && giftListener != null)
            giftListener.accept(selectedGift);
        if (selectedCard != null && cardListener != null)
            cardListener.accept(selectedCard);
        if (selectedBackpackGift != null && backpackListener != null)
            backpackListener.accept(selectedBackpackGift);
    }

    // Recreate every page on notifyDataSetChanged.
    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page view itself is the key object, so removing it from the container and from
        // pageViews is the whole teardown.
        container.removeView((View) object);
        pageViews.remove(object);
    }

    @Override
    public int getCount() {
        // One page per gift list plus one per enabled flag; for example 3 gift lists with the
        // backpack and props pages on give 5.
        int count = pageGiftLists.size();
        if (showBackpackPage) {
            count++;
        }
        if (showLiaoTaPage) {
            count++;
        }
        if (showPropsPage) {
            count++;
        }
        return count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so plain identity is the match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Gift pages sit at 0..n-1, then the LiaoTa, props and backpack pages in that order, each
        // only when enabled. For example, with 2 gift lists and all flags set, positions 2, 3 and 4
        // give LiaoTa, props and backpack.
        int extra = position - pageGiftLists.size();
        // Each disabled page shifts the index onto the next kind. Example: 2 gift lists, LiaoTa
        // off, props on: position 2 gives extra 0, bumped to 1 (props); position 3 gives 1, bumped
        // to 2 (backpack). With both off, position 2 goes 0, then 1, then 2 (backpack).
        if (!showLiaoTaPage) extra++;
        if (!showPropsPage && extra >= 1) extra++;
        if (position < pageGiftLists.size()) {
            GiftPageView giftPageLayout = new GiftPageView(context, this);
            giftPageLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            giftPageLayout.setData(pageGiftLists.get(position));
            giftPageLayout.setOnSelectChangeListener(giftSelectListener);
            pageViews.add(giftPageLayout);
            container.addView(giftPageLayout);
            return giftPageLayout;
        } else if (extra == 0) {
            LiaoTaPageView liaoTaPageLayout = new LiaoTaPageView(context, this);
            liaoTaPageLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The LiaoTa and props pages load their own data rather than taking it from
            // pageGiftLists.
            liaoTaPageLayout.loadData();
            liaoTaPageLayout.setOnSelectChangeListener(liaoTaSelectListener);
            pageViews.add(liaoTaPageLayout);
            container.addView(liaoTaPageLayout);
            return liaoTaPageLayout;
        } else if (extra == 1) {
            PropsPageView propsPageView = new PropsPageView(context, this);
            propsPageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            propsPageView.loadData();
            propsPageView.setOnSelectChangeListener(cardSelectListener);
            pageViews.add(propsPageView);
            container.addView(propsPageView);
            return propsPageView;
        } else {
            BackpackPageView backpackPageView = new BackpackPageView(context, this);
            backpackPageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            backpackPageView.loadGifts();
            backpackPageView.setOnSelectChangeListener(backpackSelectListener);
            pageViews.add(backpackPageView);
            container.addView(backpackPageView);
            return backpackPageView;
        }
    }
}
