/*
 * Shows a paged list of a family's notices with pull-to-refresh and load-more, and lets masters
 * and managers create and delete notices. onCreate reads the intent, builds the list with its
 * refresh and item listeners, subscribes to notice-update events that reload the first page, then
 * loads the family info and the first page. The static accessors at the end forward to instance
 * members for the listener classes. The page field is shared by every loadNotices call and is
 * rolled back when a request fails.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.chat.media.function.FamilyApi;
import app.family.listener.FamilyNoticeActionListener;
import app.family.listener.FamilyNoticeRefreshListener;
import app.core.common.util.RxBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyNoticeBean;
import com.renverio.renverio.module.chat.adapter.RvFamilyNoticeAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;

/**
 * Family notice
 */
@Route(path = "/family/notice")
public class FamilyNoticeActivity extends BaseActivity {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public FamilyBean family;
    public String familyId;
    public RvFamilyNoticeAdapter noticeAdapter;
    /**
     * Current 1-based page; it stays 0 until the first load.
     */
    public int page;
    /**
     * A page with fewer than 10 notices marks the end of the data.
     */
    public final int pageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_notice);
        setTitle(getString(R.string.chat_family_notice));
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        // Intent extras come first because both loads need familyId, and the adapter has to exist
        // before loadFamilyInfo's callback sets its manage mode.
        readIntentExtras();
        setupList();
        subscribeUpdateEvents();
        initData();
    }

    public final void readIntentExtras() {
        familyId = getIntent().getStringExtra("EXTRA_FAMILY_ID");
        String json = getIntent().getStringExtra("EXTRA_FAMILY_DATA");
        Gson gson = new Gson();
        family = gson.fromJson(json, FamilyBean.class);
    }

    public final void initData() {
        loadFamilyInfo();
        loadNotices(false);
    }

    public final void subscribeUpdateEvents() {
        // Any Event of type EVENT_TYPE_UPDATE_FAMILY_NOTICE triggers a refresh from page 1,
        // switched to the main thread first because the result updates views.
        disposables.add(RxBus.getInstance().getEvents(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_FAMILY_NOTICE"))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(event -> loadNotices(false)));
    }

    /**
     * Load-more advances page before the request, and a refresh restarts at 1. On failure page
     * returns to its previous value, so the next load-more asks for the same page again.
     */
    public final void loadNotices(boolean loadMore) {
        final int previousPage = page;
        if (loadMore) {
            // Example: on page 3, load-more requests page 4, and if that fails page is set back to
            // 3.
            page++;
        } else {
            page = 1;
        }
        disposables.add(FamilyApi.getInstance().getNoticeList(familyId, page, pageSize)
                .subscribe(bean -> {
                    List<FamilyNoticeBean> notices = bean.getList();
                    // Load-more only appends and leaves the empty/list visibility as it was, even
                    // when the new page is empty.
                    if (loadMore) {
                        noticeAdapter.addData(notices);
                    } else {
                        if (notices.size() == 0) {
                            ViewAnimUtils.fadeIn(mEmptyView);
                            mRvItems.setVisibility(View.INVISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.INVISIBLE);
                            ViewAnimUtils.fadeIn(mRvItems);
                        }
                        noticeAdapter.resetData(notices);
                    }
                    // Both indicators are stopped whatever started the load, so the active one
                    // always ends.
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                    // Example: 10 results leave load-more on, 7 results turn it off; when the
                    // total is an exact multiple of 10, one more empty request is needed to reach
                    // the end.
                    mRefresh.setNoMoreData(notices.size() < pageSize);
                }, e -> {
                    handleError(e);
                    page = previousPage;
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                }));
    }

    public final void setupList() {
        mRefresh.setOnMultiPurposeListener(new FamilyNoticeRefreshListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        noticeAdapter = new RvFamilyNoticeAdapter(context);
        noticeAdapter.setListener(new FamilyNoticeActionListener(this));
        mRvItems.setAdapter(noticeAdapter);
    }

    public final void loadFamilyInfo() {
        // The current family is passed along with the id, and the result replaces the field, so
        // manage mode follows the fresh data.
        disposables.add(FamilyApi.getInstance().getFamily(familyId, family).subscribe(family -> {
            this.family = family;
            noticeAdapter.setManageMode(canManage());
            // Non-managers get no right button here; Create opens the create screen with only the
            // family id, which leaves it in create mode.
            if (canManage()) {
                setTitleAndRightText(getString(R.string.chat_family_notice), getString(R.string.create), view ->
                        ARouter.getInstance().build("/family/notice/create")
                                .withString("EXTRA_FAMILY_ID", familyId).navigation());
            }
        }, this::handleError));
    }

    public final boolean canManage() {
        // A family that is still null, because the extra was missing or unparseable and no load
        // has finished, never grants management.
        if (family == null) {
            return false;
        }
        return family.isMaster() || family.isManager();
    }

    public final void removeNotice(int position, FamilyNoticeBean notice) {
        disposables.add(FamilyApi.getInstance().deleteNotice(notice.get_id())
                .subscribe(response -> {
                    // The item is removed by the position captured when delete was requested, and
                    // only after the server call succeeds; removing the last item fades in the
                    // empty view but leaves the list's visibility unchanged.
                    noticeAdapter.removeItemAt(position);
                    if (noticeAdapter.getData().size() == 0) {
                        ViewAnimUtils.fadeIn(mEmptyView);
                    }
                }, this::handleError));
    }

    // Accessors used by the refresh and item listeners
    public static void requestNotices(FamilyNoticeActivity activity, boolean loadMore) {
        // Load-more passes true and advances the page; false restarts at page 1.
        activity.loadNotices(loadMore);
    }

    public static Context getActivityContext(FamilyNoticeActivity activity) {
        return activity.context;
    }

    public static String getFamilyId(FamilyNoticeActivity activity) {
        return activity.familyId;
    }

    public static void requestRemoveNotice(FamilyNoticeActivity activity, int position, FamilyNoticeBean notice) {
        // Goes through removeNotice, so the adapter changes only after a successful delete.
        activity.removeNotice(position, notice);
    }
}
