/*
 * Lazily loaded, paged list of topics for one tab: all topics for type 0 and followed topics for
 * type 1. Once the root view is ready it reads the type and sets up the list, the refresh control
 * and an event subscription. doLoad fetches page 1, and loadPage forwards to loadTopics for
 * refresh or load-more. Responses replace or append adapter data and close the refresh control,
 * while errors roll back the page counter. Follow toggles call the API before updating the row,
 * and follow-status events keep both tabs in step. Every subscription goes into disposables.
 */
package com.renverio.renverio.module.trend.ui;

import app.ui.base.LazyFragment;
import app.core.common.network.trend.response.TrendApi;
import com.app.core.module.trend.listener.TrendTopicPlazaRefreshListener;
import app.core.common.util.RxBus;

import app.lib.router.core.launcher.Router;
import reactive.core.android.schedulers.MainThreadScheduler;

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
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.bean.TopicListBean;
import com.renverio.renverio.module.trend.adapter.RvTrendTopicPlazaAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;

public class TrendTopicPlazaFragment extends LazyFragment {

	public SmartRefreshLayout mRefresh;
	public RecyclerView mRvTopics;
	public EmptyView mEmptyView;
	public RvTrendTopicPlazaAdapter adapter;
	/**
	 * One-based number of the most recently requested page; each request asks for 20 topics.
	 */
	public int page;
	/**
	 * 0 means all topics and 1 means followed topics; the value comes from the arguments in
	 * onRootViewReady.
	 */
	public int type;

	/**
	 * Forwards unchanged to loadTopics on the given fragment.
	 */
	public static void loadPage(TrendTopicPlazaFragment fragment, boolean loadMore) {
		fragment.loadTopics(loadMore);
	}

	public static TrendTopicPlazaFragment newInstance() {
		return new TrendTopicPlazaFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
								Bundle savedInstanceState) {
		return inflateView(inflater, container, R.layout.fragment_trend_topic_plaza);
	}

	@Override
	public void onRootViewReady() {
		Bundle args = getArguments();
		// The activity puts a type bundle on each fragment it creates, so a fragment without
		// arguments throws here.
		if (args == null) {
			throw new IllegalArgumentException("参数错误");
		}
		// type must be read before the load and event handlers run, because both branch on it.
		type = args.getInt("type", 0x00);
		initRecycler();
		initRefresh();
		registerFollowEvents();
	}

	@Override
	public void doLoad() {
		loadTopics(false);
	}

	public final void registerFollowEvents() {
		// Events are observed on the main thread because the handlers change adapter data.
		disposables.add(RxBus.getInstance()
				.getEvents(Event.class)
				.observeOn(MainThreadScheduler.mainThread())
				.subscribe(event -> {
					switch (event.getType()) {
						case "EVENT_TYPE_FOLLOW_TOPIC_STATUS": {
							String topicId = (String) event.getData();
							// The followed tab reloads from page 1 so the newly followed topic
							// appears. The all-topics tab only flips the flag on matching rows.
							if (type == 0x01) {
								loadTopics(false);
							} else {
								for (TopicBean topic : adapter.getData()) {
									if (TextUtils.equals(topicId, topic.get_id())) {
										topic.setFollow(true);
										adapter.updateItem(topic);
									}
								}
							}
							break;
						}
						case "EVENT_TYPE_UNFOLLOW_TOPIC_STATUS": {
							String topicId = (String) event.getData();
							if (type == 0x01) {
								// the followed list drops the topic instead of updating it
								int index = -1;
								// Only the first row with a matching id is found and removed.
								for (int i = 0; i < adapter.getData().size(); i++) {
									if (TextUtils.equals(topicId, adapter.getData().get(i).get_id())) {
										index = i;
										break;
									}
								}
								if (index != -1) {
									adapter.removeItemAt(index);
								}
							} else {
								for (TopicBean topic : adapter.getData()) {
									if (TextUtils.equals(topicId, topic.get_id())) {
										topic.setFollow(false);
										adapter.updateItem(topic);
									}
								}
							}
							break;
						}
						default:
							break;
					}
				}, Throwable::printStackTrace));
	}

