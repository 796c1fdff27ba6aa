/*
 * Shows a searchable grid of recommended emoji, four per row, fetched 40 at a time. initView sets
 * up the grid and adapter, registers refresh and load-more listeners (which read state through the
 * static accessors), loads the first page, and reloads page 1 each time the search field's editor
 * action fires. Every load goes through loadEmojis: on data it resets or appends the adapter and
 * sets the no-more-data flag, and on an empty result or error it shows the empty view when nothing
 * is listed. onCreate reads the session id before initView because initView passes it to the
 * adapter.
 */
package com.renverio.renverio.module.chat.ui;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.feature.main.manager.im.contact.RecentUserApi;
import app.chat.avchat.callback.EmojiRecommendSearchListener;
import app.chat.avchat.callback.EmojiRecommendPageListener;
import ui.toast.ToastUtils;
import com.app.core.util.StatusBarUtils;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.chat.adapter.RecommendEmojiAdapter;
import com.renverio.renverio.widget.EmptyView;

@Route(path = "/chat/recommend/emoticons")
public class EmojiRecommendActivity extends BaseActivity {
    public RecyclerView mRecyclerView;
    public TextView mTextViewBatch;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefreshLayout;
    public EditText mEditTextSearch;
    /**
     * Last page that returned data; loadEmojis updates it only on a non-empty result, so an empty
     * or failed page 3 leaves it at 2.
     */
    public int page = 1;
    /**
     * Stays null until the first search; afterwards it holds the trimmed text, which may be the
     * empty string.
     */
    public String searchKeyword = null;
    public String sessionId;
    public RecommendEmojiAdapter adapter;

    // Accessors used by the refresh listeners.
    public static String getSearchKeyword(EmojiRecommendActivity activity) {
        return activity.searchKeyword;
    }

    public static int getPage(EmojiRecommendActivity activity) {
        return activity.page;
    }

    /**
     * The subscription is added to disposables from BaseActivity; the page size is fixed at 40.
     */
    public final void loadEmojis(final int page, String key) {
        disposables.add(RecentUserApi.getInstance().fetchRecommendEmoji(page, 40, key, false)
                .subscribe(emoji -> {
                    // Runs first in both outcomes so the refresh or load-more indicator stops
                    // whatever the server returned.
                    finishRefresh(page);
                    if (emoji != null && emoji.getList() != null && emoji.getList().size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mRefreshLayout.setNoMoreData(true);
                        EmojiRecommendActivity.this.page = page;
                        // Page 1 replaces the list, as for a new search or pull-to-refresh; any
                        // later page appends to it.
                        if (page == 1) {
                            adapter.resetData(emoji.getList());
                        } else {
                            adapter.addData(emoji.getList());
                        }
                        // This compares the shown count against the total count. With 40 shown of 80,
                        // false is passed; with 80 of 80, true is passed; any count above the
                        // total also passes true.
                        if (adapter.getData().size() >= emoji.getTotalCount()) {
                            mRefreshLayout.setNoMoreData(true);
                        } else {
                            mRefreshLayout.setNoMoreData(false);
                        }
                    } else {
                        // An empty page 1 clears the old results so a search with no matches shows
                        // nothing; an empty later page keeps what is already shown.
                        if (page == 1) {
                            adapter.clearData();
                        }
                        if (isListEmpty()) {
                            showEmptyView();
                        }
                    }
                }, throwable -> {
                    finishRefresh(page);
                    // An error shows a toast only when items are on screen; with none listed the
                    // empty view is shown instead.
                    if (isListEmpty()) {
                        showEmptyView();
                    } else {
                        ToastUtils.toastThrowable(throwable);
                    }
                }));
    }

    /**
     * Picks the indicator to stop by page number: page 1 ends the refresh state and any other page
     * ends load-more, so finishRefresh(3) calls finishLoadMore.
     */
    public final void finishRefresh(int page) {
        if (page == 1) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    public final void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new RecommendEmojiAdapter(context);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) new EmojiRecommendSearchListener(this));
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) new EmojiRecommendPageListener(this));
        loadEmojis(page, searchKeyword);
        mEditTextSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Stored before loading so later refresh and load-more listeners read the same keyword
            // through getSearchKeyword.
            searchKeyword = v.getText().toString().trim();
            KeyboardHelper2.hideKeyboard(mEditTextSearch);
            loadEmojis(1, searchKeyword);
            return true;
        });
        adapter.setSource(sessionId);
    }

    public final void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        mRefreshLayout.setNoMoreData(false);
    }

    public final boolean isListEmpty() {
        // A missing adapter or null list counts as empty, so this returns true even before
        // initView has created the adapter.
        return adapter == null || adapter.getData() == null || adapter.getData().size() == 0;
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_batch:
                if (adapter != null) {
                    // The label names what the next tap will do: leaving edit mode restores the
                    // batch text, entering it shows the finish text, then the mode is flipped.
                    boolean isEditMode = adapter.isEditMode();
                    if (isEditMode) {
                        mTextViewBatch.setText(R.string.batch);
                    } else {
                        mTextViewBatch.setText(R.string.finish);
                    }
                    adapter.setEditMode(!isEditMode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_recommend_emoticons);
        StatusBarUtils.setColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        sessionId = getIntent().getStringExtra("EXTRA_SESSION_ID");
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // The null check covers the activity being destroyed before initView created the
            // adapter.
            adapter.releaseDisposable();
        }
    }

    /**
     * Returns the stored keyword so a caller can use the assignment's value directly.
     */
    public static String setSearchKeyword(EmojiRecommendActivity activity, String keyword) {
        activity.searchKeyword = keyword;
        return keyword;
    }

    public static void requestEmojis(EmojiRecommendActivity activity, int page, String key) {
        activity.loadEmojis(page, key);
    }
}
