/*
 * Builds a chat emoji panel: a ViewPager whose first page is an EmojiPanelView and whose optional
 * second page is a grid of custom emoji images, plus tab icons for switching. Construction
 * inflates the layout, binds the tab and pager fields, builds the pages and subscribes to refresh
 * events, in that order, since each step needs the fields set by the one before. User actions from
 * both pages and from the tabs are forwarded to a single PanelListener. Every Rx subscription goes
 * into one CompositeDisposable that release disposes.
 */
package com.renverio.renverio.widget.panel.emoji;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.data.cache.CustomEmojiCache;
import com.vanniktech.emoji.emoji.Emoji;
import app.widget.panel.emoji.listeners.EmojiPageChangeListener;
import app.widget.panel.emoji.listeners.EmojiPagerAdapter;
import ui.toast.ToastUtils;
import com.app.core.util.AppEventBus;
import app.common.util.DisplayUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.CustomEmojBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.widget.panel.EmojiPanelView;

import java.util.ArrayList;
import java.util.List;

public class EmojiChatPanelView extends FrameLayout {
    public ImageView mIvEmojiSystem;
    public ImageView mIvEmojiCustom;
    public ImageView mIvEmojiAdd;
    public ViewPager mVpItems;

    public EmojiPagerAdapter pagerAdapter;
    /**
     * Pages in pager order: index 0 is always emojiPanel, and index 1, when present, is
     * recyclerView; the tab indexes in updateTabIndicator and onViewClicked rely on this order.
     */
    public List<View> panelViews = new ArrayList<>();
    /**
     * Defaults to true, so the constructor's first refreshPanels already creates the custom grid
     * and its adapter before subscribeEvents can trigger loadCustomEmoji.
     */
    public boolean showCustomPanel = true;

    public EmojiPanelView emojiPanel;
    public RecyclerView recyclerView;
    public RvEmojiCustomAdapter adapter;

