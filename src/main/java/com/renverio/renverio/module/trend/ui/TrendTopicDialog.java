/*
 * Bottom-sheet dialog for choosing a topic for a post: it lists recommended topics or keyword
 * search results in a flow layout with load-more paging, and lets the user pick a topic, clear it
 * or create one from the typed keyword. The chosen topic reaches the caller through the
 * ValueCallback, and clearing the selection sends null. Search and recommendation loads share the
 * page, keyword and searching fields, so the next load-more continues whichever mode loaded last.
 * The text watcher, load-more listener and handler are each given this dialog. Dismissing it hides
 * the keyboard and drops pending handler messages.
 */
package com.renverio.renverio.module.trend.ui;

import app.callback.ValueCallback;
import app.core.common.network.trend.response.TrendApi;
import com.app.core.module.trend.listener.TrendTopicSearchHandler;
import com.app.core.module.trend.listener.TrendTopicDialogRefreshListener;
import com.app.core.module.trend.listener.TrendTopicSearchWatcher;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;
import app.common.util.DisplayUtils;
import app.common.util.ViewAnimUtils;
import app.ui.widget.list.scroll.SpacingItemDecoration;

import androidx.recyclerview.widget.DefaultItemAnimator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.module.trend.adapter.RvTrendTopicAdapter;
import com.renverio.renverio.widget.layoutmanager.FlowLayoutManager;

public class TrendTopicDialog extends BaseDialog {
    public TextView mTvClose;
    public LinearLayout mLayoutSearch;
    public EditText mEtSearch;
    public ImageView mIvCleanInput;
    public TextView mTvAdd;
    public LinearLayout mLayoutSelected;
    public TextView mTvSelected;
    public ImageView mIvCleanSelected;
    public TextView mTvRecommend;
    public RecyclerView mRvTopics;
    public SmartRefreshLayout mRefresh;

    public RvTrendTopicAdapter adapter;
    /**
     * May be null; each use is null-checked. It receives the picked or created topic, or null when
     * the selection is cleared.
     */
    public ValueCallback<TopicBean> callback;
    /**
     * Kept across shows; initData rebuilds the selected-topic banner from it.
     */
    public TopicBean selectedTopic;

    public String keyword;
    /**
     * Together with keyword, records whether the last load was a search or the recommended list;
     * createTopic reads keyword.
     */
    public boolean searching;
    public int page;

    /**
     * Runs on the main looper and gets this dialog; notifyDismissListener removes all its pending
     * messages.
     */
    public Handler handler = new TrendTopicSearchHandler(this, Looper.getMainLooper());

    /**
     * Computed once when the dialog is constructed, after the super constructor has run.
     */
    public final int screenHeight = DisplayUtils.getScreenSize(context).y;

    public int mDp19;
    public int mDp55;
    public int mDp15;


