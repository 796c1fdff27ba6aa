/*
 * A bottom dialog for room companion gifts that switches one window between four panels: a paged
 * list of gifts, a detail panel with the paged log for one gift, a publish panel for creating a
 * gift, and a help panel that shows a web statement. isMainShowing records whether the list panel
 * is visible, so the back key either closes the dialog or returns to the list. List and log pages
 * come from RoomRepository 20 at a time, and each callback stops the refresh indicators, then
 * replaces or appends rows. Publishing needs a picked gift, a count of at least 3, and enough coin
 * or bean balance before createCompanionGift runs; on success the list reloads from page 1.
 */
package com.renverio.renverio.module.room.accompany.dialog;

import app.callback.ValueCallback;
import app.common.manager.UserDataManager;
import app.data.cache.GiftCache;
import app.accompany.listener.AccompanyGiftLogRefreshListener;
import app.accompany.listener.GiftCountTextWatcher;
import app.accompany.listener.AccompanyGiftListRefreshListener;
import app.core.common.module.room.accompany.listener.GiftContentTextWatcher;
import app.room.socket.RoomRepository;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;
import app.common.util.DisplayUtils;
import app.common.util.ViewAnimUtils;
import app.ui.widget.list.decoration.BottomDividerDecoration;
import ui.toast.ToastUtils;

import app.lib.router.core.launcher.Router;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.module.common.dialog.BalanceNotEnoughDialog;
import com.renverio.renverio.module.room.accompany.adapter.AccompanyGiftAdapter;
import com.renverio.renverio.module.room.accompany.adapter.AccompanyGiftGetAdapter;
import com.renverio.renverio.module.trend.ui.TrendReleaseGiftDialog;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;
import java.util.Locale;

/**
 * 房间陪伴礼
 */
public class AccompanyGiftDialog extends BaseDialog implements CompoundButton.OnCheckedChangeListener {

    /**
     * Number of gifts in a new publish. It starts at 3, the smallest count submitGift accepts, and
     * multiplies the unit price in refreshGiftInfo and in the balance check.
     */
    public int giftCount = 3;
    /**
     * Last list page that returned rows; only a non-empty response updates it, and getGiftListPage
     * exposes it.
     */
    public int giftListPage = 1;
    /**
     * Last log page that returned rows; showGiftDetail resets it to 1 for each newly opened gift.
     */
    public int giftLogPage = 1;
    @BindView(R.id.iv_publish_back)
    public ImageView mIvPublishBack;
    @BindView(R.id.iv_help_back)
    public ImageView mIvHelpBack;
    @BindView(R.id.iv_help)
    public ImageView mIvHelp;
    @BindView(R.id.layout_main)
    public ConstraintLayout mLayoutMain;
    @BindView(R.id.recycler_view_main)
    public RecyclerView mRecyclerViewMain;
    @BindView(R.id.refresh_layout_main)
    public SmartRefreshLayout mRefreshLayoutMain;
    @BindView(R.id.layout_detail)
    public ConstraintLayout mLayoutDetail;
    @BindView(R.id.iv_detail_back)
    public ImageView mIvDetailBack;
    @BindView(R.id.iv_detail_head)
    public ImageView mIvDetailHead;
    @BindView(R.id.tv_detail_name)
    public TextView mTvDetailName;
    @BindView(R.id.iv_detail_count_icon)
    public ImageView mIvDetailCountIcon;
    @BindView(R.id.tv_detail_count)
    public TextView mTvDetailCount;
    @BindView(R.id.tv_detail_count_tip)
    public TextView mTvDetailCountTip;
    @BindView(R.id.tv_punish)
    public TextView mTvPunish;
    @BindView(R.id.recycler_view_detail)
    public RecyclerView mRecyclerViewDetail;
    @BindView(R.id.refresh_layout_detail)
    public SmartRefreshLayout mRefreshLayoutDetail;
    @BindView(R.id.tv_publish_tip_time)
    public TextView mTvPublishTipTime;
    @BindView(R.id.rb_time_30)
    public RadioButton mRbTime30;
    @BindView(R.id.rb_time_60)
    public RadioButton mRbTime60;
    @BindView(R.id.rb_time_120)
    public RadioButton mRbTime120;
    @BindView(R.id.rb_time_240)
    public RadioButton mRbTime240;
    @BindView(R.id.tv_publish_tip_gift)
    public TextView mTvPublishTipGift;
    @BindView(R.id.layout_select_gift)
    public LinearLayout mLayoutSelectGift;
    @BindView(R.id.iv_gift)
    public ImageView mIvGift;
    @BindView(R.id.tv_gift_count)
    public TextView mTvGiftCount;
    @BindView(R.id.layout_gift_coin)
    public LinearLayout mLayoutGiftCoin;
    @BindView(R.id.iv_gift_coin)
    public ImageView mIvGiftCoin;
    @BindView(R.id.tv_gift_coin)
    public TextView mTvGiftCoin;
    @BindView(R.id.empty_view_gift_log)
    public EmptyView mEmptyViewGiftLog;
    @BindView(R.id.tv_punish_title)
    public TextView mTvPunishTitle;
    @BindView(R.id.tv_publish_tip_set_num)
    public TextView mTvPublishTipSetNum;
    @BindView(R.id.layout_set_num)
    public LinearLayout mLayoutSetNum;
    @BindView(R.id.layout_coin)
    public LinearLayout mLayoutCoin;
    @BindView(R.id.tv_my_coin)
    public TextView mTvMyCoin;
    @BindView(R.id.iv_coin_icon)
    public ImageView mIvCoinIcon;
    @BindView(R.id.tv_coin_value)
    public TextView mTvCoinValue;
    @BindView(R.id.et_gift_count)
    public EditText mEtGiftCount;
    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;
    @BindView(R.id.et_content)
    public EditText mEtContent;
    @BindView(R.id.tv_publish_submit)
    public TextView mTvPublishSubmit;
    @BindView(R.id.empty_view_gift_list)
    public EmptyView mEmptyViewGiftList;
    @BindView(R.id.layout_help)
    public ConstraintLayout mLayoutHelp;
    @BindView(R.id.iv_help_title)
    public TextView mIvHelpTitle;
    @BindView(R.id.wv_statement)
    public WebView mWebView;
    @BindView(R.id.layout_punish)
    public ConstraintLayout mLayoutPunish;

