/*
 * Activity behind the "/user/room_stat/gift" route that shows gift statistics for one room. It
 * reads the room id, liveTimes and gift totals from the launching intent, shows the totals in two
 * text views, and pages through gift records in a list. Each load waits on the gift cache, then
 * asks UserRepository for a page of 30 records. The result goes to GiftLogCallback together with
 * whether it was a load-more.
 */
package com.renverio.renverio.module.user.ui;

import app.data.cache.GiftCache;
import app.user.callback.GiftLogCallback;
import app.user.callback.GiftStatListener;
import app.repository.transform.UserRepository;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.adapter.RvRoomStatGiftAdapter;
import com.renverio.renverio.widget.EmptyView;

@Route(path = "/user/room_stat/gift")
public class UserRoomStatGiftActivity extends BaseActivity {
    public TextView mTvGiftCount;
    public TextView mTvGiftValue;
    public EmptyView mEmptyView;
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;

    public String roomId;
    public int liveTimes;

    // 当前页
    public int page;

    public RvRoomStatGiftAdapter adapter;

    public int giftCount, giftValue;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_room_stat_gift);
        setTitle(getString(R.string.title_user_gift_history));
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        // Extras are read before initData, which shows the counts and uses roomId and liveTimes
        // for the first request.
        readIntentExtras();
        initViews();
        initData();
    }

    public final void initViews() {
        mRefresh.setOnMultiPurposeListener(new GiftStatListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvRoomStatGiftAdapter(context);
        mRvItems.setAdapter(adapter);
    }

    public final void readIntentExtras() {
        roomId = getIntent().getStringExtra("EXTRA_USER_ROOM_ID");
        // Int extras that are missing fall back to 0, so the totals show "0". A missing room id
        // leaves roomId null, and it is passed to the repository as it is.
        liveTimes = getIntent().getIntExtra("EXTRA_USER_ROOM_LIVE_TIMES", 0);
        giftCount = getIntent().getIntExtra("EXTRA_USER_ROOM_LIVE_GIFT_COUNT", 0);
        giftValue = getIntent().getIntExtra("EXTRA_USER_ROOM_LIVE_GIFT_VALUE", 0);

    }

    public final void initData() {
        mTvGiftCount.setText(String.valueOf(giftCount));
        mTvGiftValue.setText(String.valueOf(giftValue));
        loadGifts(false);
    }

    /**
     * false resets to page 1, and true moves forward by one, so page 2 becomes 3. The counter
     * changes before the request is sent.
     */
    public final void loadGifts(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        // The cache's item list is not read here; its emission only gates the request. Because of
        // flatMap, every later emission from the cache starts another request for the current
        // page.
        GiftCache.getInstance().observeAllItems()
                .flatMap(allGifts -> UserRepository.getInstance().getGiftRecordsByKeyword(page,
                        30, liveTimes, roomId))
                .subscribe(new GiftLogCallback(this, loadMore));
    }
}
