/*
 * Shows the props returned by UserRepository.getCardsByType in a three-column grid split into
 * typed sections, and lets a tap use or toggle one. loadItems flattens the result map into header
 * rows plus items, and GroupSpanSizeLookup reads that same adapter list so headers fill a row.
 * onItemClick dispatches on item type: cards open a dialog or route and finish in
 * useCardWithValue, while head frames, chat bubbles, pieces and mounts flip between equipped and
 * cleared and mirror the result into UserDataManager's cached user info. Each subscription is
 * added to disposables.
 */
package com.renverio.renverio.module.user.ui;

import app.chat.input.listeners.ChatNotifier;
import app.chat.input.listeners.NimEventHandler;
import app.feature.main.manager.im.contact.RecentUserApi;
import app.common.manager.UserDataManager;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;
import app.data.cache.CardConfigCache;
import app.repository.transform.UserRepository;
import app.user.callback.PropBackpackRefreshListener;
import ui.toast.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.adapter.RvUserCardMineAdapter;
import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropFollowDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropMsgDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropNameDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropSignDialog;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;

import app.lib.router.core.launcher.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * 道具背包
 */
@Route(path = "/user/prop/backpack")
public class UserPropBackpackActivity extends BaseActivity {

    /**
     * Assigned by UserPropBackpackActivity_ViewBinding and nulled again by its unbind; initViews
     * and the load callbacks dereference them, so binding must come first.
     */
    public RecyclerView mRvProp;
    public SmartRefreshLayout mRefresh;
    public EmptyView mEmptyView;

