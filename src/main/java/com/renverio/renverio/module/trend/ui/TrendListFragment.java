/*
 * Shows one feed of trends, picked by the trend_type argument, in a pull-to-refresh RecyclerView
 * that starts on five placeholder rows, and routes item taps, long presses and "more" menus to
 * follow, report, block, delete, pin, visibility and developer ranking requests. onRootViewReady
 * reads the arguments and builds the views, event subscriptions and hot-topic header in that
 * order. doLoad then starts the first load, or a location permission request for the "nearby"
 * feed. loadTrends owns the page counter and hands each response to TrendListLoadCallback. Menu
 * choices come back as label text, and handleMenuAction dispatches on that text, so labels and
 * branches must use the same string resources.
 */
package com.renverio.renverio.module.trend.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.ui.widget.anim.HeaderFooterAdapter;
import app.ui.base.LazyFragment;
import app.network.response.ReviewRepository;
import app.core.common.network.trend.response.TrendApi;
import app.trend.listener.TrendCommentActionListener;
import app.trend.listener.TrendListFollowCallback;
import app.trend.listener.TrendListLoadCallback;
import app.trend.listener.TrendListRefreshListener;
import app.trend.listener.TrendListScrollListener;
import app.trend.listener.TrendLocationListener;
import app.trend.listener.TrendLocationPermission;
import app.repository.transform.UserRepository;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.common.util.DisplayUtils;
import app.common.util.EventBus;
import com.app.core.util.location.RequestScheduler;
import app.common.util.location.LocationSettings;

import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.TrendNewUserList;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.adapter.RvTrendListAdapter;
import com.renverio.renverio.module.trend.adapter.RvTrendPlaceAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.schedulers.Schedulers;
import permissions.dispatcher.PermissionRequest;

/**
 * @description 动态列表页面
 */
public class TrendListFragment extends LazyFragment {
    /**
     * Created lazily by loadHotTopics on the first topic response and added once as a header of
     * trendWrapperAdapter, so it shifts trend rows down by one.
     */
    public TrendHotTopicHeaderView hotTopicHeader;

    public RecyclerView mRvTrends;
    public SmartRefreshLayout mRefresh;
    public EmptyView mEmptyView;

    public LinearLayoutManager layoutManager;
    public TrendCommentPopupWindow<TrendListBean.TrendBean> commentPopup;
    public RvTrendListAdapter trendAdapter;
    public RvTrendPlaceAdapter placeAdapter;
    public HeaderFooterAdapter trendWrapperAdapter;
    public HeaderFooterAdapter placeWrapperAdapter;
    public ActionSheetDialog selfActionSheet;
    public ActionSheetDialog otherActionSheet;

    /**
     * Shadowed by the parameter of showCommentPopup, which uses its own argument instead of this
     * field.
     */
    public int clickedPosition;
    /**
     * Defaults to "hot", but onRootViewReady overwrites it with the trend_type argument whenever
     * arguments exist; a Bundle without that key yields null, and initViews and loadHotTopics call
     * equals on it.
     */
    public String trendType = "hot";
    public String familyId;
    /**
     * Page number sent to the server, starting at 1; loadTrends either resets it to 1 or advances
     * it by one before building the request.
     */
    public int page = 1;
    /**
     * Filled in pixels by the view binding from dimension resources, together with dp20 and
     * mColorPrimary.
     */
    public int dp80;
    public int dp20;
    public int screenWidth;
    public int mColorPrimary;


    /**
     * The request chosen depends on the author's current follow flag. TrendListFollowCallback receives
     * the user object so it can update that state.
     */
    public final void toggleFollow(TrendListBean.TrendBean trend) {
        UserInfoBean user = trend.getUserData();
        (user.isFollowHe() ? UserRepository.getInstance().followRoomUser(user.get_id())
                : UserRepository.getInstance().followUser(user.get_id())).subscribe(new TrendListFollowCallback(this, user));
    }

    public final void deleteTrend(TrendListBean.TrendBean trend) {
        // The trend leaves the adapter only after the server confirms the delete; on error
        // handleError runs and the list is unchanged.
        disposables.add(TrendApi.getInstance().deleteTrend(trend.get_id()).subscribe(responseBody -> {
            trendAdapter.removeItem(trend);
            showToastResId(R.string.delete_success);
        }, this::handleError));
    }

