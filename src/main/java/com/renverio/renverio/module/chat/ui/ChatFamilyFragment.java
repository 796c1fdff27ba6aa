/*
 * Shows the user's own families in a pull-to-refresh list, with a header of recommended families
 * that is added the first time recommendations arrive. Once the root view is ready, the fragment
 * builds its adapters and subscribes to bus events. doLoad then fetches the recommended list and
 * the user's own list separately. Both success paths write the adapter's own-family count into the
 * header, so the header matches the adapter whichever response is handled last. Every subscription
 * goes into the shared disposables container.
 */
package com.renverio.renverio.module.chat.ui;

import app.chat.avchat.callback.FamilyFragmentCallback;
import app.chat.input.listeners.NimEventHandler;
import app.chat.media.function.FamilyApi;
import app.core.common.util.RxBus;
import app.common.util.ViewAnimUtils;
import app.ui.base.LazyFragment;
import app.ui.widget.anim.HeaderFooterAdapter;

import app.lib.router.core.launcher.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.module.chat.adapter.RvChatFamilyAdapter;
import com.renverio.renverio.widget.EmptyView;

public class ChatFamilyFragment extends LazyFragment {
    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public HeaderFooterAdapter headerAdapter;
    public ChatFamilyHeader header;
    public RvChatFamilyAdapter adapter;

    public static ChatFamilyFragment newInstance() {
        return new ChatFamilyFragment();
    }

    /**
     * Rows in the own-family list open that family's chat by id. Header items instead go to
     * enterFamily, which passes disposables, the activity and the id to FamilyApi's join check.
     */
    public final void openFamilyDetail(FamilyBean bean) {
        NimEventHandler.openFamilyChat(bean.get_id());
    }

    public final void enterFamily(FamilyBean bean) {
        FamilyApi.getInstance().checkJoinFamily(disposables, activity, bean.get_id());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_chat_family);
    }

    @Override
    public void onRootViewReady() {
        super.onRootViewReady();
        // The list and adapters are set up before events are registered, because an account-switch
        // event calls doLoad, whose callbacks use adapter, headerAdapter and mRefresh.
        initRecyclerView();
        registerEvents();
        initData();
    }

    @Override
    public void doLoad() {
        // Neither call waits for the other, which is why each success path updates the header
        // count itself.
        loadRecommendFamilies();
        loadMyFamilies();
    }

    public final void initRecyclerView() {
        mRefresh.setOnRefreshListener(new FamilyFragmentCallback(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvItems.setLayoutManager(layoutManager);

        adapter = new RvChatFamilyAdapter(getContext());
        adapter.setOnItemClickListener((item, position) -> openFamilyDetail(item));

        // The family adapter is wrapped in HeaderFooterAdapter so a header view can be inserted
        // above its rows later without replacing the RecyclerView's adapter.
        headerAdapter = new HeaderFooterAdapter(adapter);
        mRvItems.setAdapter(headerAdapter);
    }

    public final void registerEvents() {
        // Bus events are matched by their type string. An account switch reloads both lists, and
        // this subscription does not switch threads, so doLoad runs on whatever thread delivers
        // the event.
        disposables.add(RxBus.getInstance().getEvents(Event.class)
                .filter(e -> TextUtils.equals(e.getType(), "EVENT_TYPE_SWITCH_ACCOUNT"))
                .subscribe(e -> doLoad()));
        // Reloads only the user's families. The event is delivered on the main thread because the
        // response path touches views.
        disposables.add(RxBus.getInstance().getEvents(Event.class)
                .filter(e -> TextUtils.equals(e.getType(), "EVENT_TYPE_REFRESH_MINE_FAMILY_LIST"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> loadMyFamilies()));
    }

    public final void initData() {}

    /**
     * 加载家族列表、更新总量
     */
    public final void loadMyFamilies() {
        disposables.add(FamilyApi.getInstance().getMineFamilies().subscribe(familyList -> {
            // A null list and an empty list are treated the same way, by fading in the empty view.
            // Otherwise the empty view is set INVISIBLE, so it keeps its space in the layout.
            if (familyList.getList() == null || familyList.getList().size() == 0) {
                ViewAnimUtils.fadeIn(mEmptyView);
            } else {
                mEmptyView.setVisibility(View.INVISIBLE);
            }
            adapter.resetData(familyList.getList());
            // header stays null until the first recommended-families response; that path sets the
            // count itself when it creates the header.
            if (header != null) {
                header.setMyFamilyCount(adapter.getItemCount());
            }
            // Ends the pull-to-refresh animation on success, just as the error branch below does
            // on failure.
            mRefresh.finishRefresh();
        }, throwable -> {
            handleError(throwable);
            mRefresh.finishRefresh();
        }));
    }

    /**
     * 推荐家族
     */
    public final void loadRecommendFamilies() {
        disposables.add(FamilyApi.getInstance().getDefaultFamilyList().subscribe(familyList -> {
            // The header is created and added only once; later responses only replace its data, so
            // repeated loads never stack extra headers.
            if (header == null) {
                header = new ChatFamilyHeader(activity);
                header.setMoreListener(() -> Router.getInstance()
                        .build("/family/recommend")
                        .navigation(activity, 0));
                header.setItemClickListener(this::enterFamily);
                headerAdapter.addHeaderView(header);
            }
            header.setData(familyList.getList());
            // Uses the adapter's current row count, which reflects the latest own-families
            // response handled so far, or zero if none has been handled yet.
            header.setMyFamilyCount(adapter.getItemCount());
        }, throwable -> {
            handleError(throwable);
            mRefresh.finishRefresh();
        }));
    }
}