    /**
     * Fallback profile id used when an item's user id is empty or its user data is null; set
     * through setDefaultUserId.
     */
    public String defaultUserId;

    public List<AccompanyGiftList.AccompanyGift> gifts;
    public AccompanyGiftAdapter giftAdapter;
    public AccompanyGiftGetAdapter giftLogAdapter;
    /**
     * True while the list panel is showing; every other panel sets it false and showMainLayout
     * sets it back.
     */
    public boolean isMainShowing = true;
    /**
     * Gift chosen in the picker. It stays null until one is picked, which hides the price rows and
     * makes submitGift stop with a prompt.
     */
    public GiftBean selectedGift;
    /**
     * Read once when the dialog is built; submitGift checks both balances against this object.
     */
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    /**
     * Receives the string from the list adapter's get callback; nothing is sent while it is null.
     */
    public ValueCallback<String> selectListener;
    /**
     * Keeps the help statement from reloading each time the help panel opens.
     */
    public boolean statementLoaded;

    /**
     * Gift whose detail panel is open. loadGiftLog and the detail head click read its id, so
     * showGiftDetail must have run first.
     */
    public AccompanyGiftList.AccompanyGift selectedAccompanyGift;

    public AccompanyGiftDialog(Context context, List<AccompanyGiftList.AccompanyGift> gifts) {
        super(context);
        this.gifts = gifts;
    }

    // Entry points for the refresh listeners and text watchers
    public static int getGiftListPage(AccompanyGiftDialog dialog) {
        // Lets the list refresh listener, which holds only the dialog, read the current list page.
        return dialog.giftListPage;
    }

    public static int getGiftLogPage(AccompanyGiftDialog dialog) {
        return dialog.giftLogPage;
    }

    /**
     * Re-renders the price rows, for example after a watcher changes giftCount.
     */
    public static void updateGiftInfo(AccompanyGiftDialog dialog) {
        dialog.refreshGiftInfo();
    }

    public static void requestGiftLog(AccompanyGiftDialog dialog, int page) {
        dialog.loadGiftLog(page);
    }

