/*
 * Shows a paged list of voice likes from TrendApi, 20 per request, and lets the user open an
 * entry, delete one with a long press, or clear them all. loadPage either resets the page counter
 * to 1 or advances it. It then requests that page on an io thread and hands the result, on the
 * main thread, to a VoiceListCallback that is told whether this load was a next page. The static
 * helpers let code outside the class trigger loads, change the page counter and reach the adapter.
 * initViews15 uses mRefresh and mRvLike, so those fields must be filled before onCreate calls it.
 */
package com.renverio.renverio.module.trend.ui;

import app.core.common.network.trend.response.TrendApi;
import app.trend.listener.VoiceLikeHandler;
import app.trend.listener.VoiceListCallback;
import com.app.core.util.StatusBarUtils;
import app.lib.router.core.launcher.Router;

import reactive.core.android.schedulers.MainThreadScheduler;
import io.reactivex.schedulers.Schedulers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.module.trend.adapter.RvTrendVoiceLikeAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import java.util.ArrayList;

@Route(path = "/trend/voice/like")
public class TrendVoiceLikeActivity extends BaseActivity {
    public ImageView mIvBarBack;
    public TextView mTvBarTitle;
    public TextView mTvBarClear;
    public EmptyView mEmptyView;
    public RecyclerView mRvLike;
    public SmartRefreshLayout mRefresh;

    public ActionSheetDialog actionSheetDialog;

    /**
     * Number of the last requested page, starting at 1; loadPage resets it for a fresh load and
     * increments it for a next-page load.
     */
    public int page;

    public RvTrendVoiceLikeAdapter adapter;

    // Accessors used by the refresh and list callback classes
    public static void loadPageOf(TrendVoiceLikeActivity activity, boolean next) {
        activity.loadPage(next);
    }

    // Returns the page value before decrementing it
    public static int decrementPage(TrendVoiceLikeActivity activity) {
        // This is a post-decrement: with page at 3, the caller gets 3 and page is left at 2.
        return activity.page--;
    }

    public static RvTrendVoiceLikeAdapter getAdapter(TrendVoiceLikeActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns the value just stored, so a caller can set and use it in one expression.
     */
    public static int setPage(TrendVoiceLikeActivity activity, int page) {
        activity.page = page;
        return page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_voice_like);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        initViews15();
        initData();
    }

    public final void initViews15() {
        // The refresh layout's listener is given this activity, so it can call back into the
        // static helpers above.
        mRefresh.setOnMultiPurposeListener(new VoiceLikeHandler(this));

        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRvLike.setLayoutManager(manager);
        adapter = new RvTrendVoiceLikeAdapter(context);
        // A tap opens the detail route and passes the item's id as trendId.
        adapter.setOnItemClickListener((bean, position) -> Router.getInstance().build("/trend/detail").withString("trendId", bean.get_id()).navigation());
        adapter.setOnItemLongClickListener((bean, position) -> showDeleteDialog(bean));
        mRvLike.setAdapter(adapter);
    }

    public final void initData() {
        // The first load always starts from page 1, because next is false.
        loadPage(false);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.tv_bar_clear:
                clearLikes();
                break;
        }
    }

    public final void loadPage(boolean next) {
        if (next) {
            // With next true, page 1 becomes 2 and so on; a false value discards the count and
            // starts over at 1.
            page++;
        } else {
            page = 1;
        }

        TrendApi.getInstance().voiceLikeLogs(page, 20).
                subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new VoiceListCallback(this, next));
    }

    public final void clearLikes() {
        // On success the adapter is emptied and the empty view is shown without reloading;
        // failures go to handleError. The subscription is kept in disposables.
        disposables.add(TrendApi.getInstance().clearVoiceLikeLogs()
                .subscribe(s -> {
                    showToastRes(R.string.clear_success);
                    adapter.resetData(new ArrayList<>());
                    mEmptyView.setVisibility(View.VISIBLE);
                }, this::handleError));
    }

    public final void removeLike(VoiceBean bean) {
        // The flag is set to false for this id, and the item leaves the adapter only after the
        // server call succeeds.
        disposables.add(TrendApi.getInstance().setTrendFlag(bean.get_id(), false)
                .subscribe(s -> adapter.removeItem(bean), this::handleError));
    }

    public final void showDeleteDialog(VoiceBean bean) {
        // The sheet is built once on first use and reused afterwards.
        if (actionSheetDialog == null) {
            actionSheetDialog = new ActionSheetDialog(context).setItems(new String[]{getString(R.string.delete)});
        }
        // The dismiss listener is replaced on each call, so it removes the bean from the latest
        // long press; it ignores which and text, so any dismiss that fires it removes the like.
        actionSheetDialog.setDismissListener((dialog, which, text) -> removeLike(bean)).show();
    }
}
