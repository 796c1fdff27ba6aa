/*
 * Runs a golden egg smashing game in a bottom sheet dialog. It loads the user's setting (lucky
 * card count and hammer price), sends smash requests and shows each result, and opens three
 * overlay pages: prize rules, the user's winning records and two paged rank lists. mEggSetting
 * gates every smash, because smash returns early until showSetting has stored it. The smashing,
 * resultReady and mGoldenEggResult fields hold the state of one smash and are shared by
 * requestSmash, showResultIfReady and resetEgg; resetEgg returns the egg to its idle animation.
 * When cards run short, buyLuckyCard opens a gift dialog aimed at the current user, and buying a
 * lucky card with coin reloads the setting.
 */
package com.renverio.renverio.module.room.egg;

import app.log.util.LogUtil;
import app.ui.base.ViewPagerAdapter;
import app.callback.ValueCallback;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.room.egg.GiftSelectionListener;
import app.room.egg.GoldenEggAmountListener;
import app.room.egg.GoldenEggCounterListener;
import app.room.egg.GoldenEggRepository;
import app.room.egg.GoldenEggResetListener;
import app.room.egg.GoldenEggStepListener;
import app.room.egg.GoldenEggTaskListener;
import app.room.egg.GoldenEggTimesListener;
import app.room.egg.GoldenEggSvgaCallback;
import app.room.egg.GoldenEggHitListener;
import app.room.socket.RoomRepository;
import app.repository.transform.UserRepository;
import app.ui.tabs.TabsPresenter;
import ui.toast.ToastUtils;

