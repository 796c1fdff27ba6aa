/*
 * Shows a keyword-filtered, paged list of wish records, 20 per request, with pull-down for the
 * first page and pull-up for the next. The page counter is the shared state. loadPage(false)
 * resets it to 1 and replaces the adapter data, loadPage(true) increments it and appends, and a
 * failed load-more steps it back. Tapping a row whose user has a non-empty id routes to the user
 * info screen. Subscriptions live in a CompositeDisposable that is disposed on detach and replaced
 * on attach.
 */
package com.renverio.renverio.module.wish.ui;

import com.app.main.module.wish.api.WishApi;
import app.wish.ui.WishRecordNumAnimListener;
import ui.toast.ToastUtils;
import app.common.util.ViewAnimUtils;

import io.reactivex.disposables.CompositeDisposable;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.wish.WishRecordBean;
import com.renverio.renverio.module.wish.ui.adapter.RvWishRecordNumAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;

public class WishRecordNumView extends FrameLayout {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvWishRecordNumAdapter adapter;
    public CompositeDisposable disposables;

    /**
     * Sent unchanged with every request; it stays null until setKeyword is called.
     */
    public String keyword;

    /**
     * Cast to Activity when navigating, so the view must be created with an Activity context.
     */
    public Context context;
    /**
     * Number of the last requested page; it is 0 until the first load.
     */
    public int page;

    public WishRecordNumView(Context context) {
        this(context, null);
    }

    public WishRecordNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishRecordNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_wish_record, this, true);
        ButterKnife.bind(this);
        disposables = new CompositeDisposable();

        initViews();
    }

    public static void loadPage(WishRecordNumView view, boolean loadMore) {
        view.loadPage(loadMore);
    }

    /**
     * Only stores the keyword and returns this for chaining; a reload must be triggered separately
     * for the keyword to take effect.
     */
    public WishRecordNumView setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public void refresh() {
        loadPage(false);
    }

    public final void initViews() {
        mRefresh.setEnableLoadMore(true);
        // One multi-purpose listener receives both the refresh and the load-more events for this
        // view.
        mRefresh.setOnMultiPurposeListener(new WishRecordNumAnimListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RvWishRecordNumAdapter(getContext());
        // Navigates only when the row has user data with a non-empty id, passing request code 0
        // with the Activity.
        adapter.setOnItemClickListener((data, position) -> {
            //点击跳转用户信息
            if (data.getUserData() != null && !TextUtils.isEmpty(data.getUserData().get_id())) {
                ARouter.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", data.getUserData().get_id())
                        .navigation((Activity) context, 0);
            }
        });
        mRvItems.setAdapter(adapter);
    }

    public final void loadPage(boolean loadMore) {
        if (loadMore) {
            // Incremented before the request. For example, after a first load page is 1, so
            // load-more asks for page 2.
            page += 1;
        } else {
            page = 1;
        }
        disposables.add(WishApi.getInstance().getRecordList(keyword, page, 20).subscribe(data -> {
            List<WishRecordBean> list = data.getList();
            // Appended pages never toggle the empty view, so an empty extra page changes nothing
            // visible.
            if (loadMore) {
                adapter.addData(list);
                mRefresh.finishLoadMore();
            } else {
                if (list.size() == 0) {
                    mRvItems.setVisibility(INVISIBLE);
                    ViewAnimUtils.fadeIn(mEmptyView);
                } else {
                    mEmptyView.setVisibility(INVISIBLE);
                    ViewAnimUtils.fadeIn(mRvItems);
                    adapter.resetData(list);
                }
                mRefresh.finishRefresh();
            }
            // Checked after both kinds of load. With 20 rows loading stays enabled; with 7 rows
            // the end is marked. A page of exactly 20 still allows one more pull.
            mRefresh.setNoMoreData(list.size() < 20);
        }, throwable -> {
            if (loadMore) {
                // Undoes the increment so a retry asks for the same page, for example back to 1 so
                // the next pull requests 2 again.
                page -= 1;
                mRefresh.finishLoadMore();
            } else {
                mRefresh.finishRefresh();
            }
            ToastUtils.showErrorThrowable(throwable);
        }));
    }

    @Override
    public void onAttachedToWindow() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDetachedFromWindow();
    }

}