    public final void showSelfOptions(TrendListBean.TrendBean trend) {
        // Pin and visibility entries appear only for trends that are not under review, and their
        // labels reflect the current state, e.g. a pinned trend shows the cancel-pin label.
        List<String> items = new ArrayList<>();
        if (!trend.isReview()) {
            items.add(getString(trend.isTop() ? R.string.sticky_cancel : R.string.sticky));
            items.add(getString(trend.isOnlySelfVisible() ? R.string.only_visible_to_oneself_close : R.string.only_visible_to_oneself));
        }
        items.add(getString(R.string.delete));
        // Developer accounts get three extra ranking entries after the normal ones, in both option
        // sheets.
        if (UserDataManager.getInstance().getUserInfo().isDeveloper()) {
            items.add(getString(R.string.shield_dev));
            items.add(getString(R.string.increase_dev));
            items.add(getString(R.string.sink_dev));
        }
        // The sheet is built once and reused; each call replaces its items and its dismiss
        // listener, so the listener always acts on the latest trend.
        if (selfActionSheet == null) {
            selfActionSheet = new ActionSheetDialog(activity);
        }
        selfActionSheet.setItems(items.toArray(new String[0])).setDismissListener((dialog, which, item) -> {
            handleMenuAction(trend, item);
        }).show();
    }

    public final void toggleSelfVisible(TrendListBean.TrendBean trend) {
        // The new state is computed before the request and applied locally only on success: the
        // visibility limit becomes 110 when turning the option on and 0 when turning it off.
        boolean newStatus = !trend.isOnlySelfVisible();
        disposables.add(TrendApi.getInstance().setOnlyMeVisible(trend.get_id(), newStatus).subscribe(responseBody -> {
            trend.setVisibleLimit(newStatus ? 110 : 0);
            showToastResId(R.string.switch_success);
        }, this::handleError));
    }

    public final void showOtherOptions(TrendListBean.TrendBean trend) {
        List<String> items = new ArrayList<>();
        // Authors the user already follows get no follow entry, so the sheet has two normal items
        // instead of three.
        if (trend.getUserData().isFollowHe()) {
            items.add(getString(R.string.report));
            items.add(getString(R.string.shield));
        } else {
            items.add(getString(R.string.follow));
            items.add(getString(R.string.report));
            items.add(getString(R.string.shield));
        }
        if (UserDataManager.getInstance().getUserInfo().isDeveloper()) {
            items.add(getString(R.string.shield_dev));
            items.add(getString(R.string.increase_dev));
            items.add(getString(R.string.sink_dev));
        }
        if (otherActionSheet == null) {
            otherActionSheet = new ActionSheetDialog(activity);
        }
        otherActionSheet.setItems(items.toArray(new String[0])).setDismissListener((dialog, which, item) -> {
            handleMenuAction(trend, item);
        }).show();
    }

    public final void toggleTop(TrendListBean.TrendBean trend) {
        boolean newStatus = !trend.isTop();
        disposables.add(TrendApi.getInstance().topTrend(trend.get_id(), newStatus).subscribe(responseBody -> {
            // The pin flag is stored as the string "1" or "0", and the toast reflects the
            // direction, pin or unpin.
            trend.setSetTop(newStatus ? "1" : "0");
            showToastResId(newStatus ? R.string.sticky_success : R.string.sticky_cancel_success);
        }, this::handleError));
    }

    public void requestLocationPermission(PermissionRequest request) {
        showConfirmDialog(getString(R.string.permission_location_tip), request);
    }

    public void showLocationPermissionTip() {
        showToastResId(R.string.permission_location_tip);
    }

    public void onLocationPermissionDenied() {
        showToastResId(R.string.permission_location_des);
    }

