/*
 * Runs the prop shop: a three-column grid of cards where header and group rows fill a whole line,
 * and a buy bar that appears when a card is selected. Cards come from the intent when a prop type
 * and list were passed, or otherwise from CardConfigCache grouped by type; both paths drop any
 * card with id lucky unless a config flag allows buying it. Selecting a card updates the bean and
 * coin prices, the present button and the piece-rain or mount preview. The buy and present dialogs
 * both feed purchaseCard, which calls the repository and shows a toast on success. Previews are
 * torn down in onDestroy.
 */
package com.renverio.renverio.module.user.ui;

import app.repository.transform.UserRepository;
import app.data.cache.CardConfigCache;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.rain.drop.RainManager;
import app.ui.widget.anim.MountViewManager;
import com.app.core.util.StatusBarUtils;
import app.common.util.CdnUrl;
import app.common.util.ViewAnimUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.adapter.RvUserCardShopAdapter;
import com.renverio.renverio.module.user.ui.dialog.UserPropBuyDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropPresentDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//道具商店
@Route(path = "/user/prop")
public class UserPropActivity extends BaseActivity {

    /**
     * Replaced in onCreate by the intent's list, which may be null; loadCards then inserts a
     * header row at its front.
     */
    public ArrayList<CardConfigBean> propList = new ArrayList<>();
    /**
     * The last card the adapter reported as selected, or null; the buy and present clicks do
     * nothing while it is null.
     */
    public CardConfigBean           selectedCard;

    public UserPropBuyDialog     buyDialog;
    public UserPropPresentDialog presentDialog;
    public RvUserCardShopAdapter cardShopAdapter;

    public String       propType;
    public UserInfoBean userInfo;

