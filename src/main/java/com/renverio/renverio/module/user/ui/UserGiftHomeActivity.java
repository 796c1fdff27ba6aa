/*
 * Shows a grid of received gifts, either for the current user or for another user whose gift
 * counts are passed in the intent as JSON. onCreate reads the intent, builds the 4-column grid,
 * then initData either converts the passed map once the gift cache emits or requests the user's
 * own gifts and the clear-unread call. buildGiftList fills giftCount and totalCoins, which
 * showGifts and checkRealAuth then use to decide whether real-name verification is offered.
 * Returning from the exchange screen with request code 1000 reloads the user's own gifts.
 * Subscriptions are added to disposables.
 */
package com.renverio.renverio.module.user.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.user.model.GiftCountInfo;
import app.user.callback.GiftCountTypeToken;
import app.user.callback.RealAuthListener;
import app.repository.transform.UserRepository;
import app.data.cache.GiftCache;
import app.common.manager.UserDataManager;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;
import app.log.util.LogUtil;
import io.reactivex.functions.Consumer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.security.realidentity.RPVerify;
import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.AliSuthTokenBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.adapter.RvUserGiftHomeAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/user/gift/home")
public class UserGiftHomeActivity extends BaseActivity {

    /**
     * Gift id to count; assigned only for another user's gifts, from the intent JSON.
     */
    public Map<String, Integer> giftMap;
    public boolean isOther;
    public UserInfoBean userInfo;
    public String userName;
    /**
     * Becomes true only when the clearUnread request in loadData succeeds; until then
     * checkRealAuth shows a toast and stops.
     */
    public boolean canAuthenticate = false;
    public int giftCount;
    /**
     * Sum of count times coin value over the kept gifts; for example, 3 gifts of 200 and 1 of 500
     * give 1100.
     */
    public int totalCoins;

    public RvUserGiftHomeAdapter adapter;

    public EmptyView mEmptyView;
    public RecyclerView mRvGift;
    public TextView mTvRealAuth;

    /**
     * Turns a map of gift id to count into list entries, skipping null and non-positive counts. As
     * a side effect, it resets giftCount and totalCoins and then adds each kept count to them.
     */
    public final List<GiftCountInfo> buildGiftList(Map<String, Integer> map){
        List<GiftCountInfo> giftFormList = new ArrayList<>();
        giftCount = 0;
        totalCoins = 0;
        for (String key : map.keySet()) {
            Integer count = map.get(key);
            if (null != count && count > 0) {
                GiftBean item;
                // Both callers wait for the gift cache to emit before building the list, so that
                // ids can be resolved here.
                item = GiftCache.getInstance().findById(key);
                giftCount += count;
                // Integer multiplication; the running total is rebuilt from zero on each call, so
                // reloads do not accumulate.
                totalCoins += count * item.getCoin();
                giftFormList.add(new GiftCountInfo(count, item));
            }
        }
        return giftFormList;
    }

    public final void showGifts(List<GiftCountInfo> giftFormList){
        // An empty list, for example when every count was zero, shows the empty view and hides the
        // grid.
        if(giftFormList.size() == 0){
            ViewAnimUtils.fadeIn(mEmptyView);
            ViewAnimUtils.fadeOutInvisibleNoListener(mRvGift);
        }else {
            mEmptyView.setVisibility(View.INVISIBLE);
            ViewAnimUtils.fadeIn(mRvGift);

            // Own gifts worth more than 1000 coins offer real-name verification
            if(!isOther && !userInfo.isRealNameAuth() && totalCoins > 1000){
                mTvRealAuth.setVisibility(View.VISIBLE);
            }

            // The adapter's data is replaced only for a non-empty list.
            adapter.resetData(giftFormList);
        }
    }

    public final void checkRealAuth(){
        if(!canAuthenticate){
            showToastRes(R.string.please_use_common_equipment_for_authentication);
            return;
        }

        // Below 5000 coins, a tip dialog names the 5000 threshold; for example, 3000 shows the
        // tip. At 5000 or more, the confirm dialog opens and its right button starts face
        // verification.
        if(totalCoins < 5000){
            new CommonMsgDialog(context)
                    .setTitle(getString(R.string.common_dialog_title))
                    .setContent(String.format(getString(R.string.real_name_tip_1), 5000, App.getInstance().getString(R.string.coin_name)))
                    .setOkText(getString(R.string.i_known))
                    .show();
        }else {
            new CustomAlertDialog(context)
                    .setTitle(getString(R.string.real_name_title))
                    .setContent(getString(R.string.real_name_tip_2))
                    .setRightText(getString(R.string.go_to_certification))
                    .setContentCentered(false)
                    .setOnRightClickListener(this::startFaceVerify)
                    .show();
        }
    }