    /**
     * A true argument advances to the next page and drops any returned trend the adapter already
     * holds; false restarts at page 1 and keeps the full result, e.g. page 3 with true becomes 4,
     * with false becomes 1.
     */
    public final void loadTrends(boolean refresh) {
        if (refresh) {
            page = page + 1;
        } else {
            page = 1;
        }
        // The duplicate filter runs on the computation scheduler while the callback runs on the
        // main thread; the filter relies on TrendBean's contains check, so trends count as
        // duplicates only if its equals says so.
        buildTrendRequest().subscribeOn(Schedulers.computation()).map(result -> {
            if (!refresh) {
                return result;
            }
            List<TrendListBean.TrendBean> filterList = new ArrayList<>();
            for (TrendListBean.TrendBean t : result.getList()) {
                if (!trendAdapter.getData().contains(t)) {
                    filterList.add(t);
                }
            }
            result.setList(filterList);
            return result;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new TrendListLoadCallback(this, refresh));
    }

    public final Observable<TrendListBean> buildTrendRequest() {
        // "family" feeds page through groupTrends with the familyId argument; the first page of
        // "newest" also asks for four recommended users, with a gender flag of "1" for women and
        // "0" otherwise; every other case, including later "newest" pages, uses trendList.
        if (TextUtils.equals(trendType, "family")) {
            return TrendApi.getInstance().groupTrends(familyId, page);
        } else if (TextUtils.equals(trendType, "newest") && page == 1) {
            Observable<TrendListBean> trendObservable = TrendApi.getInstance().trendList(trendType, page);
            boolean isWoman = UserDataManager.getInstance().getUserInfo().isWoman();
            // zip waits for both requests, so the first page appears only after both succeed, and
            // an error in either request reaches the subscriber as an error.
            return Observable.zip(
                    trendObservable,
                    TrendApi.getInstance().recommendUsers(1, 4, isWoman ? "1" : "0"),
                    (TrendListBean trendList, TrendNewUserList newUsers) -> {
                        // Show the new-user card as the second item of the first page
                        List<TrendListBean.TrendBean> trends = trendList.getList();
                        // The card needs at least one trend to go after; e.g. 10 trends and 4
                        // users give 11 items with the card at index 1, while an empty trend page
                        // gets no card.
                        if (trends.size() > 0 && !newUsers.getList().isEmpty()) {
                            // The card is an otherwise empty TrendBean whose only content is the
                            // user list; click and long-press handlers recognise it by a non-null
                            // new-user list and ignore it.
                            TrendListBean.TrendBean newUserItem = new TrendListBean.TrendBean();
                            newUserItem.setNewUserList(newUsers);
                            trends.add(1, newUserItem);
                        }
                        return trendList;
                    }
            );
        }
        return TrendApi.getInstance().trendList(trendType, page);
    }

    /**
     * Matches the tapped label against the same string resources the option sheets use; a label
     * matching no branch does nothing.
     */
    public final void handleMenuAction(TrendListBean.TrendBean trend, String item) {
        if (getString(R.string.follow_cancel).equals(item) || getString(R.string.follow).equals(item)) {
            toggleFollow(trend);
        } else if (getString(R.string.report).equals(item)) {
            // The report carries the author id and nickname plus the trend id, under the content
            // category string "动态".
            App.getInstance().reportContent("动态", trend.getUserData().get_id(),
                    trend.getUserData().getNickname(), trend.get_id(),
                    null);
        } else if (getString(R.string.shield).equals(item)) {
            new CustomAlertDialog(activity)
                    .setContent(getString(R.string.shield_trend_tips))
                    .setRightText(getString(R.string.shield))
                    .setOnRightClickListener(() -> {
                        // Blocking is local only: the trend id is stored by UserDataManager and
                        // the row is removed, with no request sent from here, and only after the
                        // user confirms.
                        UserDataManager.getInstance().addTrendBlock(trend.get_id());
                        trendAdapter.removeItem(trend);
                    }).show();
        } else if (getString(R.string.delete).equals(item)) {
            deleteTrend(trend);
        } else if (getString(R.string.sticky).equals(item) || getString(R.string.sticky_cancel).equals(item)) {
            toggleTop(trend);
        } else if (getString(R.string.only_visible_to_oneself_close).equals(item) || getString(R.string.only_visible_to_oneself).equals(item)) {
            toggleSelfVisible(trend);
        } else if (getString(R.string.shield_dev).equals(item)) {
            new CustomAlertDialog(activity)
                    .setContent(getString(R.string.shield_dev_trend_tips))
                    .setRightText(getString(R.string.shield))
                    .setOnRightClickListener(() -> {
                        // Unlike the other requests, this subscription passes no error handler.
                        disposables.add(ReviewRepository.getShared().banTrend(trend.get_id()).subscribe(responseBody -> showToastResId(R.string.shield_success)));
                    }).show();
        } else if (getString(R.string.increase_dev).equals(item)) {
            // The increase and sink entries share one call and differ only by the boolean, with
            // "dongtai" passed as the content type.
            disposables.add(ReviewRepository.getShared()
                    .setHot(trend.get_id(), true, "dongtai")
                    .subscribe(beanResponseBean -> showToastResId(R.string.increase_dev_success), this::handleError));
        } else if (getString(R.string.sink_dev).equals(item)) {
            disposables.add(ReviewRepository.getShared()
                    .setHot(trend.get_id(), false, "dongtai")
                    .subscribe(beanResponseBean -> showToastResId(R.string.sink_dev_success), this::handleError));
        }
    }

    public static TrendListFragment newInstance() {
        return new TrendListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_trend_list);
    }