    /**
     * Stores the count without checking it; the minimum of 3 is enforced only in submitGift.
     * Returns the value it was given.
     */
    public static int setGiftCount(AccompanyGiftDialog dialog, int count) {
        dialog.giftCount = count;
        return count;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_accompany_gift;
    }

    @Override
    public void initViews() {
        // All four duration buttons share this listener, and onTimeRadioChecked unchecks the
        // others so at most one stays checked.
        mRbTime30.setOnCheckedChangeListener(this);
        mRbTime60.setOnCheckedChangeListener(this);
        mRbTime120.setOnCheckedChangeListener(this);
        mRbTime240.setOnCheckedChangeListener(this);

        mRecyclerViewMain.setLayoutManager(new LinearLayoutManager(context));
        BottomDividerDecoration decoration = new BottomDividerDecoration();
        // Divider between list rows, drawn in a light color and left off below the last row.
        decoration.setColor(context.getResources().getColor(R.color.color_f8));
        decoration.setHideLast(true);
        mRecyclerViewMain.addItemDecoration(decoration);
        giftAdapter = new AccompanyGiftAdapter(context);
        // Opens the sender's profile, falling back to defaultUserId when the sender id is empty.
        giftAdapter.setItemClickListener(data -> {
            String userId = data.getFromUserData().get_id();
            if (TextUtils.isEmpty(userId)) {
                userId = defaultUserId;
            }
            // The context is cast to Activity, so the dialog must be built with an Activity
            // context or this navigation throws.
            Router.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", userId)
                    .navigation((Activity) context, 0);

        });
        giftAdapter.setGetClickListener(s -> {
           if (selectListener!=null){
               selectListener.accept(s);
           }
        });

        mRecyclerViewMain.setAdapter(giftAdapter);
        // Tapping a whole row swaps the list panel for that gift's detail panel.
        giftAdapter.setOnItemClickListener((item, position) -> showGiftDetail(item));
        // The listener holds the dialog and reaches its paging state through the static helpers
        // above.
        mRefreshLayoutMain.setOnRefreshLoadMoreListener(new AccompanyGiftListRefreshListener(this));


        mRecyclerViewDetail.setLayoutManager(new LinearLayoutManager(context));
        giftLogAdapter = new AccompanyGiftGetAdapter(context);
        mRecyclerViewDetail.setAdapter(giftLogAdapter);
        // Log rows may have no user data; both a null user and an empty id fall back to
        // defaultUserId.
        giftLogAdapter.setOnItemClickListener((item, position) -> {
            String userId;
            if (item.getUserData() == null) {
                userId = defaultUserId;
            } else {
                userId = TextUtils.isEmpty(item.getUserData().get_id()) ? defaultUserId : item.getUserData().get_id();
            }
            Router.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", userId)
                    .navigation((Activity) context, 0);
        });
        mRefreshLayoutDetail.setOnRefreshLoadMoreListener(new AccompanyGiftLogRefreshListener(this));
        // Watches the count field; the watcher holds the dialog so it can reach setGiftCount and
        // updateGiftInfo.
        mEtGiftCount.addTextChangedListener(new GiftCountTextWatcher(this));

        mEtContent.addTextChangedListener(new GiftContentTextWatcher(this));
        // Reads selectedAccompanyGift, which showGiftDetail sets before the detail panel and this
        // head image become visible.
        mIvDetailHead.setOnClickListener(v -> {
            String userId = selectedAccompanyGift.getFromUserData().get_id();
            if (TextUtils.isEmpty(userId)) {
                userId = defaultUserId;
            }
            Router.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", userId)
                    .navigation((Activity) context, 0);

        });
    }

    @Override
    public void initData() {
        // The list always starts from page 1 when the dialog's data is initialised.
        loadGiftList(1);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Spans the full screen width, while the height follows the panel's content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onWindowCreated(Window window) {
        super.onWindowCreated(window);
        window.setGravity(Gravity.BOTTOM); // 设置弹出在底部
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked events are ignored. onTimeRadioChecked unchecks the other buttons, which fires
        // this listener again with false, and reacting to that would loop.
        if (isChecked) {
            onTimeRadioChecked(buttonView);
        }
    }