    public TrendTopicDialog(Context context, ValueCallback<TopicBean> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void initViews() {
        // Cancelling, including the cancel after a pick or a create, hides the soft keyboard.
        setOnCancelListener(dialog -> KeyboardHelper2.hideKeyboard(mEtSearch));
        mEtSearch.addTextChangedListener(new TrendTopicSearchWatcher(this));
        mRefresh.setOnLoadMoreListener(new TrendTopicDialogRefreshListener(this));
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        mRvTopics.setLayoutManager(layoutManager);
        SpacingItemDecoration spacing = new SpacingItemDecoration(0, 0, mDp19, mDp15);
        mRvTopics.addItemDecoration(spacing);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        mRvTopics.setItemAnimator(animator);
        adapter = new RvTrendTopicAdapter(context);
        // A pick notifies the callback first, then marks the topic selected in the adapter and
        // cancels the dialog.
        adapter.setOnItemClickListener((topicBean, position) -> {
            if (null != callback) {
                callback.accept(topicBean);
            }
            selectedTopic = topicBean;
            adapter.setSelectedTopic(selectedTopic);
            cancel();
        });
        mRvTopics.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (null != selectedTopic) {
            selectTopic(selectedTopic);
        } else {
            mLayoutSelected.setVisibility(View.GONE);
        }
        // The search box is reset to empty each time data is initialised.
        mEtSearch.setText("");
    }

    @Override
    public void notifyDismissListener() {
        super.notifyDismissListener();
        KeyboardHelper2.hideKeyboard(mEtSearch);
        handler.removeCallbacksAndMessages(null);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_input:
                mEtSearch.setText("");
                break;
            // Clearing hides the banner, unmarks the adapter and reports null to the callback.
            case R.id.iv_clean_selected:
                mLayoutSelected.setVisibility(View.GONE);
                selectedTopic = null;
                adapter.setSelectedTopic(null);
                if (null != callback) {
                    callback.accept(null);
                }
                break;
            case R.id.tv_add:
                createTopic();
                break;
            case R.id.tv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public final void selectTopic(TopicBean topic) {
        selectedTopic = topic;
        mTvSelected.setSelected(true);
        // Example: a topic named "travel" is shown as "#travel# ".
        mTvSelected.setText(String.format("#%s# ", topic.getName()));
        mLayoutSelected.setVisibility(View.VISIBLE);
    }

    /**
     * Page size is 30. A fresh search enables the add button only when it returns no topics, so
     * creating is offered only for a keyword with no match. A page of fewer than 30, for example
     * 12, marks the end of data. On error an append undoes its increment and a fresh search resets
     * page to 1.
     */
    public final void searchTopics(String keyword, boolean append) {
        if (append) {
            page++;
        } else {
            page = 1;
        }
        this.keyword = keyword;
        searching = true;

        adapter.setKeyword(keyword);

        disposables.add(TrendApi.getInstance().searchTopics(keyword, page, 30).subscribe(response -> {
            ViewAnimUtils.fadeOut(mTvRecommend);
            if (append) {
                adapter.addData(response.getList());
                mRefresh.finishLoadMore();
            } else {
                adapter.resetData(response.getList());
                mRefresh.finishRefresh();

                mTvAdd.setEnabled(response.getList().size() == 0);
            }
            if (response.getList().size() < 30) {
                mRefresh.setNoMoreData(true);
            }
        }, e -> {
            if (append) {
                page--;
                mRefresh.finishLoadMore();
            } else {
                page = 1;
                mRefresh.finishRefresh();
            }
        }));
    }

    /**
     * Clears keyword and searching, disables the add button and fades the recommendation header
     * in, while a search fades it out; paging and error handling follow the same rules as
     * searchTopics.
     */
    public final void loadRecommended(boolean append) {
        if (append) {
            page++;
        } else {
            page = 1;
        }

        keyword = "";
        searching = false;
        adapter.setKeyword("");
        mTvAdd.setEnabled(false);

        disposables.add(TrendApi.getInstance().recommendedTopics(page, 30).subscribe(response -> {
            ViewAnimUtils.fadeIn(mTvRecommend);
            if (append) {
                adapter.addData(response.getList());
                mRefresh.finishLoadMore();
            } else {
                adapter.resetData(response.getList());
                mRefresh.finishRefresh();
            }
            if (response.getList().size() < 30) {
                mRefresh.setNoMoreData(true);
            }
        }, e -> {
            if (append) {
                page--;
                mRefresh.finishLoadMore();
            } else {
                page = 1;
                mRefresh.finishRefresh();
            }
        }));

    }

    public final void createTopic() {
        // Returns silently on a null or empty keyword.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Every "#" is stripped and the field itself is overwritten, so "#trip#" becomes "trip"
        // for the request and the returned topic's name.
        keyword = keyword.replaceAll("#", "");

        disposables.add(TrendApi.getInstance()
                .createTopic(keyword)
                .subscribe(response -> {
                    showToastRes(R.string.create_success);
                    // The id is copied from the response's topicId and the name set to the
                    // stripped keyword; the topic is then handled like a pick.
                    response.set_id(response.getTopicId());
                    response.setName(keyword);
                    if (null != callback) {
                        callback.accept(response);
                    }
                    selectedTopic = response;
                    adapter.setSelectedTopic(selectedTopic);
                    cancel();
                }, this::handleError));
    }

    @Override
    public void onWindowCreated(Window window) {
        // Anchors the window to the bottom edge and applies the BottomDialog animation style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, with a height of the screen height minus mDp55.
        params.height = screenHeight - mDp55;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trend_topic;
    }


    public void setSelectedTopic(TopicBean selectedTopic) {
        this.selectedTopic = selectedTopic;
        // adapter is assigned only in initViews, so this must be called after it has run.
        adapter.setSelectedTopic(selectedTopic);
    }
}
