/*
 * Shows the current user's wish records in a pull-to-refresh list, and switches to an empty view
 * when the server returns no rows. The constructor inflates the layout into this FrameLayout,
 * binds the three child views, creates the CompositeDisposable, and then sets up the refresh
 * listener and adapter in initViews. Each loadData call adds one WishApi.getMyRecords subscription
 * to that shared container. Detaching disposes the container and attaching again replaces it, so
 * requests are cancelled once the view leaves the window.
 */
package com.renverio.renverio.module.wish.ui;

import com.app.main.module.wish.api.WishApi;
import app.wish.ui.WishRecordMineAnimListener;
import ui.toast.ToastUtils;
import app.common.util.ViewAnimUtils;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.wish.WishRecordBean;
import com.renverio.renverio.module.wish.ui.adapter.RvWishRecordMineAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;

public class WishRecordMineView extends FrameLayout {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvWishRecordMineAdapter adapter;
    public CompositeDisposable disposables;

    public WishRecordMineView(Context context) {
        this(context, null);
    }

    public WishRecordMineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishRecordMineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout's views children of this view; it must
        // run before binding, which looks them up by id under this view.
        LayoutInflater.from(context).inflate(R.layout.view_wish_record, this, true);
        ButterKnife.bind(this);
        disposables = new CompositeDisposable();

        // Called after binding and after the container is created, because it uses the bound
        // views.
        initViews();
    }

    public static void loadData(WishRecordMineView view) {
        view.loadData();
    }

    public void refresh() {
        loadData();
    }

    public final void initViews() {
        // Pull-to-refresh events go to a listener that holds this view.
        mRefresh.setOnRefreshListener(new WishRecordMineAnimListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RvWishRecordMineAdapter(getContext());
        mRvItems.setAdapter(adapter);
    }

    public final void loadData() {
        disposables.add(WishApi.getInstance().getMyRecords().subscribe(data -> {//请求成功
            List<WishRecordBean> list = data.getList();

            // On an empty result the adapter keeps its old rows; only the list is hidden and the
            // empty view faded in.
            if (list.size() == 0) {
                mRvItems.setVisibility(INVISIBLE);
                ViewAnimUtils.fadeIn(mEmptyView);
            } else {
                mEmptyView.setVisibility(INVISIBLE);
                ViewAnimUtils.fadeIn(mRvItems);
                adapter.resetData(list);
            }
            // Runs on both outcomes, so the refresh header always stops.
            mRefresh.finishRefresh();
        }, throwable -> {
            ToastUtils.showErrorThrowable(throwable);
            mRefresh.finishRefresh();
        }));
    }

    @Override
    public void onAttachedToWindow() {
        // A disposed CompositeDisposable disposes anything added to it at once, so loads after
        // reattachment need a fresh container.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels pending requests so their callbacks no longer update views of a detached layout.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDetachedFromWindow();
    }

}