    /**
     * May be null; every forwarding path checks it at the moment of the call.
     */
    public PanelListener listener;
    /**
     * Holds the refresh-event subscription and every cache subscription made by loadCustomEmoji;
     * once release disposes it, RxJava disposes anything added later straight away.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public EmojiChatPanelView(Context context) {
        this(context, null);
    }

    public EmojiChatPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Layout inflation and ButterKnife.bind must come first because initViewPager uses mVpItems
     * and the tab icons.
     */
    public EmojiChatPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(getContext(), R.layout.view_panel_emoji_chat, this);
        ButterKnife.bind(this);
        initViewPager();
        subscribeEvents();
    }

    /**
     * Returns this for chaining. Turning the custom page off only removes it from panelViews;
     * recyclerView and adapter stay built and are reused if the page is turned back on.
     */
    public EmojiChatPanelView setCustomEnabled(boolean enabled) {
        this.showCustomPanel = enabled;
        // 更新tab栏
        refreshPanels();
        return this;
    }

    /**
     * Stops the event subscription and all cache subscriptions at once.
     */
    public void release() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Rebuilds the page list from scratch on each call. initEmojiPanel and initRecyclerView return
     * early once their view exists, so repeated calls only rearrange the same page instances.
     */
    public final void refreshPanels() {
        initEmojiPanel();
        panelViews.clear();

        panelViews.add(emojiPanel);
        if (showCustomPanel) {
            initRecyclerView(); // 初始化表情包面板
            panelViews.add(recyclerView);
        }

        // Hands the new list to the adapter, then syncs the tab visibility and the selected tab to
        // the pager's current item.
        pagerAdapter.setViews(panelViews);
        updateTabVisibility();
        updateTabIndicator();
    }

    /**
     * Called only from the constructor; pagerAdapter must be set before refreshPanels runs,
     * because refreshPanels calls setViews on it.
     */
    public final void initViewPager() {
        pagerAdapter = new EmojiPagerAdapter();
        mVpItems.setAdapter(pagerAdapter);
        mVpItems.addOnPageChangeListener(new EmojiPageChangeListener(this));
        refreshPanels();
    }

    /**
     * With only the emoji page, the custom and add tabs are hidden, so onViewClicked can only ask
     * for page 1 while that page exists.
     */
    public final void updateTabVisibility() {
        if (panelViews.size() == 1) {
            mIvEmojiCustom.setVisibility(View.GONE);
            mIvEmojiAdd.setVisibility(View.GONE);

        } else {
            mIvEmojiCustom.setVisibility(View.VISIBLE);
            mIvEmojiAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks tab i as selected when i equals the current page: a current item of 1 leaves the
     * system tab unselected and selects the custom tab. The add icon is not a page tab and is left
     * alone.
     */
    public final void updateTabIndicator() {
        ImageView[] tabIvs = new ImageView[]{mIvEmojiSystem, mIvEmojiCustom};
        int selectedIndex = mVpItems.getCurrentItem();
        for (int i = 0; i < tabIvs.length; i++) {
            tabIvs[i].setSelected(i == selectedIndex);
        }
    }

    /**
     * Created once. Its emoji, send and back callbacks read listener at click time, so a listener
     * set after construction still receives them.
     */
    public final void initEmojiPanel() {
        if (emojiPanel != null) return;
        emojiPanel = new EmojiPanelView(getContext());
        emojiPanel.setOnEmojiClickListener(emoji -> {
            if (listener != null) {
                listener.onEmojiSelected(emoji);
            }
        });
        emojiPanel.setOnSendClick(() -> {
            if (listener != null) {
                listener.onSendClick();
            }
        });
        emojiPanel.setOnBackClick(() -> {
            if (listener != null) {
                listener.onBackClick();
            }
        });
    }

    public final void initRecyclerView() {
        if (recyclerView != null) return;
        recyclerView = new RecyclerView(getContext());

        // Columns = (screen width - dp_16) / dp_72, by integer division. If dp_16 is 48 px and
        // dp_72 is 216 px, a 1080 px screen gives (1080 - 48) / 216 = 4 columns, with the
        // remainder left unused.
        int screenWidth = DisplayUtils.getScreenSize(getContext()).x;
        int emojiWight = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        int reviewWidth = getResources().getDimensionPixelOffset(R.dimen.dp_72);
        int spanCount = (screenWidth - emojiWight) / reviewWidth;

        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        recyclerView.setLayoutManager(manager);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        adapter = new RvEmojiCustomAdapter(getContext());
        // The item whose image name is "ADD" is the sentinel that loadCustomEmoji puts first;
        // clicking it starts the add flow instead of selecting an emoji.
        adapter.setOnItemClickListener((bean, position) -> {
            if (listener == null) {
                return;
            }
            String imgName = bean.getImgName();
            if (TextUtils.equals("ADD", imgName)) {
                listener.onCustomAddClick();

            } else {
                // The item view can be null when the clicked position is no longer laid out; the
                // click is then dropped.
                View itemView = manager.findViewByPosition(position);
                if (itemView == null) {
                    return;
                }

                ImageView ivEmoji = itemView.findViewById(R.id.iv_emoji);
                // 120 x 120 is kept when the drawable size cannot be read, for example when
                // getDrawable returns null and the call throws.
                int imgViewWidth = 120;  // default
                int imgViewHeight = 120; // default
                try {
                    // The reported size is the drawable's bounds in pixels, not the ImageView's
                    // size.
                    imgViewWidth = ivEmoji.getDrawable().getBounds().width();
                    imgViewHeight = ivEmoji.getDrawable().getBounds().height();
                } catch (Throwable ignore) {
                }
                listener.onCustomEmojiSelected(imgName, imgViewWidth, imgViewHeight);
            }
        });

        recyclerView.setAdapter(adapter);

        // Fills the grid right away; later refreshes arrive through subscribeEvents.
        loadCustomEmoji();
    }

    /**
     * Reloads the custom emoji whenever the app event bus posts an Event whose type is
     * EVENT_TYPE_REFRESH_CUSTOM_EMOJI; the reload is started on the main thread.
     */
    public final void subscribeEvents() {
        disposables.add(AppEventBus.getInstance().getEvents(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_REFRESH_CUSTOM_EMOJI"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    loadCustomEmoji();
                }));
    }

    /**
     * Each call adds a new subscription to the cache's item stream and keeps it until release. An
     * "ADD" sentinel is inserted at index 0 of every emitted list, modifying that list itself,
     * before the list replaces the adapter's data. The grid therefore always starts with the add
     * cell, even when the cache is empty. Errors are shown as a toast.
     */
    public final void loadCustomEmoji() {
        disposables.add(CustomEmojiCache.getInstance()
                .observeAllItems()
                .subscribe(customEmojBeans -> {
                    CustomEmojBean addBean = new CustomEmojBean();
                    addBean.setImgName("ADD");
                    customEmojBeans.add(0, addBean);
                    adapter.resetData(customEmojBeans);

                }, ToastUtils::showErrorThrowable));
    }

    /**
     * Maps the system and custom tab ids to pages 0 and 1, matching the panelViews order. The add
     * icon calls listener.onAddClick, which is separate from the onCustomAddClick raised by the
     * grid's ADD cell.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_emoji_system:
                mVpItems.setCurrentItem(0);
                break;

            case R.id.iv_emoji_custom:
                mVpItems.setCurrentItem(1);
                break;

            case R.id.iv_emoji_add:
                if (listener != null) {
                    listener.onAddClick();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Static helper that re-applies the given panel's tab selection to match its pager's current
     * page.
     */
    public static void refreshSelection(EmojiChatPanelView panelView) {
        panelView.updateTabIndicator();
    }

    /**
     * onAddClick comes from the add tab and onCustomAddClick from the ADD cell in the grid; the
     * other callbacks come from the EmojiPanelView page or the grid.
     */
    public interface PanelListener {
        void onAddClick();

        void onEmojiSelected(Emoji listener);

        void onCustomEmojiSelected(String imgName, int width, int height);

        void onBackClick();

        void onSendClick();

        void onCustomAddClick();
    }

    /**
     * Returns this for chaining; it can be called at any time because the callbacks read the field
     * when they fire.
     */
    public EmojiChatPanelView setListener(PanelListener listener) {
        this.listener = listener;
        return this;
    }

}