    public RecyclerView     mRvProp;
    public TextView         mTvPayBean;
    public LinearLayout     mLayoutBean;
    public TextView         mTvPayCoin;
    public TextView         mTvPresent;
    public TextView         mTvBuy;
    public LinearLayout     mLayoutPayCoin;
    public LinearLayout     mLayoutBuy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_prop);
        setTitle(getString(R.string.activity_user_prop_shop));
        StatusBarUtils.setTransparent(this, 0);
        userInfo = UserDataManager.getInstance().getUserInfo();
        // Extras are read before initRecyclerView and initData because loadCards chooses its data
        // source from them.
        propType = getIntent().getStringExtra("EXTRA_PROP_TYPE");
        propList = getIntent().getParcelableArrayListExtra("EXTRA_PROP_DATA");
        initRecyclerView();
        initData();
    }

    @Override
    public void onDestroy() {
        // Stops any mount or rain preview started by a selection so it does not outlive the
        // activity.
        MountViewManager.getInstance().dismiss();
        RainManager.getInstance().release();
        super.onDestroy();
    }

    public final void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setSpanSizeLookup(new PropSpanSizeLookup());
        mRvProp.setLayoutManager(layoutManager);
        cardShopAdapter = new RvUserCardShopAdapter(context);
        // Called with the chosen card or null; null fades the buy bar out, and both preview calls
        // still run so any rain is released.
        cardShopAdapter.setSelectListener(item -> {
            selectedCard = item;
            if (selectedCard != null) {
                int beanConvertRate = UserDataManager.getInstance()
                                                     .getInitData()
                                                     .getBeanCoinRate();
                mLayoutBean.setVisibility(selectedCard.canBeanBuy() ? View.VISIBLE : View.GONE);
                // The bean price is the coin price times the server rate; for example, a 10-coin
                // card with a rate of 100 shows 1000 beans.
                mTvPayBean.setText(String.valueOf(selectedCard.getCoin() * beanConvertRate));
                mTvPayCoin.setText(String.valueOf(selectedCard.getCoin()));
                mTvPresent.setVisibility(selectedCard.cantSend() ? View.GONE : View.VISIBLE);
                ViewAnimUtils.fadeIn(mLayoutBuy);
            } else {
                ViewAnimUtils.fadeOut(mLayoutBuy);
            }
            playPieceAnimation(selectedCard);
            playMountAnimation(selectedCard);
        });
        mRvProp.setAdapter(cardShopAdapter);
    }

    class PropSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            // Positions with no item get span 1, and header or group rows take all 3 spans so each
            // sits on its own line.
            CardConfigBean item = getCardShopAdapter(UserPropActivity.this).getItem(position);
            if (item != null) {
                if (TextUtils.equals("header", item.getType()) || TextUtils.equals("group", item.getType())) {
                    return 3;
                }
            }
            return 1;
        }
    }

    public static RvUserCardShopAdapter getCardShopAdapter(UserPropActivity activity) {
        return activity.cardShopAdapter;
    }

    public final void initData() {
        loadCards();
    }

    public final void loadCards() {
        // The intent data is used only when both a prop type and a list are present; otherwise the
        // cards are fetched from the cache.
        if (!TextUtils.isEmpty(propType) && propList != null) {
            CardConfigBean headerCard = new CardConfigBean();
            headerCard.setType("header");
            // The header is inserted into the intent list itself, so the filtered copy below
            // starts with it.
            propList.add(0, headerCard);

            boolean luckyCardCanBuy = AppPrefs.getInstance()
                                                     .getConfig()
                                                     .isLuckyCardCanBuy();
            // This local list shadows the field; it keeps every card except those with id lucky
            // when the config forbids buying them.
            List<CardConfigBean> propList = new ArrayList<>();
            for (CardConfigBean card : this.propList) {
                if (!TextUtils.equals(card.get_id(), "lucky") || luckyCardCanBuy) {
                    propList.add(card);
                }
            }
            cardShopAdapter.resetData(propList);
        } else {
            // The subscription is held in disposables, and errors go to handleError instead of
            // reaching the adapter.
            disposables.add(CardConfigCache.getInstance()
                                                   .getCardsByType()
                                                   .subscribe(map -> {
                                                       List<CardConfigBean> itemList = buildCardList(map);
                                                       cardShopAdapter.resetData(itemList);
                                                   }, this::handleError));
        }
    }

    /**
     * Flattens the grouped map into adapter rows in the fixed type order: one header first, then,
     * for each type with a non-empty list, a group row carrying the type key and its display name,
     * followed by at most six of its cards.
     */
    public final List<CardConfigBean> buildCardList(Map<String, ArrayList<CardConfigBean>> groupMap) {
        List<CardConfigBean> dataMap  = new ArrayList<>();
        CardConfigBean       itemCard = new CardConfigBean();
        itemCard.setType("header");
        dataMap.add(itemCard);

        String[] types = {
                "card",
                "headFrame",
                "chatBubble",
                "piece",
                "mount",
        };
        boolean luckyCardCanBuy = AppPrefs.getInstance()
                                                 .getConfig()
                                                 .isLuckyCardCanBuy();
        for (String type : types) {
            List<CardConfigBean> list = groupMap.get(type);
            if (list != null && list.size() > 0) {
                CardConfigBean itemGroup = new CardConfigBean();
                itemGroup.setType("group");
                itemGroup.setDesc(CardConfigBean.getPropsTypeName(type));
                itemGroup.setName(type);
                dataMap.add(itemGroup);
                List<CardConfigBean> itemList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    CardConfigBean card = list.get(i);
                    // The limit is checked before the lucky filter, so six kept cards is the cap.
                    // For example, with eight cards and a forbidden lucky card in second place,
                    // the first and the third through seventh are kept and the eighth is cut.
                    if (itemList.size() >= 6) {
                        break;
                    }
                    if (!TextUtils.equals(card.get_id(), "lucky") || luckyCardCanBuy) {
                        itemList.add(card);
                    }
                }
                dataMap.addAll(itemList);
            }
        }

        // The adapter also receives the full, unfiltered map, not just the capped rows.
        cardShopAdapter.setGroupMap(groupMap);

        return dataMap;
    }

    public final void playPieceAnimation(CardConfigBean selectedCard) {
        // A piece card starts the rain preview with its two images; any other selection, including
        // null, releases the rain.
        if (selectedCard != null && "piece".equals(selectedCard.getType())) {
            RainManager.getInstance()
                       .showRain(this, CdnUrl.getMagicShopUrl(selectedCard.getImg()),
                               CdnUrl.getMagicShopUrl(selectedCard.getImg2()));
        } else {
            RainManager.getInstance()
                       .release();
        }
    }

    public final void playMountAnimation(CardConfigBean selectedCard) {
        // Only mount cards show a preview, using an animation file named after the card id and a
        // caption built from the user's nickname and the card name; other selections leave any
        // mount preview as it is.
        if (selectedCard != null && "mount".equals(selectedCard.getType())) {
            MountViewManager.getInstance()
                            .show(this, CdnUrl.getMagicShopUrl(selectedCard.get_id() + ".svga"),
                                    userInfo.getNickname() + "坐着" + selectedCard.getName() + "进来了");
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_buy) {
            if (selectedCard != null) {
                showBuyDialog(selectedCard);
            }
        } else if (id == R.id.tv_present) {
            if (selectedCard != null) {
                showPresentDialog(selectedCard);
            }
        }
    }

    public final void showBuyDialog(CardConfigBean item) {
        if (buyDialog == null) {
            buyDialog = new UserPropBuyDialog(context);
        }
        // The listener is set again on each show so it captures the card passed this time, even
        // though the dialog object is reused.
        buyDialog.setDismissListener((cardId, message) -> {
            // An empty msgId marks the purchase as the user's own, and the count is fixed at 1.
            purchaseCard(item, "", message, 1);
        });
        buyDialog.setCardConfig(item);
        buyDialog.show();
    }

    public final void purchaseCard(CardConfigBean item, String msgId, String message, int count) {
        disposables.add(UserRepository.getInstance()
                                                 .buyCardWithOption(item, msgId, message, count)
                                                 .subscribe(response -> {
                                                     // Own purchases show the purchase toast and reload
                                                     // user info; a non-empty msgId shows the presented
                                                     // toast instead.
                                                     if (TextUtils.isEmpty(msgId)) {
                                                         showToastRes(R.string.successful_purchase);
                                                         UserDataManager.getInstance()
                                                                        .loadUserInfo()
                                                                        .subscribe();
                                                     } else {
                                                         showToastRes(R.string.successfully_presented);
                                                     }
                                                 }, this::handleError));
    }

    public final void showPresentDialog(CardConfigBean item) {
        if (presentDialog == null) {
            presentDialog = new UserPropPresentDialog(context);
        }
        // The give callback supplies the message id, message and count, which go straight to
        // purchaseCard along with the card passed to this call.
        presentDialog.setOnGiveListener((cardId, msgId, message, count) -> {
            purchaseCard(item, msgId, message, count);
        });
        presentDialog.setCardConfig(item).show();
    }
}