    @Override
    public void onDestroy() {
        // The adapter is created in initViews, so it can still be null if the fragment is
        // destroyed before its root view was ready.
        if (trendAdapter != null) {
            trendAdapter.releaseDisposables();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded to TrendLocationPermission, which handles the location request
        // that doLoad starts for "nearby" feeds.
        TrendLocationPermission.onPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onRootViewReady() {
        super.onRootViewReady();
        // Arguments override the defaults; the order below matters, because loadHotTopics adds its
        // header to trendWrapperAdapter, which initViews creates.
        if (getArguments() != null) {
            trendType = getArguments().getString("trend_type");
            familyId = getArguments().getString("family_id");
        }
        initViews();
        subscribeEvents();
        setupPlaceholder();
        loadHotTopics();
    }

    @Override
    public void doLoad() {
        // The nearby feed goes through the location permission flow before loading, and the
        // permission helper is handed this fragment; other feeds load page 1 directly.
        if (TextUtils.equals(trendType, "nearby")) {
            TrendLocationPermission.requestLocationPermission(TrendListFragment.this);
        } else {
            loadTrends(false);
        }
    }

    public final void setupPlaceholder() {
    }

    public final void loadHotTopics() {
        // Only the hot feed shows topics: the first three topics of page 1 are fetched on the io
        // scheduler and shown on the main thread.
        if (trendType.equals("hot")) {
            disposables.add(App.getSession().createApi(app.net.api.TrendApi.class).topics(1, 3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(topicList -> {
                if (hotTopicHeader == null) {
                    hotTopicHeader = new TrendHotTopicHeaderView(activity);
                    trendWrapperAdapter.addHeaderView(hotTopicHeader);
                }
                hotTopicHeader.setTopicData(topicList.getList());
            }, this::handleError));
        }
    }

    public final void subscribeEvents() {
        // Only a double-tap event whose data is this fragment instance acts, so other trend tabs
        // listening on the same bus ignore it.
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals("EVENT_MAIN_TAB_DOUBLE_CLICK_TREND", event.getType()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (TrendListFragment.this == (Fragment) event.getData()) {
                        mRvTrends.smoothScrollToPosition(0);
                        // The refresh starts 200 ms after the scroll begins, and the null check
                        // covers the view binding clearing mRefresh in the meantime.
                        mRefresh.postDelayed(() -> {
                            if (mRefresh != null) {
                                mRefresh.autoRefresh();
                            }
                        }, 200);
                    }
                }));
        // Switching account reloads the feed from page 1.
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_SWITCH_ACCOUNT"))
                .subscribe(event -> {
                    loadTrends(false);
                }));
    }

