/*
 * Loads gift log entries of one type into a RecyclerView, page by page, once the lazy fragment is
 * asked to load. onRootViewReady first wires the refresh listener, scroll listener, layout manager
 * and adapter, then reads the "type" argument. doLoad requests the first page. loadHistory chains
 * the gift cache stream into the log request, runs it on the io scheduler and hands the result to
 * GiftLogLoadCallback along with the isLoadMore flag. The page counter is shared with that
 * request, and the fields are public for use by the listener and callback classes.
 */
package com.renverio.renverio.module.user.ui;

import io.reactivex.schedulers.Schedulers;

import app.ui.base.LazyFragment;
import app.user.callback.UserGiftHistoryLoadListener;
import app.user.callback.GiftHistoryScrollListener;
import app.user.callback.GiftLogLoadCallback;
import app.repository.transform.UserRepository;
import app.data.cache.GiftCache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.user.adapter.RvUserGiftHistoryAdapter;
import com.renverio.renverio.widget.EmptyView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserGiftHistoryFragment extends LazyFragment {

    /**
     * Overwritten from the "type" argument in initArguments; it is sent as the first argument of
     * getGiftLogs.
     */
    public int type = 1;
    public int total;
    /**
     * One-based page counter: a refresh sets it to 1 and each load-more adds 1, so a refresh
     * followed by three load-mores requests page 4.
     */
    public int page;
    public LinearLayoutManager layoutManager;

    public RvUserGiftHistoryAdapter adapter;

    public EmptyView mEmptyView;
    public RecyclerView mRvHistory;
    public SmartRefreshLayout mRefresh;
    public View mIndicatorView;

    public final void loadHistory(boolean isLoadMore){
        if(isLoadMore){
            // The page is advanced before the request is built, so the request below reads the new
            // value.
            page += 1;
        }else {
            page = 1;
        }

        // Gift definitions are loaded first, then a page of 30 history entries
        GiftCache.getInstance().observeAllItems()
                .flatMap(giftBeans -> {
                    // The request is made only after the gift cache emits, and asks for a fixed
                    // page size of 30.
                    return UserRepository.getInstance().getGiftLogs(type, page, 30);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new GiftLogLoadCallback(this, isLoadMore));
    }

    public static UserGiftHistoryFragment newInstance(){
        return new UserGiftHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup,
                             Bundle savedInstanceState){

        return inflateView(layoutInflater, viewGroup, R.layout.fragment_user_gift_history);
    }

    @Override
    public void onRootViewReady() {
        // Views are set up before arguments are read; both run only after the root view exists,
        // since the bound view fields are used here.
        initViews();
        initArguments();
    }

    @Override
    public void doLoad() {
        loadHistory(false);
    }

    public final void initArguments() {
        type = getArguments().getInt("type");
    }

    public final void initViews() {
        // Pull-to-refresh and load-more gestures are routed to UserGiftHistoryLoadListener, which
        // holds this fragment.
        mRefresh.setOnMultiPurposeListener(new UserGiftHistoryLoadListener(this));

        layoutManager = new LinearLayoutManager(this.activity);
        mRvHistory.setLayoutManager(layoutManager);
        mRvHistory.addOnScrollListener(new GiftHistoryScrollListener(this));

        adapter = new RvUserGiftHistoryAdapter(this.activity);
        mRvHistory.setAdapter(adapter);
    }
}