    @OnClick({R.id.iv_publish_back, R.id.iv_help_back, R.id.iv_help, R.id.iv_detail_back,
            R.id.tv_punish, R.id.iv_gift, R.id.tv_publish_submit})
    public void onViewClicked(View view) {
        // The three back buttons return to the list without reloading it, so its rows and page
        // counter stay as they were.
        switch (view.getId()) {
            case R.id.iv_publish_back:
                backToMain();
                break;
            case R.id.iv_help_back:
                backToMain();
                break;
            case R.id.iv_help:
                showHelp();
                break;
            case R.id.iv_detail_back:
                backToMain();
                break;
            case R.id.tv_punish:
                showPunish();
                break;
            case R.id.iv_gift:
                showGiftPicker();
                break;
            case R.id.tv_publish_submit:
                submitGift();
                break;

        }
    }

    /**
     * Unchecks the three buttons other than the one just checked. A view that is not a duration
     * button changes nothing.
     */
    public final void onTimeRadioChecked(View buttonView) {
        if (buttonView == mRbTime30) {
            mRbTime60.setChecked(false);
            mRbTime120.setChecked(false);
            mRbTime240.setChecked(false);
        } else if (buttonView == mRbTime60) {
            mRbTime30.setChecked(false);
            mRbTime120.setChecked(false);
            mRbTime240.setChecked(false);
        } else if (buttonView == mRbTime120) {
            mRbTime30.setChecked(false);
            mRbTime60.setChecked(false);
            mRbTime240.setChecked(false);
        } else if (buttonView == mRbTime240) {
            mRbTime30.setChecked(false);
            mRbTime60.setChecked(false);
            mRbTime120.setChecked(false);
        }
    }

    /**
     * Hides the other three panels and fades the list in. A true loadData reloads page 1, which
     * submitGift requests after a successful publish.
     */
    public final void showMainLayout(boolean loadData) {
        isMainShowing = true;
        ViewAnimUtils.setGone(mLayoutDetail);
        ViewAnimUtils.setGone(mLayoutHelp);
        ViewAnimUtils.setGone(mLayoutPunish);
        ViewAnimUtils.fadeIn(mLayoutMain);
        if (loadData) {
            loadGiftList(1);
        }

    }


    /**
     * Without a selection, both balance and price rows become INVISIBLE, so they keep their space,
     * and the gift image is cleared. With one, the gift's bean flag picks the balance label, icons
     * and wallet field, and the price is unit × giftCount: coin 10 and count 3 show 30 and the
     * label "Name" + "x3".
     */
    public final void refreshGiftInfo() {
        if (selectedGift == null) {
            mLayoutCoin.setVisibility(View.INVISIBLE);
            ImageLoader.loadPlaceholderImage(context, R.drawable.shape_transparent, mIvGift);
            mLayoutGiftCoin.setVisibility(View.INVISIBLE);
        } else {
            mLayoutCoin.setVisibility(View.VISIBLE);
            boolean isBean = selectedGift.isBean();
            mTvMyCoin.setText(isBean ? App.getInstance().getString(R.string.my_bean) :
                    App.getInstance().getString(R.string.my_coin));
            // User info is fetched fresh here, so the shown balance follows the manager's current
            // data.
            UserInfoBean user = UserDataManager.getInstance().getUserInfo();
            mTvCoinValue.setText(String.valueOf(isBean ? user.getBean() : user.getCoin()));
            mIvCoinIcon.setImageResource(isBean ? R.mipmap.ic_bean_84 : R.mipmap.ic_coin_36);
            ImageLoader.loadPlaceholderImage(context, CdnUrl.getGiftUrl(selectedGift.getImg()),
                    mIvGift);
            mIvGiftCoin.setImageResource(isBean ? R.mipmap.ic_bean_84 : R.mipmap.ic_coin_36);
            mTvGiftCoin.setText(String.valueOf(selectedGift.getCoin() * giftCount));
            mTvGiftCount.setText(String.format(Locale.CHINA, "%sx%d", selectedGift.getName(), giftCount));
            mLayoutGiftCoin.setVisibility(View.VISIBLE);
        }

    }

    public final void showGiftPicker() {
        // Opens the shared gift picker with the companion trend type; the picked item becomes
        // selectedGift and the price rows are redrawn at once.
        new TrendReleaseGiftDialog(context)
                .setTrendType("roomCompanionGift")
                .setDismissListener((viewHolder, itemData, position) -> {
                    selectedGift = itemData;
                    refreshGiftInfo();
                })
                .show();
    }