	public final void initRefresh() {
		// The refresh listener receives this fragment so that pulls and load-more can reach
		// loadPage.
		mRefresh.setOnMultiPurposeListener(new TrendTopicPlazaRefreshListener(this));
	}

	public final void initRecycler() {
		mRvTopics.setLayoutManager(new LinearLayoutManager(activity));
		adapter = new RvTrendTopicPlazaAdapter(activity);
		// Tapping a row opens topic content. The follow button unfollows or follows depending on
		// the row's current isFollow flag.
		adapter.setOnItemClickListener((topic, position) ->
				Router.getInstance()
					.build("/trend/topic/content")
					.withString("EXTRA_TREND_TOPIC_ID", topic.get_id())
					.withString("EXTRA_TREND_ID", topic.getName())
					.navigation());
		adapter.setOnFollowListener(topic -> {
			if (topic.isFollow()) {
				unfollowTopic(topic);
			} else {
				followTopic(topic);
			}
		});
		mRvTopics.setAdapter(adapter);
	}

	/**
	 * Load-more advances page before the request, and refresh resets it to 1. For example, after
	 * pages 1 and 2, load-more asks for 3; if that fails, onLoadError sets it back to 2. A type
	 * other than 0 or 1 changes page but sends no request.
	 */
	public final void loadTopics(boolean loadMore) {
		if (loadMore) {
			page++;
		} else {
			page = 1;
		}
		if (type == 0x00) {
			loadAllTopics(loadMore);
		} else if (type == 0x01) {
			loadFollowedTopics(loadMore);
		}
	}

	public final void loadAllTopics(boolean loadMore) {
		disposables.add(
				TrendApi.getInstance()
						.topicPlaza(page, 20)
						.subscribe(
								topicListBean -> onTopicsLoaded(loadMore, topicListBean),
								error -> onLoadError(loadMore, error)));
	}

	public final void loadFollowedTopics(boolean loadMore) {
		disposables.add(
				TrendApi.getInstance()
						.followedTopics(page, 20)
						.subscribe(
								topicListBean -> onTopicsLoaded(loadMore, topicListBean),
								error -> onLoadError(loadMore, error)));
	}

	public final void onLoadError(boolean loadMore, Throwable error) {
		handleError(error);
		if (loadMore) {
			page--;
			mRefresh.finishLoadMore();
		} else {
			// After a failed refresh page stays at 1, so the next load-more asks for page 2.
			page = 1;
			mRefresh.finishRefresh();
		}
	}

	public final void onTopicsLoaded(boolean loadMore, TopicListBean topicListBean) {
		List<TopicBean> topics = topicListBean.getList();
		if (loadMore) {
			adapter.addData(topics);
			mRefresh.finishLoadMore();
		} else {
			adapter.resetData(topics);
			mRefresh.finishRefresh();
			// INVISIBLE rather than GONE keeps both views' layout space while only one of them
			// shows.
			mEmptyView.setVisibility(topics.size() == 0 ? View.VISIBLE : View.INVISIBLE);
			mRvTopics.setVisibility(topics.size() != 0 ? View.VISIBLE : View.INVISIBLE);
		}
		// A page shorter than 20 marks the end: 13 topics turns off load-more. Exactly 20 leaves
		// it on, so one more page, possibly empty, may be requested.
		mRefresh.setNoMoreData(topics.size() < 20);
	}

	/**
	 * The row is marked followed only after the server call succeeds. Errors go to handleError and
	 * leave the row as it was.
	 */
	public final void followTopic(TopicBean topic) {
		disposables.add(
				TrendApi.getInstance()
						.followTopic(topic.get_id())
						.subscribe(
								RootBean -> {
									showToastResId(R.string.follow_success);
									topic.setFollow(true);
									adapter.updateItem(topic);
								},
								this::handleError));
	}

	public final void unfollowTopic(TopicBean topic) {
		disposables.add(
				TrendApi.getInstance()
						.unfollowTopic(topic.get_id())
						.subscribe(
								RootBean -> {
									// As with follow, the flag changes only once the unfollow call
									// succeeds.
									showToastResId(R.string.follow_cancel);
									topic.setFollow(false);
									adapter.updateItem(topic);
								},
								this::handleError));
	}
}
