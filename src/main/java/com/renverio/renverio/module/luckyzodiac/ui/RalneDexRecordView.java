/*
 * A FrameLayout that shows a paged list of records from RalneDexApi, twenty per page, with refresh
 * and load-more on one refresh layout. Each loaded page is matched against the gift list set
 * through setData on a computation thread, then shown on the main thread, where it either replaces
 * the rows or is appended to them. pageIndex tracks the last page requested and is rolled back
 * when a request fails. Subscriptions live in a CompositeDisposable that detaching disposes and
 * attaching recreates.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.callback.ResultCallback;
import app.ralnedex.api.RalneDexApi;
import app.ralnedex.listeners.RecordViewCallback;
import app.common.util.ViewAnimUtils;
import ui.toast.ToastUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ralnedex.RalneDexRecordBean;
import com.renverio.renverio.module.ralnedex.ui.adapter.RvRalneDexRecordAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;

public class RalneDexRecordView extends FrameLayout {
    /**
     * Starts at 0, so the first refresh asks for page 1, and a load-more before any refresh also
     * asks for page 1.
     */
    public int pageIndex;
    /**
     * Must be set through setData before the first load, since the map step walks this list for
     * every record.
     */
    public List<GiftBean> giftList;

    public RvRalneDexRecordAdapter adapter;

    public ResultCallback<View> viewClickListener;

    public ImageView mIvBack;
    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public Context context;

    public CompositeDisposable disposables;

    public RalneDexRecordView(Context context) {
        this(context, null);
    }

    public RalneDexRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RalneDexRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        disposables = new CompositeDisposable();
        LayoutInflater.from(context).inflate(R.layout.view_lucky_zodiac_record, this);
        ButterKnife.bind(this);
        initViews();
    }

    public static void requestPage(RalneDexRecordView view, boolean isLoadMore) {
        view.loadPage(isLoadMore);
    }

    public RalneDexRecordView setViewClickListener(ResultCallback<View> viewClickListener) {
        this.viewClickListener = viewClickListener;
        return this;
    }

    /**
     * Example: after pages 1 to 3 have loaded, pageIndex is 3, so a load-more requests page 4 and
     * a refresh requests page 1.
     */
    public final void loadPage(boolean isLoadMore) {
        final int previousIndex = pageIndex;
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        disposables.add(RalneDexApi.getInstance().fetchRecordList(pageIndex, 20)
                .observeOn(Schedulers.computation())
                .map(result -> {
                    // Attach the matching gift to each record.
                    for (RalneDexRecordBean item : result.getList()) {
                        // The first gift whose id equals the record's gid is used. A record with
                        // no match is left without setBuyGift being called, and TextUtils.equals
                        // also matches two null ids.
                        for (GiftBean gift : giftList) {
                            if (TextUtils.equals(item.getGid(), gift.get_id())) {
                                item.setBuyGift(gift);
                                break;
                            }
                        }
                    }
                    return result.getList();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // An appended page never switches to the empty view, even when it is empty,
                    // because only a refresh chooses between the list and the empty view.
                    if (isLoadMore) {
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
                    // A short page ends paging for both refresh and load-more. A page of 20 rows
                    // leaves more to load, while a page of 13 sets no more data.
                    mRefresh.setNoMoreData(list.size() < 20);
                }, error -> {
                    // Restores the index from before this request, so a retried load-more asks for
                    // the same page and a failed refresh keeps counting from the pages still shown.
                    pageIndex = previousIndex;
                    if (isLoadMore) {
                        mRefresh.finishLoadMore();
                    } else {
                        mRefresh.finishRefresh();
                    }
                    ToastUtils.showErrorThrowable(error);
                }));
    }

    public void refresh() {
        loadPage(false);
    }

    public final void initViews() {
        mRefresh.setOnMultiPurposeListener(new RecordViewCallback(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvRalneDexRecordAdapter(context);
        mRvItems.setAdapter(adapter);
    }

    @Override
    public void onAttachedToWindow() {
        // A disposed container is replaced here, but no request is sent again on reattach.
        if (null == disposables || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (null != disposables && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDetachedFromWindow();
    }

    public void onViewClicked() {
        if (null != viewClickListener) {
            // The listener gets the back icon and is skipped when unset.
            viewClickListener.onResult(mIvBack);
        }
    }

    /**
     * The reference is stored as given and is read on a computation thread during later loads.
     */
    public void setData(List<GiftBean> list) {
        this.giftList = list;
    }

}