    /**
     * Switches to the detail panel for one gift and records it as selectedAccompanyGift for the
     * log requests and the head click.
     */
    public final void showGiftDetail(AccompanyGiftList.AccompanyGift item) {
        isMainShowing = false;
        selectedAccompanyGift = item;
        ViewAnimUtils.setGone(mLayoutMain);
        ViewAnimUtils.fadeIn(mLayoutDetail);
        // Clears the old avatar first so the previous gift's sender does not show while the new
        // one loads.
        mIvDetailHead.setImageDrawable(null);
        ImageLoader.loadAvatar(context,
                CdnUrl.getHeadUrl(item.getFromUserData().getHead()), mIvDetailHead);
        String nickname = item.getFromUserData().getNickname();
        // Uses a fixed fallback name when the sender has no nickname.
        String name = TextUtils.isEmpty(nickname) ? "某人" : nickname;
        mTvDetailName.setText(name + "的陪伴礼");
        // Gift name and image come from the local gift cache looked up by the item's gift id, not
        // from the list item itself.
        GiftBean gift = GiftCache.getInstance().findById(item.getGiftId());

        ImageLoader.loadImage(context,
                CdnUrl.getGiftUrl(gift.getImg()),
                mIvDetailCountIcon);
        mTvDetailCount.setText(gift.getName() + "x" + item.getCount());

        // Resets the page and empties the adapter before loading, so the previous gift's log rows
        // never mix with this one's.
        giftLogPage = 1;
        giftLogAdapter.clearData();
        loadGiftLog(1);
    }

    /**
     * Opens the publish panel, makes sure submit is clickable and refreshes the price rows for any
     * gift already picked.
     */
    public final void showPunish() {
        isMainShowing = false;
        ViewAnimUtils.setGone(mLayoutMain);
        ViewAnimUtils.fadeIn(mLayoutPunish);
        mTvPublishSubmit.setEnabled(true);
        refreshGiftInfo();
    }

    public final void backToMain() {
        showMainLayout(false);
    }


    /**
     * The statement page loads only on the first visit; the flag is set before loadUrl, so later
     * visits reuse the page already loaded.
     */
    public final void showHelp() {
        isMainShowing = false;
        ViewAnimUtils.setGone(mLayoutMain);
        ViewAnimUtils.fadeIn(mLayoutHelp);
        if (!statementLoaded) {
            statementLoaded = true;
            mWebView.loadUrl("https://www.site.example/companion-gift-statement.html");
        }

    }


    /**
     * Checks run in order: a gift must be picked, the count must be at least 3, then price × count
     * must not exceed the matching balance. For example, coin 10 × 5 = 50 against a balance of 40
     * stops here.
     */
    public final void submitGift() {
        if (selectedGift == null) {
            showToastRes(R.string.please_select_gift);
            return;
        }
        if (giftCount < 3) {
            showToastRes(R.string.trend_release_comment_gift_tips_2);
            return;
        }

        if (selectedGift.isBean()) {
            if ((selectedGift.getCoin() * giftCount) > currentUser.getBean()) {
                // A short bean balance only shows a toast, while a short coin balance opens the
                // balance dialog instead.
                showToastMessage(App.getInstance().getString(R.string.bean_name) + DisplayUtils.getAppString(R.string.balance_insufficient));
                return;
            }
        } else {
            if ((selectedGift.getCoin() * giftCount) > currentUser.getCoin()) {
                new BalanceNotEnoughDialog(context).show();
                return;
            }
        }
        // Disabled until the response arrives so repeated taps cannot send duplicate creates; the
        // callback enables it again on both success and failure.
        mTvPublishSubmit.setEnabled(false);

        // Sends the gift id, the duration in seconds, the count and the message text; a response
        // code of 0 counts as success.
        RoomRepository.getInstance().createCompanionGift(selectedGift.get_id(), getSelectedDuration(),
                giftCount, mEtContent.getText().toString(), response -> {
                    mTvPublishSubmit.setEnabled(true);
                    if (response.getCode() == 0) {
                        ToastUtils.showResToast(R.string.create_success);
                        showMainLayout(true);
                    } else {
                        ToastUtils.showText(response.getMsg());
                    }
                });
    }

