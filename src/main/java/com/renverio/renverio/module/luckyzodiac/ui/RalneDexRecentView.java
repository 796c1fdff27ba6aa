/*
 * A FrameLayout that inflates a list layout, fetches one list of users through RalneDexApi, and
 * shows either the list or an empty view. The constructor inflates the layout, binds its views and
 * then wires the refresh layout, the list and the adapter. loadData is reached through refresh or
 * requestData, and it adds its subscription to a CompositeDisposable that detaching disposes and
 * attaching recreates. Row taps and back clicks go to two optional ResultCallback listeners, which
 * are skipped while unset.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import app.callback.ResultCallback;
import app.ralnedex.api.RalneDexApi;
import app.ralnedex.listeners.RecentViewCallback;
import app.common.util.ViewAnimUtils;
import ui.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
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
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.module.ralnedex.ui.adapter.RvRalneDexRecentAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;

public class RalneDexRecentView extends FrameLayout {

    public RvRalneDexRecentAdapter adapter;

    /**
     * Both listeners stay null until their setters run, and every use checks for null first.
     */
    public ResultCallback<View> viewClickListener;
    public ResultCallback<BasicUserInfoBean> itemClickListener;

    public ImageView mIvBack;
    public EmptyView mEmptyView;
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;

    public Context context;

    /**
     * Holds the subscriptions started by loadData and is replaced on attach after a detach has
     * disposed it.
     */
    public CompositeDisposable disposables;

    public RalneDexRecentView(Context context) {
        this(context, null);
    }

    public RalneDexRecentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RalneDexRecentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        disposables = new CompositeDisposable();
        LayoutInflater.from(context).inflate(R.layout.view_lucky_zodiac_recent, this);
        // bind has to run before initViews, because initViews uses mRefresh and mRvItems, which
        // stay null until binding fills them.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Only calls loadData on the given view, which must be non-null.
     */
    public static void requestData(RalneDexRecentView view) {
        view.loadData();
    }

    /**
     * Returns this so the two setters can be chained.
     */
    public RalneDexRecentView setViewClickListener(ResultCallback<View> viewClickListener) {
        this.viewClickListener = viewClickListener;
        return this;
    }

    public RalneDexRecentView setItemClickListener(ResultCallback<BasicUserInfoBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public void refresh() {
        loadData();
    }

    public final void initViews() {
        mRefresh.setOnRefreshListener(new RecentViewCallback(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvRalneDexRecentAdapter(context);
        // A tapped row is passed on only when an item listener is set, and the position is
        // ignored.
        adapter.setOnItemClickListener((relation, position) -> {
            if (null != itemClickListener) {
                itemClickListener.onResult(relation);
            }
        });
        mRvItems.setAdapter(adapter);
    }

    /**
     * A null or empty user list counts as empty: the list is hidden and the empty view fades in,
     * while the adapter keeps its previous rows. finishRefresh runs on both the success path and
     * the error path, so a pull by the user ends either way.
     */
    public final void loadData() {
        disposables.add(RalneDexApi.getInstance().fetchRecentLuckyList()
                .subscribe(result -> {
                    List<BasicUserInfoBean> users = result.getUsers();
                    if (null == users || users.isEmpty()) {
                        mRvItems.setVisibility(INVISIBLE);
                        ViewAnimUtils.fadeIn(mEmptyView);
                    } else {
                        adapter.resetData(users);
                        mEmptyView.setVisibility(INVISIBLE);
                        ViewAnimUtils.fadeIn(mRvItems);
                    }
                    // This runs on both the empty and non-empty paths. The error path also finishes
                    // the refresh and shows a toast.
                    mRefresh.finishRefresh();
                }, throwable -> {
                    mRefresh.finishRefresh();
                    ToastUtils.showErrorThrowable(throwable);
                }));
    }

    @Override
    public void onAttachedToWindow() {
        // Detach disposes the container, so a reattached view gets a new one when the old one is
        // null or isDisposed() returns true.
        if (null == disposables || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // dispose() runs only while isDisposed() is false. It pairs with the recreation in
        // onAttachedToWindow.
        if (null != disposables && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDetachedFromWindow();
    }

    public void onViewClicked() {
        if (null != viewClickListener) {
            // The listener always receives the back icon, whatever view triggered the call.
            viewClickListener.onResult(mIvBack);
        }
    }
}
