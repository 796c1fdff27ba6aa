/*
 * Lets the user pick one friend from a paged list and invite them into the relation type given by
 * the "EXTRA_RELATION" extra. onCreate reads that type, wires the list and loads page one. Tapping
 * a row selects it and enables the confirm button. Confirming checks how many matching cards the
 * user owns, then shows a pay dialog or a confirm dialog, and either can lead to sendInvite. mPage
 * is shared between loadRelationList and the static helpers used by the list callback and refresh
 * listener.
 */
package com.renverio.renverio.module.user.ui;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.feature.main.manager.im.contact.RecentUserApi;
import app.user.callback.RelationSelectCallback;
import app.user.callback.RelationSelectRefreshListener;
import app.repository.transform.UserRepository;
import app.data.cache.CardConfigCache;
import app.chat.input.listeners.ChatNotifier;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;

import io.reactivex.Observable;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.adapter.RvUserRelationSelectAdapter;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.PayDialog;

/**
 * 邀请好友建立关系界面
 */
@Route(path = "/user/relation/select")
public class UserRelationSelectActivity extends BaseActivity {

    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvFriend;
    public EmptyView mEmptyView;

    public RvUserRelationSelectAdapter mAdapter;
    /**
     * Raw EXTRA_RELATION value; matched case-insensitively in showInviteCard and sent unchanged
     * with the invite, and it may be null if the extra is absent.
     */
    public String mRelationType;
    /**
     * One-based number of the last page requested: reset to 1 on a fresh load and raised by one on
     * each load-more.
     */
    public int mPage;

    // Accessors used by the list callback and the refresh listener
    public static void reloadRelations(UserRelationSelectActivity activity, boolean update) {
        activity.loadRelationList(update);
    }

    public static int decrementPage(UserRelationSelectActivity activity) {
        // Post-decrement returns the value before lowering it: with mPage 3 this returns 3 and
        // leaves 2.
        return activity.mPage--;
    }

    public static RvUserRelationSelectAdapter getAdapter(UserRelationSelectActivity activity) {
        return activity.mAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_relation_select);
        setTitleAndRightText(getString(R.string.please_choose_a_friend), getString(R.string.ok), v -> {
            showInviteCard();
        });
        // Confirm starts disabled, so showInviteCard is reachable only after a row has been
        // tapped.
        setTitleRightEnabled(false);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        mRelationType = getIntent().getStringExtra("EXTRA_RELATION");
        initRecyclerView();
        initData();
    }

    public final void showInviteCard() {
        String title = "关系卡";
        String tip = "";
        int iconRes = R.mipmap.ic_user_dialog_relation;
        // Only "rcp" switches to the CP card and icon; the other three known types keep the
        // generic relation card and set a tip, and a null or unknown type gets an empty tip.
        if ("rcp".equalsIgnoreCase(mRelationType)) {
            title = "CP卡";
            tip = "邀请CP需使用1张CP卡";
            iconRes = R.mipmap.ic_user_dialog_cp;
        } else if ("sifu".equalsIgnoreCase(mRelationType)) {
            tip = "邀请师父需使用1张关系卡";
        } else if ("jiyou".equalsIgnoreCase(mRelationType)) {
            tip = "邀请基友需使用1张关系卡";
        } else if ("guimi".equalsIgnoreCase(mRelationType)) {
            tip = "邀请闺蜜需使用1张关系卡";
        }
        showCardDialog(title, tip, iconRes);
    }

    public final void showCardDialog(String name, String tip, int iconRes) {
        // The owned-card request is chained behind the card config stream, so it runs once per
        // config emission.
        disposables.add(CardConfigCache.getInstance().observeAllItems()
                .flatMap(cardConfigs -> requestCardMine(name))
                .subscribe(cardMineBean -> {
                    // With no card owned, the card's config fills a pay dialog whose pay listener
                    // leads to sendInvite; otherwise the owned count is shown and confirming
                    // invites with a null order id.
                    if (cardMineBean.getCount() == 0) {
                        // No card owned: offer to buy one first
                        disposables.add(
                                CardConfigCache.getInstance().getCardByName(name)
                                        .subscribe(cardConfigBean -> new PayDialog(context)
                                                .setTitle(cardConfigBean.getName())
                                                .setDescription(cardConfigBean.getDesc())
                                                .setCoinCount(cardConfigBean.getCoin())
                                                .setShowBean(cardConfigBean.canBeanBuy())
                                                .setOnPayListener(this::sendInvite)
                                                .show()));
                    } else {
                        UserInfoCardUpdateDialog dialog = new UserInfoCardUpdateDialog(context);
                        dialog.setTitle(name)
                                .setIconRes(iconRes)
                                .setTip(tip)
                                .setCount(cardMineBean.getCount())
                                .setConfirmListener(() -> sendInvite(null))
                                .show();
                    }
                }, this::handleError));
    }

    public final Observable<CardMineBean> requestCardMine(String cardName) {
        return UserRepository.getInstance().getCardByName(cardName);
    }

    public final void sendInvite(String orderId) {
        // Null when nothing is selected, in which case only a toast is shown.
        BasicUserInfoBean userInfoBean = mAdapter.getSelectedItem();
        if (userInfoBean != null) {
            disposables.add(UserRepository.getInstance()
                    .getRelationDetail(userInfoBean.get_id(), mRelationType, orderId)
                    .subscribe(detailBean -> {
                        // On success the returned detail id goes into the chat notification, a
                        // refresh event is posted, and the screen closes.
                        showToastRes(R.string.invited_waiting_for_confirmation);
                        ChatNotifier.sendRelationRequest(
                                userInfoBean.get_id(),
                                mRelationType,
                                detailBean.get_id()
                        );
                        EventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_RELATION"));
                        finish();
                    }, this::handleError));
        } else {
            showToastRes(R.string.please_choose_a_friend);
        }
    }

    public final void initData() {
        loadRelationList(false);
    }

    public final void loadRelationList(boolean isUpdate) {
        // Example: a fresh load requests page 1, and two later load-mores request pages 2 and 3,
        // each of 30 users.
        if (isUpdate) {
            mPage++;
        } else {
            mPage = 1;
        }
        RecentUserApi.getInstance()
                .fetchUserListDefault(mPage, 30)
                .subscribe(new RelationSelectCallback(this, isUpdate));
    }

    public final void initRecyclerView() {
        mRefresh.setOnMultiPurposeListener(new RelationSelectRefreshListener(this));
        mRvFriend.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new RvUserRelationSelectAdapter(context);
        // Once a row is selected, confirm stays enabled for the rest of the screen's life.
        mAdapter.setOnItemClickListener((bean, position) -> {
            mAdapter.selectPosition(position);
            setTitleRightEnabled(true);
        });
        // The next line turns off change animations so a reselected row rebinds without a
        // cross-fade; its cast needs the RecyclerView's item animator to be a SimpleItemAnimator.
        mRvFriend.setAdapter(mAdapter);
        ((SimpleItemAnimator) mRvFriend.getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