    public final void startFaceVerify(){

        // The verification SDK is initialized once, with the application context, before a token
        // is requested.
        if(!RPVerify.isInit){
            RPVerify.init(getApplicationContext());
        }

        disposables.add(UserRepository.getInstance().getAliAuthToken()
                .subscribe(aliSuthTokenBeanResponseBean -> {
                    AliSuthTokenBean tokenInfo = aliSuthTokenBeanResponseBean;
                    // The token from the server starts verification; RealAuthListener receives
                    // this activity to handle the outcome.
                    RPVerify.start(context, tokenInfo.getToken(), new RealAuthListener(this));
                }, this::handleError));
    }

    public final void readIntent(){
        isOther = getIntent().getBooleanExtra("EXTRA_GIFT_IS_OTHER", false);
        userInfo = UserDataManager.getInstance().getUserInfo();
        if(isOther){
            String data = getIntent().getStringExtra("EXTRA_GIFT_DATA");
            userName = getIntent().getStringExtra("EXTRA_GIFT_USER_NAME");
            Gson gson = App.getGson();
            // GiftCountTypeToken supplies the generic map type, so Gson builds a Map of String to
            // Integer.
            giftMap = gson.fromJson(data, new GiftCountTypeToken(this).getType());
        }
    }

    public final void loadMyGifts(){
        disposables.add(GiftCache.getInstance()
                .observeAllItems()
                .flatMap(giftBeans -> UserRepository.getInstance().getMyGifts())
                .map(responseBean -> {
                    List<GiftCountInfo> beans;
                    beans = buildGiftList(responseBean.getGifts());
                    return beans;
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List>) this::showGifts, this::handleError));
    }


    public final void initGiftList(){
        mRvGift.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new RvUserGiftHomeAdapter(context, true);
        mRvGift.setAdapter(adapter);
    }

    public final void initData(){
        if(isOther){
            setTitle(String.format(getString(R.string.gift_of_), userName));

            // Another user's map is converted only once the cache is available; this path never
            // sets canAuthenticate.
            disposables.add(GiftCache.getInstance().observeAllItems()
                .subscribe(giftBeans -> {
                    List<GiftCountInfo> beans;
                    beans = buildGiftList(giftMap);
                    showGifts(beans);
                }, this::handleError));
        }else {

            setTitle(getString(R.string.title_user_gift_home));
            // The right title action opens the gift history screen; it exists only for the user's
            // own gifts.
            setTitleRightText(getString(R.string.notes), view -> {
                ARouter.getInstance().build("/user/gift/history").navigation();
            });

            loadData();
        }
    }

    public final void loadData(){
        // The gift load and the clearUnread call run in parallel and independently.
        loadMyGifts();
        // Real-name verification is only allowed after this request succeeds
        disposables.add(UserRepository.getInstance().clearUnread()
                    .subscribe(realCheckResponseBean -> {
                        canAuthenticate = true;
                    }, LogUtil::logError));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code onViewClicked uses when opening the exchange screen.
        if(requestCode == 1000){
            loadMyGifts();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_gift_home);
        // readIntent must run before initData, which branches on isOther and uses userName and
        // giftMap.
        readIntent();
        setTitle("");
        StatusBarUtils.setColor(this, Color.WHITE);
        StatusBarUtils.setLightMode(this, true);
        // The adapter is created before initData, because showGifts may call resetData on it.
        initGiftList();
        initData();
    }

    /**
     * Called from the click listeners set up by the view binding, for the exchange and real-name
     * check views.
     */
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.tv_exchange:
                ARouter.getInstance().build("/user/gift/exchange")
                        .navigation(this, 1000);
                break;
            case R.id.tv_real_check:
                checkRealAuth();
                break;
        }
    }
}