import io.reactivex.Single;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.egg.GoldenEggConfig;
import com.renverio.renverio.bean.egg.GoldenEggResult;
import com.renverio.renverio.bean.egg.GoldenEggSetting;
import com.renverio.renverio.bean.egg.RuleItem;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomGoldenEggDialog extends BaseDialog {
    public ImageView mImageViewBg;
    public TextView mTextViewCoin;//次数
    public ImageView mOrdinaryButton;//普通锤
    public TextView mOrdinaryPrice;
    public ImageView mImageViewEgg;//砸蛋控件
    public SVGAImageView mSVGAEgg;//砸蛋控件

    public View mLayoutRule; //规则页
    public RecyclerView mRecyclerRule; //规则页
    public ImageView mRuleBack;

    /**
     * Picks the broken egg picture in getBrokenEggIcon: 0 and 1 each pick their own icon, and any
     * other value picks the last one. resetEgg sets it back to 0.
     */
    public int mEggStage = 0;
    /**
     * Last page loaded into each list. Each loader stores the page only when that page returned
     * rows, so an empty or failed page leaves it unchanged. mPageSize is the row count asked for
     * in each request.
     */
    public int mRecordPage = 1;
    public int mPageSize = 20;
    public int mCostRankPage = 1;
    public int mLuckyRankPage = 1;

    public View mEmptyRecord; //记录空页面
    public SmartRefreshLayout mRefreshLayoutRecord;

    public View mLayoutRecord;
    public RecyclerView mRecyclerRecord;
    public GoldenEggWinningRecordAdapter mAdapterRecord = new GoldenEggWinningRecordAdapter(context);

    public View mLayoutWinning;

    public SVGAImageView mSVGAHammer;

    /**
     * Optional listener that receives each shown smash result before the result dialog opens; it
     * is set through setResultCallback.
     */
    public ValueCallback<GoldenEggResult> mResultCallback;

    public SmartRefreshLayout mRefreshRankToday;
    public SmartRefreshLayout mRefreshRankLucky;
    public EmptyView mEmptyRankToday;
    public EmptyView mEmptyRankLucky;
    public GoldenEggWinningListAdapter mAdapterCostRank = new GoldenEggWinningListAdapter(context);
    public GoldenEggWinningListAdapter mAdapterLuckyRank = new GoldenEggWinningListAdapter(context);
    public GoldenEggRuleItemDecoration mRuleDecoration = new GoldenEggRuleItemDecoration(context);


    public MagicIndicator mMagicIndicator;
    public ViewPager mViewPager;
    /**
     * The title order matches the page order built in setupRankPages: cost rank first, lucky rank
     * second.
     */
    public String[] mTabTitles = new String[]{"今日榜单", "幸运榜单"};
    public int mColorTabNormal;
    public int mColorTabSelected;
    public int mColorTabIndicator;

    public GoldenEggSetting mEggSetting;

    /**
     * Receiver passed with gifts and card purchases. onGiftSent falls back to the current user
     * when this is empty, while buyCardWithCoin passes it as it stands.
     */
    public String mTargetUserId;
    /**
     * Egg id to replay instead of a fresh smash; requestSmash clears it after its first use.
     */
    public String mPendingEggId;

    /**
     * showResultIfReady shows nothing until resultReady is true and a result is stored in
     * mGoldenEggResult; resetEgg clears both.
     */
    public boolean resultReady;// 结果准备好
    public GoldenEggResult mGoldenEggResult; // 结果
    /**
     * True from the start of a smash until resetEgg runs or a failed response arrives; smash
     * ignores clicks while it is set.
     */
    public boolean smashing; // 开始砸蛋


    public RoomGoldenEggDialog(Context context) {
        this(context, null);
    }

    /**
     * Passing an egg id makes the dialog replay that egg once its setting has loaded.
     */
    public RoomGoldenEggDialog(Context context, String eggId) {
        super(context);
        mPendingEggId = eggId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_golden_egg;
    }

    @Override
    public void initViews() {
        mRecyclerRule.setLayoutManager(new LinearLayoutManager(context));

        mSVGAHammer.setCallback(new GoldenEggHitListener(this));
        mRecyclerRecord.setLayoutManager(new LinearLayoutManager(context));
        setupRankPages();
        setupRecordList();
    }

    @Override
    public void initData() {
        loadSetting();
        // An egg id passed in is replayed at once with an empty hammer. The egg is shown as broken
        // with the SVGA hidden, and the empty hammer makes the card check pass with price 0. The
        // replay starts in showSetting once the setting has loaded.
        if (!TextUtils.isEmpty(mPendingEggId)) {
            mImageViewEgg.setImageResource(getBrokenEggIcon());
            mSVGAEgg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds two pages from the same rank layout, the first for today's cost rank and the second
     * for the lucky rank with prize mode 1, and binds them to the tab indicator. Both refresh
     * layouts start with no more data, so load more stays off until a loaded page finds more rows.
     */
    public final void setupRankPages() {
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter();
        View view1 = getLayoutInflater().inflate(R.layout.layout_egg_rank, mViewPager, false);
        mRefreshRankToday = view1.findViewById(R.id.refresh_egg_rank);
        mEmptyRankToday = view1.findViewById(R.id.empty_egg_rank);
        RecyclerView recyclerView = view1.findViewById(R.id.recycler_view_egg_rank);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View view2 = getLayoutInflater().inflate(R.layout.layout_egg_rank, mViewPager, false);
        mRefreshRankLucky = view2.findViewById(R.id.refresh_egg_rank);
        mEmptyRankLucky = view2.findViewById(R.id.empty_egg_rank);
        RecyclerView recyclerView2 = view2.findViewById(R.id.recycler_view_egg_rank);
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        List<View> mViews = new ArrayList<>();
        mViews.add(view1);
        mViews.add(view2);
        pagerAdapter.setViews(mViews);
        mViewPager.setAdapter(pagerAdapter);
        new TabsPresenter.TabsConfig(context, mMagicIndicator, mViewPager, mTabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator).build().attach();
        recyclerView.setAdapter(mAdapterCostRank);
        mAdapterLuckyRank.setPrizeMode(1);
        recyclerView2.setAdapter(mAdapterLuckyRank);
        mRefreshRankToday.setOnRefreshListener(new GoldenEggTaskListener(this));
        mRefreshRankToday.setOnLoadMoreListener(new GoldenEggTimesListener(this));
        mRefreshRankToday.setNoMoreData(true);
        mRefreshRankLucky.setOnRefreshListener(new GoldenEggStepListener(this));
        mRefreshRankLucky.setOnLoadMoreListener(new GoldenEggAmountListener(this));
        mRefreshRankLucky.setNoMoreData(true);
    }

    /**
     * Fetches the setting, sending success to showSetting and failure to handleError. It runs on
     * start and again after lucky cards are bought, so the card count shown is renewed.
     */
    public final void loadSetting() {
        disposables.add(GoldenEggRepository.getInstance().getSetting().subscribe(this::showSetting, this::handleError));
    }

    /**
     * Like the rank lists, the record list starts with no more data until loadRecord finds more
     * rows.
     */
    public final void setupRecordList() {
        mRecyclerRecord.setAdapter(mAdapterRecord);
        mRefreshLayoutRecord.setOnRefreshListener(new GoldenEggResetListener(this));
        mRefreshLayoutRecord.setOnLoadMoreListener(new GoldenEggCounterListener(this));
        mRefreshLayoutRecord.setNoMoreData(true);
        mRecyclerRule.addItemDecoration(mRuleDecoration);
    }

    /**
     * Together with onWindowCreated, makes the dialog a full width sheet of content height at the
     * bottom of the screen, using the BottomDialog animation style.
     */
    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onWindowCreated(Window window) {
        super.onWindowCreated(window);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    /**
     * Each overlay page opens over the egg view. The record and rank lists load page 1 only while
     * their adapter is still empty, so reopening a page keeps what was loaded; the rules are
     * fetched again on every open.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_golden_egg_rule:
                loadRule();
                mLayoutRule.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back_rule:
                mLayoutRule.setVisibility(View.GONE);
                break;
            case R.id.iv_ordinary_button:
                smash("normal");
                break;
            // Tapping the card count goes straight to buying cards, with no prefix text.
            case R.id.tv_coin:
                buyLuckyCard("");
                break;
            case R.id.tv_winning_record:  //中奖记录
                mLayoutRecord.setVisibility(View.VISIBLE);
                if (isRecordEmpty()) {
                    loadRecord(1);
                }
                break;
            case R.id.tv_winning_list:  //中奖名单
                if (isCostRankEmpty()) {
                    loadCostRank(1);
                }
                if (isLuckyRankEmpty()) {
                    loadLuckyRank(1);
                }
                mLayoutWinning.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back_winning_record:
                mLayoutRecord.setVisibility(View.GONE);
                break;
            case R.id.iv_back_winning_list:
                mLayoutWinning.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A null setting is ignored, which leaves smash blocked if no setting was ever stored. A
     * pending replay starts here, after the setting is stored, because smash cannot run without
     * it.
     */
    public final void showSetting(GoldenEggSetting goldenEggSetting) {
        if (goldenEggSetting == null) return;

        mEggSetting = goldenEggSetting;
        mTextViewCoin.setText(String.valueOf(goldenEggSetting.getWishCardCount()));
        mOrdinaryPrice.setText(String.valueOf(goldenEggSetting.getNormalHammerPrice()));
        if (!TextUtils.isEmpty(mPendingEggId)) {
            smash("");
        }
    }

    /**
     * Builds the rule list in this order: one type 1 item holding the setting text, one type 2
     * group header, then one type 0 item for each normal hammer prize. The decoration gets the
     * same list so its positions match the adapter. get("normal") cannot return null, because
     * buildRuleItems always puts that key.
     */
    public final void showRules(GoldenEggConfig config) {
        if (config == null) return;
        List<RuleItem> ruleItems = new ArrayList<>();
        RuleItem ruleItem = new RuleItem(1);
        ruleItem.setRule(config.getSetting());
        ruleItems.add(ruleItem);
        Map<String, List<RuleItem>> mapRuleItem = buildRuleItems(config.getList());
        RuleItem ruleItem1 = new RuleItem(2);
        ruleItem1.setGroupName("普通锤");
        ruleItems.add(ruleItem1);
        ruleItems.addAll(mapRuleItem.get("normal"));

        BaseRvAdapter adapter = new GoldenEggRuleAdapter(context);
        adapter.resetData(ruleItems);
        mRuleDecoration.setRuleItems(ruleItems);
        mRecyclerRule.setAdapter(adapter);
    }

    /**
     * When buying is turned off in the app config, a message is shown whose content starts with
     * text; smash passes a shortage note, so the message explains why it appeared. Otherwise a
     * gift dialog opens with the current user as its only recipient. Picking a card buys it with
     * coin, sending a gift calls onGiftSent with type "1", and each choice closes the dialog.
     */
    public final void buyLuckyCard(String text) {
        if (!AppPrefs.getInstance().getConfig().isLuckyCardCanBuy()) {
            new CommonMsgDialog(context).
                    setTitle("温馨提示")
                    .setContent(text + "幸运卡只能在APP中通过活跃获得哦\uff5e")
                    .setOkText("我知道了")
                    .show();
            return;
        }
        RoomGiftDialog giftDialog = new RoomGiftDialog(context, true, true);
        giftDialog.setGiftListener(new GiftSelectionListener(this, giftDialog));
        giftDialog.setCardListener((users, giftBean, num) -> {
            buyCardWithCoin(users, giftBean, num);
            giftDialog.dismiss();
        });
        giftDialog.setGiftListener((users, giftBean, num) -> {
            onGiftSent(users, giftBean, num, "1");
            giftDialog.dismiss();
        });
        RoomGiftUserBean roomGiftUserBean = new RoomGiftUserBean();
        UserInfoBean userInfoBean = UserDataManager.getInstance().getUserInfo();
        BasicUserInfoBean userInfoBean1 = new BasicUserInfoBean();
        userInfoBean1.set_id(userInfoBean.get_id());
        userInfoBean1.setNickname(userInfoBean.getNickname());
        userInfoBean1.setHead(userInfoBean.getHead());
        userInfoBean1.setVip(userInfoBean.getVip());
        roomGiftUserBean.setUser(userInfoBean1);
        roomGiftUserBean.setPosition(-11);
        ArrayList<RoomGiftUserBean> roomGiftUserBeans = new ArrayList<>();
        roomGiftUserBeans.add(roomGiftUserBean);
        giftDialog.setRoomGiftUsers(roomGiftUserBeans);
        giftDialog.setSelectLastPage(true);
        giftDialog.show();
    }

    /**
     * Joins recipient ids with commas in list order. A recipient with no user leaves an empty
     * slot, so A, null, C gives "A,,C". A successful send does nothing more here; a failure is
     * logged and shown as a toast.
     */
    public final void onGiftSent(List<RoomGiftUserBean> users, GiftBean giftBean, int num, String type) {
        StringBuilder userIds = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            if (i != 0) {
                userIds.append(",");
            }
            BasicUserInfoBean user = users.get(i).getUser();
            if (user != null) {
                userIds.append(user.get_id());
            }
        }
        UserInfoBean userInfoBean = UserDataManager.getInstance().getUserInfo();
        // without a target the gift goes to the current user
        String targetId = TextUtils.isEmpty(mTargetUserId) ? userInfoBean.get_id() : mTargetUserId;
        disposables.add(RoomRepository.getInstance()
                .sendRoomGift(giftBean.get_id(), num, userIds.toString(), targetId, type).subscribe(response -> {
                }, e -> {
                    LogUtil.logError(e);
                    showToastMessage(e.getMessage());
                }));
    }

    /**
     * Builds the recipient ids the same way as onGiftSent and pays with "coin". Only a card whose
     * name matches the lucky card name reloads the setting, and a failure is shown as a toast.
     */
    public final void buyCardWithCoin(List<RoomGiftUserBean> users, CardConfigBean card, int num) {
        StringBuilder userIds = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            if (i != 0) {
                userIds.append(",");
            }
            BasicUserInfoBean user = users.get(i).getUser();
            if (user != null) {
                userIds.append(user.get_id());
            }
        }
        disposables.add(UserRepository.getInstance().buyCard(card, mTargetUserId, userIds.toString(), "coin", num)
                .subscribe(response -> {
                    // refresh the card count after buying lucky cards
                    if (TextUtils.equals(card.getName(), "幸运卡")) {
                        loadSetting();
                    }
                }, ToastUtils::toastThrowable));
    }

    /**
     * The hammer decides the price: "normal" and "magic" use their prices from the setting, and
     * any other value, such as the "" of a replay, costs 0. For example, with 3 cards and a normal
     * price of 5, the buy dialog opens and nothing is smashed. The card check runs before the
     * smashing guard, so a click during a smash with too few cards still opens the buy dialog.
     */
    public final void smash(final String hammer) {

        if (mEggSetting == null) {
            showToastMessage("正在初始化资源");
            return;
        }
        int price = 0;
        if (TextUtils.equals(hammer, "normal")) {
            price = mEggSetting.getNormalHammerPrice();
        } else if (TextUtils.equals(hammer, "magic")) {
            price = mEggSetting.getMagicHammerPrice();
        }
        if (price > mEggSetting.getWishCardCount()) {
            buyLuckyCard("幸运卡不足,");
            return;
        }
        if (smashing) {
            return;
        }
        // The flag is set before the request starts, so a quick second click returns early. The
        // egg animation is then set to its first frame, and the hammer animation is decoded with
        // its result passed to GoldenEggSvgaCallback.
        smashing = true;
        requestSmash(hammer);
        mSVGAEgg.stepToFrame(0, false);
        SVGAParser parser = new SVGAParser(context);
        parser.decodeFromAssets(getHammerSvgaPath(hammer), new GoldenEggSvgaCallback(this));
    }

    /**
     * Only "normal" maps to the ordinary hammer file; every other value, including "", maps to the
     * magic hammer file.
     */
    public final String getHammerSvgaPath(String hammer) {
        String hammerPath;
        if (TextUtils.equals(hammer, "normal")) {
            hammerPath = "svga/room_egg_ordinary_hammer.svga";
        } else {
            hammerPath = "svga/room_egg_magic_hammer.svga";
        }
        return hammerPath;
    }

    public final int getBrokenEggIcon() {
        int[] eggs = new int[]{R.mipmap.ic_room_egg_broken_0, R.mipmap.ic_room_egg_broken_1, R.mipmap.ic_room_egg_broken_2};
        int imgEgg;
        switch (mEggStage) {
            case 0:
                imgEgg = eggs[0];
                break;
            case 1:
                imgEgg = eggs[1];
                break;
            default:
                imgEgg = eggs[2];
        }
        return imgEgg;
    }

    /**
     * requestSmash calls this right after storing a result, so if resultReady is still false at
     * that point, that call shows nothing. When both conditions hold, the callback gets the result
     * first, then the result dialog opens and the egg is reset for the next smash.
     */
    public final void showResultIfReady() {
        if (resultReady && mGoldenEggResult != null) {
            if (mResultCallback != null) {
                mResultCallback.accept(mGoldenEggResult);
            }
            new GoldenEggAcquisitionDialog(context).setEggResult(mGoldenEggResult).show();
            resetEgg();
        }
    }

    /**
     * Clears the smash state so the next smash passes the guard, removes the broken egg picture
     * and restarts the idle egg animation. It runs after a shown result and after a failed
     * request.
     */
    public final void resetEgg() {
        smashing = false;
        resultReady = false;
        mGoldenEggResult = null;
        mEggStage = 0;
        mImageViewEgg.setImageDrawable(null);
        mSVGAEgg.setVisibility(View.VISIBLE);
        mSVGAEgg.startAnimation();
    }

    /**
     * Page 1 replaces the rows and later pages append to them. An empty or failed page shows the
     * empty view only when no rows were loaded before, so rows already on screen stay.
     */
    public final void loadLuckyRank(int mPage) {
        disposables.add(GoldenEggRepository.getInstance().getLuckyRank(mPage, mPageSize).subscribe(response -> {
            mRefreshRankLucky.finishRefresh();
            mRefreshRankLucky.finishLoadMore();
            if (response != null && response.getList() != null && response.getList().size() > 0) {
                mEmptyRankLucky.setVisibility(View.GONE);
                mLuckyRankPage = mPage;
                if (mLuckyRankPage == 1) {
                    mAdapterLuckyRank.resetData(response.getList());
                } else {
                    mAdapterLuckyRank.addData(response.getList());
                }
                // the lucky rank is paged up to 100 entries
                boolean lastPage = mPage >= 100 / mPageSize;
                mRefreshRankLucky.setNoMoreData(lastPage);

            } else {
                if (isLuckyRankEmpty()) {
                    showLuckyRankEmpty();
                }
            }
        }, e -> {
            // A failure stops both spinners and turns load more off.
            mRefreshRankLucky.finishRefresh();
            mRefreshRankLucky.finishLoadMore();
            mRefreshRankLucky.setNoMoreData(true);
            if (isLuckyRankEmpty()) {
                showLuckyRankEmpty();
            }
        }));
    }

    /**
     * Null adapter data and an empty list both count as empty.
     */
    public final boolean isLuckyRankEmpty() {
        return mAdapterLuckyRank.getData() == null || mAdapterLuckyRank.getData().size() == 0;
    }

    public final void showCostRankEmpty() {
        mEmptyRankToday.setVisibility(View.VISIBLE);
        mRefreshRankToday.setNoMoreData(true);
    }

    public final void showLuckyRankEmpty() {
        mEmptyRankLucky.setVisibility(View.VISIBLE);
        mRefreshRankLucky.setNoMoreData(true);
    }

    public final boolean isCostRankEmpty() {
        return mAdapterCostRank.getData() == null || mAdapterCostRank.getData().size() == 0;
    }

    public final boolean isRecordEmpty() {
        return mAdapterRecord.getData() == null || mAdapterRecord.getData().size() == 0;
    }

    public final void showRecordEmpty() {
        mEmptyRecord.setVisibility(View.VISIBLE);
    }

    /**
     * Pages the same way as loadLuckyRank, except that the last page is decided by totalCount from
     * the response instead of a fixed cap.
     */
    public final void loadCostRank(int mPage) {
        disposables.add(GoldenEggRepository.getInstance().getCostRank(mPage, mPageSize).subscribe(response -> {
            mRefreshRankToday.finishRefresh();
            mRefreshRankToday.finishLoadMore();
            mRefreshRankToday.setNoMoreData(true);
            if (response != null && response.getList() != null && response.getList().size() > 0) {
                mEmptyRankToday.setVisibility(View.GONE);
                mCostRankPage = mPage;
                if (mCostRankPage == 1) {
                    mAdapterCostRank.resetData(response.getList());
                } else {
                    mAdapterCostRank.addData(response.getList());
                }
                // setNoMoreData(false) is called only while fewer rows are loaded than totalCount, for
                // example 40 of 45. Otherwise the earlier setNoMoreData(true) stays in effect.
                if (mAdapterCostRank.getData().size() < response.getTotalCount()) {
                    mRefreshRankToday.setNoMoreData(false);
                }
            } else {
                if (isCostRankEmpty()) {
                    showCostRankEmpty();
                }
            }
        }, e -> {
            mRefreshRankToday.finishRefresh();
            mRefreshRankToday.finishLoadMore();
            mRefreshRankToday.setNoMoreData(true);
            if (isCostRankEmpty()) {
                showCostRankEmpty();
            }
        }));
    }

    /**
     * Pages the user's winning records with the same replace, append and empty view rules as the
     * rank loaders.
     */
    public void loadRecord(int mPage) {
        disposables.add(GoldenEggRepository.getInstance().getRecords(mPage, mPageSize).subscribe(response -> {
            mRefreshLayoutRecord.setNoMoreData(true);
            mRefreshLayoutRecord.finishLoadMore();
            mRefreshLayoutRecord.finishRefresh();
            if (response.getList() != null && response.getList().size() > 0) {
                mEmptyRecord.setVisibility(View.GONE);
                mRecordPage = mPage;
                if (mRecordPage == 1) {
                    mAdapterRecord.resetData(response.getList());
                } else {
                    mAdapterRecord.addData(response.getList());
                }
                // This has the same rule as the cost rank: setNoMoreData(false) is called only while
                // fewer rows are loaded than totalCount.
                if (mAdapterRecord.getData().size() < response.getTotalCount()) {
                    mRefreshLayoutRecord.setNoMoreData(false);
                }
            } else {
                if (isRecordEmpty()) {
                    showRecordEmpty();
                }
            }
        }, e -> {
            mRefreshLayoutRecord.setNoMoreData(true);
            mRefreshLayoutRecord.finishLoadMore();
            mRefreshLayoutRecord.finishRefresh();
            if (isRecordEmpty()) {
                showRecordEmpty();
            }
        }));
    }

    /**
     * Requests the config with a null argument. The result goes to showRules, and failures are
     * only logged.
     */
    public final void loadRule() {
        disposables.add(GoldenEggRepository.getInstance().getConfig(null).subscribe(this::showRules, LogUtil::logError));
    }

    /**
     * The network call runs alongside the hammer animation that smash starts. An empty prize name
     * marks a failed smash: the message is shown, the guard is released and the egg animation
     * restarts, while mGoldenEggResult stays as it was. A thrown error resets the whole egg.
     */
    public final void requestSmash(String hammer) {
        Single<GoldenEggResult> goldenEggSingle;
        // a pending egg id is used once, for the first smash only
        if (!TextUtils.isEmpty(mPendingEggId)) {
            goldenEggSingle = GoldenEggRepository.getInstance().getHistoryResult(mPendingEggId);
            mPendingEggId = null;
        } else {
            goldenEggSingle = GoldenEggRepository.getInstance().getResult(hammer);
        }
        disposables.add(goldenEggSingle.subscribe(response -> {
            if (response == null) return;
            if (TextUtils.isEmpty(response.getName())) {
                //挂了
                ToastUtils.showText(response.getMsg());
                smashing = false;
                mSVGAHammer.stopAnimation();
                mSVGAHammer.setVisibility(View.VISIBLE);
                mSVGAEgg.startAnimation();
                return;
            }
            mGoldenEggResult = response;

            // A replay sends hammer "", so a history result never overwrites the card count. A
            // real smash copies the new count both to the label and to mEggSetting, which the next
            // smash checks against.
            if (!TextUtils.isEmpty(hammer)) {
                mTextViewCoin.setText(String.valueOf(mGoldenEggResult.getWishCardCount()));
                mEggSetting.setWishCardCount(mGoldenEggResult.getWishCardCount());
            }

            showResultIfReady();
        }, throwable -> {
            ToastUtils.toastThrowable(throwable);
            resetEgg();
        }));
    }

    /**
     * Sorts prizes by hammer type into two lists under the keys "normal" and "magic", and both
     * keys are always present. Any type other than "normal", null included, goes to the magic
     * list, and null or empty input gives two empty lists.
     */
    public Map<String, List<RuleItem>> buildRuleItems(List<GoldenEggConfig.Prize> prizes) {
        HashMap<String, List<RuleItem>> mapRuleItem = new HashMap<>();
        List<RuleItem> normalRuleItems = new ArrayList<>();
        List<RuleItem> magicRuleItems = new ArrayList<>();
        mapRuleItem.put("normal", normalRuleItems);
        mapRuleItem.put("magic", magicRuleItems);
        if (prizes != null && prizes.size() > 0) {
            for (GoldenEggConfig.Prize item : prizes) {
                RuleItem ruleItem = new RuleItem(0);
                ruleItem.setPrize(item);
                if (TextUtils.equals("normal", item.getHammerType())) {
                    normalRuleItems.add(ruleItem);
                } else {
                    magicRuleItems.add(ruleItem);
                }
            }
        }
        return mapRuleItem;
    }

    /**
     * Each back press closes one overlay page, checked in this order: rules, winning list, record.
     * A repeated key event and a press with no page open go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getRepeatCount() == 0) {
            if (mLayoutRule.getVisibility() == View.VISIBLE) {
                mLayoutRule.setVisibility(View.GONE);
                return true;
            }
            if (mLayoutWinning.getVisibility() == View.VISIBLE) {
                mLayoutWinning.setVisibility(View.GONE);
                return true;
            }
            if (mLayoutRecord.getVisibility() == View.VISIBLE) {
                mLayoutRecord.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Both setters return this, so they can be chained after the constructor and before show.
     */
    public RoomGoldenEggDialog setResultCallback(ValueCallback<GoldenEggResult> callback) {
        this.mResultCallback = callback;
        return this;
    }

    public RoomGoldenEggDialog setTargetUserId(String userId) {
        this.mTargetUserId = userId;
        return this;
    }
}