    public final void initViews() {
        // Only the screen width is kept, the x component of the reported size.
        screenWidth = DisplayUtils.getScreenSize(activity).x;
        if (trendType.equals("hot")) {
            mEmptyView.setTextEmptyTips(getString(R.string.empty_trend_hot));
        } else if (trendType.equals("follow")) {
            mEmptyView.setTextEmptyTips(getString(R.string.empty_trend_follow));
        } else if (trendType.equals("newest")) {
            mEmptyView.setTextEmptyTips(getString(R.string.empty_trend_new));
        } else if (trendType.equals("nearby")) {
            mEmptyView.setTextEmptyTips(getString(R.string.empty_trend_nearby));
        } else {
            mEmptyView.setTextEmptyTips(getString(R.string.empty_normal));
        }
        // Pull-to-refresh and scroll events are handled by separate listener classes that receive
        // this fragment.
        mRefresh.setOnMultiPurposeListener(new TrendListRefreshListener(this));
        mRvTrends.addOnScrollListener(new TrendListScrollListener(TrendListFragment.this));
        layoutManager = new LinearLayoutManager(activity);
        mRvTrends.setLayoutManager(layoutManager);
        trendAdapter = new RvTrendListAdapter(activity);
        trendAdapter.setOnItemClickListener((TrendListBean.TrendBean data, int position) -> {
            // The new-user card is not a real trend, so tapping it neither opens a detail page nor
            // sends the hot-value request.
            if (data.getNewUserList() != null) {
                return;
            }
            ARouter.getInstance().build("/trend/detail").withString("trendId", data.get_id()).navigation();
            TrendApi.getInstance().hotValueTrend(data.get_id()).subscribe();
        });
        trendAdapter.setOnItemLongClickListener(this::showCommentPopup);
        // The cast selects the overload for the "more" button; the user's own trends get the owner
        // sheet and all others get the sheet with follow, report and block.
        trendAdapter.setOnItemClickListener((RvTrendListAdapter.OnMoreClickListener) (view, data) -> {
            if (UserDataManager.getInstance().getUserInfo().get_id().equals(data.getUserData().get_id())) {
                showSelfOptions(data);
            } else {
                showOtherOptions(data);
            }
        });
        // The value 1 is DividerItemDecoration's vertical orientation, drawing a divider between
        // rows of the vertical list.
        DividerItemDecoration divider = new DividerItemDecoration(activity, 1);
        divider.setDrawable(getResources()
                .getDrawable(R.drawable.shape_trend_list_divider_mileage));
        mRvTrends.addItemDecoration(divider);
        mRvTrends.setItemAnimator(
                new app.dallara.anim.BaseItemAnimator()
        );
        placeAdapter = new RvTrendPlaceAdapter(activity);
        // Five placeholder objects give five skeleton rows while the first request is pending.
        ArrayList<Object> tempList = new ArrayList<>();
        tempList.add(new Object());
        tempList.add(new Object());
        tempList.add(new Object());
        tempList.add(new Object());
        tempList.add(new Object());
        placeAdapter.resetData(tempList);

        placeWrapperAdapter = new HeaderFooterAdapter(placeAdapter);
        trendWrapperAdapter = new HeaderFooterAdapter(trendAdapter);
        // The list starts on the placeholder wrapper; trendWrapperAdapter is built here but not
        // attached in this method.
        mRvTrends.setAdapter(placeWrapperAdapter);
        mRvTrends.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        ((SimpleItemAnimator) Objects.requireNonNull(mRvTrends.getItemAnimator())).setSupportsChangeAnimations(false);
    }


    public void checkLocationAndLoad() {
        long lastLoginTime = AppPrefs.getInstance().getLastLoginTime();
        // Location is restarted only for the nearby feed and only when more than 2 * 60 * 60 *
        // 1000 = 7,200,000 ms, two hours, have passed since the stored last login time; otherwise
        // the feed reloads at once.
        if (TextUtils.equals(trendType, "nearby") && (System.currentTimeMillis() - lastLoginTime > 2 * 60 * 60 * 1000)) {
            int locationResult = RequestScheduler.getInstance().startLocation(new TrendLocationListener(TrendListFragment.this));
            // A result of 2 opens the system location settings and a result of 3 opens the app
            // permission screen; both stop the refresh spinner after 500 ms and skip the load,
            // while any other result falls through to loadTrends.
            if (locationResult == 2) {
                showToastResId(R.string.permission_location_setting_tip);
                LocationSettings.openLocationSettings(activity);
                mRefresh.finishRefresh(500);
                return;
            } else if (locationResult == 3) {
                showToastResId(R.string.permission_location_tip);
                LocationSettings.openLocationPermission(activity);
                mRefresh.finishRefresh(500);
                return;
            }
        }
        loadTrends(false);
    }


    public final void showCommentPopup(TrendListBean.TrendBean item, int clickedPosition) {
        // Long presses on the new-user card open no popup.
        if (item.getNewUserList() != null) return;
        if (commentPopup == null) {
            commentPopup = new TrendCommentPopupWindow<>(
                    activity, new TrendCommentActionListener(TrendListFragment.this));
        }
        // Delete appears only for the user's own trend and report only for others', decided by
        // comparing author id with the current user id.
        commentPopup.updateDeleteState(
                UserDataManager.getInstance().getUserInfo()
                        .get_id().equals(item.getUserData().get_id()), false);
        commentPopup.setReportVisible(
                !UserDataManager.getInstance().getUserInfo()
                        .get_id().equals(item.getUserData().get_id())
        );
        commentPopup.setCopyVisible(!TextUtils.isEmpty(item.getContent()));
        commentPopup.setComment(item);
        // Adapter positions exclude headers but layout positions include them, e.g. with the
        // hot-topic header shown, item 3 lives at layout position 4.
        int position = trendWrapperAdapter.getHeaderCount() + clickedPosition;
        View anchorView = layoutManager.findViewByPosition(position);
        commentPopup.showAtView(anchorView);
    }


}