    /**
     * Created in initViews; the span lookup, loadItems and every use method read it, so none of
     * them may run before initViews.
     */
    public RvUserCardMineAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_prop_backpack);
        setTitle(getString(R.string.activity_user_prop_backpack));
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading here rather than in onCreate fetches the list again each time the screen returns
        // to the foreground, the first start included.
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with RESULT_OK and a non-null Intent is handled; the file_path
        // extra, which may itself be null, is posted as EVENT_PROP_TAKE_IMAGE rather than used
        // here.
        if (requestCode == 1000 &&
                data != null && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("file_path");
            EventBus.getInstance().post(new Event<>("EVENT_PROP_TAKE_IMAGE", path));
        }
    }

    public final void initViews() {
        mRefresh.setOnRefreshListener(new PropBackpackRefreshListener(this));

        // Three spans per row; GroupSpanSizeLookup gives section headers all three and every other
        // entry one.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setSpanSizeLookup(new GroupSpanSizeLookup());

        mRvProp.setLayoutManager(layoutManager);
        adapter = new RvUserCardMineAdapter(context);
        adapter.setItemClickListener(this::onItemClick);
        mRvProp.setAdapter(adapter);
    }

    /**
     * A "group" header takes the whole row of 3 spans and any other entry, a null one included,
     * takes one cell; a section of four items lays out as the header row, a row of three and a row
     * of one. It indexes adapter.getData() by position, so it relies on the adapter showing
     * exactly that list.
     */
    class GroupSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            CardMineBean item = adapter.getData().get(position);
            return item != null && "group".equals(item.getItemType()) ? 3 : 1;
        }
    }

    public final void initData() {
        loadItems();
    }

    /**
     * Requests props with a null type, then walks the keys card, headFrame, chatBubble, piece and
     * mount in that fixed order; other map keys are never shown. Each non-empty list gets a new
     * "group" header named by CardConfigBean.getPropsTypeName; empty or missing lists add nothing.
     * Example: two cards, no head frames, one mount gives five rows: card header, two cards, mount
     * header, one mount. Errors go to handleError.
     */
    public final void loadItems() {
        disposables.add(UserRepository.getInstance().getCardsByType(null)
                .subscribe(propsMap -> {
                    List<CardMineBean> data = new ArrayList<>();
                    for (String type : new String[]{"card", "headFrame", "chatBubble", "piece", "mount"}) {
                        List<CardMineBean> items = propsMap.get(type);
                        if (items != null && items.size() > 0) {
                            CardMineBean group = new CardMineBean();
                            group.setItemType("group");
                            group.setName(CardConfigBean.getPropsTypeName(type));
                            data.add(group);
                            data.addAll(items);
                        }
                    }
                    mRefresh.finishRefresh();
                    // The adapter is always reset. When there are no sections, the empty view is
                    // shown as well.
                    if (data.size() == 0) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.INVISIBLE);
                    }
                    adapter.resetData(data);
                }, this::handleError));
    }

    /**
     * Cards dispatch on itemId through a CardConfigBean copied from name, item type and itemId,
     * which useCardWithValue later reads; an id missing from the switch, or an item type outside
     * the five known ones, does nothing.
     */
    public final void onItemClick(CardMineBean item) {
        if ("card".equals(item.getItemType())) {
            CardConfigBean config = new CardConfigBean();
            config.setName(item.getName());
            config.setType(item.getItemType());
            config.set_id(item.getItemId());

            switch (config.get_id()) {
                // The lucky card only shows a tip dialog and sends no use request from this
                // screen.
                case "lucky":
                    new CommonMsgDialog(context)
                            .setContent(getString(R.string.lucky_card_use_tip))
                            .show();
                    break;
                // Nickname, head and textSign cards send nothing until their dialog calls back
                // with a value for useCardWithValue.
                case "nickname":
                    UserPropNameDialog cardNameDialog = new UserPropNameDialog(context,
                            nickname -> useCardWithValue(item, config, nickname));
                    cardNameDialog.show();
                    break;
                case "head":
                    UserPropAvatarDialog avatarDialog = new UserPropAvatarDialog(context,
                            avatar -> useCardWithValue(item, config, avatar));
                    avatarDialog.show();
                    break;
                // Relation and cp share one route to the user's own info page with the relation
                // flag; like bg below, no use request is sent here.
                case "relation":
                case "cp":
                    Router.getInstance().build("/user/info")
                            .withBoolean("ACTION_KEY_IS_OWN", true)
                            .withBoolean("ACTION_KEY_SHOW_RELATION", true)
                            .navigation();
                    break;
                case "bg":
                    Router.getInstance().build("/user/info")
                            .withBoolean("ACTION_KEY_IS_OWN", true)
                            .withBoolean("EXTRA_USER_INFO_SHOW_BG_CARD", true)
                            .navigation();
                    break;
                case "textSign":
                    UserPropSignDialog signDialog = new UserPropSignDialog(context,
                            sign -> useCardWithValue(item, config, sign));
                    signDialog.show();
                    break;
                case "follow":
                    App app = App.getInstance();
                    // The follow dialog opens only when checkCreditScore returns false for the
                    // score from getCreditScoreExplain(3); chat below uses the same gate.
                    int requireScore = UserDataManager.getInstance().getCreditScoreExplain(3).getScore();
                    if (!app.checkCreditScore(context, requireScore,
                            String.format("使用%s", config.getName()))) {
                        UserPropFollowDialog followDialog = new UserPropFollowDialog(context,
                                id -> useCardWithValue(item, config, id));
                        followDialog.show();
                    }
                    break;
                case "chat":
                    App app1 = App.getInstance();
                    int requireScore1 = UserDataManager.getInstance().getCreditScoreExplain(3).getScore();
                    if (!app1.checkCreditScore(context, requireScore1,
                            String.format("使用%s", config.getName()))) {
                        UserPropMsgDialog id = new UserPropMsgDialog(context, id1 -> useCardWithValue(item, config, id1));
                        id.show();
                    }
                    break;
            }
        } else if ("headFrame".equals(item.getItemType())) {
            useHeadFrame(item);
        } else if ("chatBubble".equals(item.getItemType())) {
            useChatBubble(item);
        } else if ("piece".equals(item.getItemType())) {
            usePiece(item);
        } else if ("mount".equals(item.getItemType())){
            useMount(item);
        }
    }

    /**
     * If no frame is set, or a different one is, the tapped item is equipped; tapping the one
     * already set yields an empty id, which clears it. With "f1" set, tapping "f1" gives "" and
     * tapping "f2" gives "f2". That id goes to deleteCardConfig; only on success are the cached
     * user info and grid updated, and on failure a toast shows and the cached value stays.
     */
    public final void useHeadFrame(CardMineBean item) {
        String itemId = UserDataManager.getInstance().getUserInfo().getHeadFrame();
        boolean take = TextUtils.isEmpty(itemId) || !TextUtils.equals(itemId, item.getItemId());
        itemId = take ? item.getItemId() : "";
        // Final copy of the chosen id for the success lambda, since itemId is reassigned above.
        String frameId = itemId;
        disposables.add(CardConfigCache.getInstance().deleteCardConfig(itemId)
                .subscribe(response -> {
                    UserDataManager.getInstance().getUserInfo().setHeadFrame(frameId);
                    adapter.notifyDataSetChanged();
                }, ToastUtils::toastThrowable));
    }

    /**
     * Same equip-or-clear choice as useHeadFrame, sent through submitCardConfig;
     * RecentUserApi.getChatBubble is called after success only when a bubble was equipped, not
     * cleared.
     */
    public final void useChatBubble(CardMineBean item) {
        String itemId = UserDataManager.getInstance().getUserInfo().getChatBubble();
        boolean take = TextUtils.isEmpty(itemId) || !TextUtils.equals(itemId, item.getItemId());
        itemId = take ? item.getItemId() : "";
        final String bubbleId = itemId;
        boolean finalTake = take;
        disposables.add(CardConfigCache.getInstance().submitCardConfig(bubbleId)
                .subscribe(response -> {
                    UserDataManager.getInstance().getUserInfo().setChatBubble(bubbleId);
                    adapter.notifyDataSetChanged();

                    if (finalTake){
                        RecentUserApi.getInstance().getChatBubble(bubbleId);
                    }
                }, ToastUtils::toastThrowable));
    }

    /**
     * Here the request always names the tapped item's own id and passes take as equip or unequip,
     * while the cache gets that id or empty. With "p1" set, tapping "p1" sends ("p1", false) and
     * stores ""; tapping "p2" sends ("p2", true) and stores "p2".
     */
    public final void usePiece(CardMineBean item){
        String itemId = UserDataManager.getInstance().getUserInfo().getPiece();
        boolean take = TextUtils.isEmpty(itemId) || !TextUtils.equals(itemId, item.getItemId());
        itemId = take ? item.getItemId() : "";
        final String pieceId = itemId;
        disposables.add(CardConfigCache.getInstance().updateCardState(item.getItemId(), take)
                .subscribe(response -> {
                    UserDataManager.getInstance().getUserInfo().setPiece(pieceId);
                    adapter.notifyDataSetChanged();
                }, ToastUtils::toastThrowable));
    }

    /**
     * Same as usePiece but for the cached mount; the local pieceId holds the mount id.
     */
    public final void useMount(CardMineBean item){
        String itemId = UserDataManager.getInstance().getUserInfo().getMount();
        boolean take = TextUtils.isEmpty(itemId) || !TextUtils.equals(itemId, item.getItemId());
        itemId = take ? item.getItemId() : "";
        final String pieceId = itemId;
        disposables.add(CardConfigCache.getInstance().updateCardState(item.getItemId(), take)
                .subscribe(response -> {
                    UserDataManager.getInstance().getUserInfo().setMount(pieceId);
                    adapter.notifyDataSetChanged();
                }, ToastUtils::toastThrowable));
    }

    /**
     * Sends item.get_id(), the picked value and the card name; the success branch keys on config's
     * id, copied from getItemId. Nickname, head and textSign toast that the change awaits review,
     * set state 0 and refresh only that row; follow and chat pass response.getData() to
     * sendPropCard and openChat, follow calling addFriend2 first. Other ids do nothing; failures
     * go to handleError.
     */
    public final void useCardWithValue(CardMineBean item, CardConfigBean config, String value) {
        disposables.add(UserRepository.getInstance().useCardForUser(item.get_id(), value, config.getName())
                .subscribe(response -> {
                    switch (config.get_id()) {
                        case "nickname":
                        case "head":
                        case "textSign":
                            showToastRes(R.string.submitted_successfully_waiting_for_review);
                            item.setState(0);
                            adapter.updateItem(item);
                            break;
                        case "follow":
                            showToastRes(R.string.use_follow_card_successfully);
                            UserRepository.getInstance().addFriend2(response.getData());
                            ChatNotifier.sendPropCard(response.getData(), config);
                            NimEventHandler.openChat(response.getData());
                            break;
                        case "chat":
                            showToastRes(R.string.use_message_card_successfully);
                            ChatNotifier.sendPropCard(response.getData(), config);
                            NimEventHandler.openChat(response.getData());
                            break;
                    }
                }, this::handleError));
    }
}