    /**
     * Returns the chosen duration in seconds: 60 gives 3600, 120 gives 7200, 240 gives 14400. Any
     * other state, including no button checked, gives 1800, the 30-minute value.
     */
    public final int getSelectedDuration() {
        if (mRbTime60.isChecked()) {
            return 3600;
        }
        if (mRbTime120.isChecked()) {
            return 7200;
        }
        if (mRbTime240.isChecked()) {
            return 14400;
        }
        return 1800;
    }

    /**
     * Requests one page of 20. An empty or null result shows the empty view only for page 1, keeps
     * giftListPage unchanged and leaves load-more enabled. Otherwise page 1 replaces the rows,
     * later pages append, and load-more stays on only for a full page: 20 rows keep it on, 7 turn
     * it off.
     */
    public void loadGiftList(int page) {
        RoomRepository.getInstance().requestCompanionGifts(page, 20, giftList -> {
            // Runs before any branch, so the refresh and load-more indicators stop whatever the
            // result.
            finishMainRefresh();
            if (giftList == null || giftList.getList() == null || giftList.getList().size() == 0) {
                if (page == 1) {
                    mEmptyViewGiftList.setVisibility(View.VISIBLE);
                }
                setMainLoadMore(true);
                return;
            }
            giftListPage = page;
            mEmptyViewGiftList.setVisibility(View.INVISIBLE);
            if (page == 1) {
                giftAdapter.resetData(giftList.getList());
            } else {
                giftAdapter.addData(giftList.getList());
            }

            setMainLoadMore(giftList.getList().size() >= 20);
        });
    }

    /**
     * Same paging rules as loadGiftList, but for the log of selectedAccompanyGift, which must be
     * non-null before this runs.
     */
    public final void loadGiftLog(int page) {
        RoomRepository.getInstance().getCompanionGiftLogs(page, 20, selectedAccompanyGift.get_id(), detailList -> {
            finishDetailRefresh();
            if (detailList == null || detailList.getList() == null || detailList.getList().size() == 0) {
                if (page == 1) {
                    mEmptyViewGiftLog.setVisibility(View.VISIBLE);
                }
                setDetailLoadMore(true);
                return;
            }
            giftLogPage = page;
            mEmptyViewGiftLog.setVisibility(View.INVISIBLE);
            if (page == 1) {
                giftLogAdapter.resetData(detailList.getList());
            } else {
                giftLogAdapter.addData(detailList.getList());
            }
            setDetailLoadMore(detailList.getList().size() >= 20);
        });
    }

    public final void setMainLoadMore(boolean hasMore) {
        // The change is posted to the main handler with a 300 ms delay, so it runs after the
        // finishRefresh and finishLoadMore calls made earlier in the same callback.
        App.getMainHandler().postDelayed(() -> mRefreshLayoutMain.setEnableLoadMore(hasMore), 300);
    }

    public final void setDetailLoadMore(boolean hasMore) {
        App.getMainHandler().postDelayed(() -> mRefreshLayoutDetail.setEnableLoadMore(hasMore), 300);
    }

    /**
     * Stops both indicators, because the caller does not know whether a pull-to-refresh or a
     * load-more started the request.
     */
    public final void finishMainRefresh() {
        mRefreshLayoutMain.finishRefresh();
        mRefreshLayoutMain.finishLoadMore();
    }

    public final void finishDetailRefresh() {
        mRefreshLayoutDetail.finishRefresh();
        mRefreshLayoutDetail.finishLoadMore();
    }
    @Override
    public void onBackPressed() {
        // Back closes the dialog only from the list panel; from any other panel it returns to the
        // list without reloading.
        if (isMainShowing) {
            super.onBackPressed();
        } else {
            backToMain();
        }

    }

    /**
     * Both setters return the dialog so they can be chained after the constructor.
     */
    public AccompanyGiftDialog setDefaultUserId(String defaultUserId) {
        this.defaultUserId = defaultUserId;
        return this;
    }
    public AccompanyGiftDialog setSelectListener(ValueCallback<String> selectListener) {
        this.selectListener = selectListener;
        return this;
    }
}
