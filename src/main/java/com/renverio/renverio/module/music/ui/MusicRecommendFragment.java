/*
 * Shows a searchable, paged list of recommended music and keeps each row's play state in step with
 * playback events. On setup it reads the selection flags, subscribes to the event bus and the
 * search box, and builds the list; doLoad then fetches page 1. loadMusic asks the repository for
 * 30 items a page, then either replaces or appends them, updates the refresh layout, and passes
 * the same items to saveMusicList so their local states are refreshed row by row. Each
 * subscription goes into disposables, and the adapter is disposed in onDestroy.
 */
package com.renverio.renverio.module.music.ui;

import app.ui.base.LazyFragment;
import app.music.listeners.MusicRecommendFragmentListener;
import app.client.core.module.music.repository.MusicRepository;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;
import app.common.util.EventBus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.adapter.RvMusicRecommendAdapter;
import com.renverio.renverio.widget.EmptyView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述  推荐
 */
public class MusicRecommendFragment extends LazyFragment {

    public EditText mEtSearch;
    public EmptyView mEmptyView;
    public RecyclerView mRvMusic;
    public SmartRefreshLayout mRefresh;

    public RvMusicRecommendAdapter adapter;
    public boolean selectGroup;
    public boolean selectSingle;
    /**
     * Last page requested; 1 after any fresh load, raised by one for each load-more.
     */
    public int page;
    /**
     * Set only from the search box and passed to every search, including load-more, so paging
     * stays within the current query.
     */
    public String keyword;

    public static MusicRecommendFragment newInstance() {
        return new MusicRecommendFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_music_recommend);
    }

    @Override
    public void onDestroy() {
        // The adapter is created in initRecycler, so it can still be null if the view was never
        // set up.
        if (adapter != null) {
            adapter.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onRootViewReady() {
        readArguments();
        subscribeEvents();
        initRecycler();
    }

    @Override
    public void doLoad() {
        loadMusic(false);
    }

    /**
     * Without arguments both flags keep their default of false.
     */
    public final void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            selectGroup = args.getBoolean("EXTRA_MUSIC_SELECT_GROUP");
            selectSingle = args.getBoolean("EXTRA_MUSIC_SELECT_SINGLE");
        }
    }

    public final void subscribeEvents() {
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        event -> {
                            // Each case looks for the row whose local path equals the event data,
                            // sets its state and redraws only that row; the inner break stops at
                            // the first match.
                            switch (event.getType()) {
                                case "EVENT_TYPE_MUSIC_PLAY_ON_START":
                                    for (MusicBean bean : adapter.getData()) {
                                        if (bean.getLocalPath().equals(event.getData())) {
                                            // State 3 is set when playback starts; completion and
                                            // stop both put the row back to state 1.
                                            bean.setState(3);
                                            adapter.updateItem(bean);
                                            break;
                                        }
                                    }
                                    break;
                                case "EVENT_TYPE_MUSIC_PLAY_ON_COMPLETE":
                                    for (MusicBean bean : adapter.getData()) {
                                        if (bean.getLocalPath().equals(event.getData())) {
                                            bean.setState(1);
                                            adapter.updateItem(bean);
                                            break;
                                        }
                                    }
                                    break;
                                case "EVENT_TYPE_MUSIC_PLAY_ON_STOP":
                                    for (MusicBean bean : adapter.getData()) {
                                        if (bean.getLocalPath().equals(event.getData())) {
                                            bean.setState(1);
                                            adapter.updateItem(bean);
                                            break;
                                        }
                                    }
                                    break;
                            }
                        },
                        Throwable::printStackTrace
                ));

        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action reloads: it hides the keyboard, stores the trimmed text as
            // the keyword and starts again from page 1.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardHelper2.hideKeyboard(mEtSearch);
                keyword = mEtSearch.getText().toString().trim();
                loadMusic(false);
            }
            // Returning false leaves the action unconsumed, so the default handling for the key
            // still runs.
            return false;
        });
    }

    public final void initRecycler() {
        // Pull-to-refresh and load-more go through a listener object that receives this fragment.
        mRefresh.setOnRefreshLoadMoreListener(new MusicRecommendFragmentListener(this));
        mRvMusic.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvMusicRecommendAdapter(activity);
        adapter.setOnItemClickListener((item, position) -> {
            // Taps do nothing unless single selection was requested.
            if (selectSingle) {
                // A row in state 2 cannot be picked and shows a message instead.
                if (item.getState() == 2) {
                    showToastResId(R.string.music_not_download_tips);
                } else {
                    Intent intent = new Intent();
                    ArrayList<MusicBean> selected = new ArrayList<>();
                    selected.add(item);
                    // The picked item goes back as a one-element list with RESULT_OK, and the host
                    // activity closes.
                    intent.putParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA", selected);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        });
        mRvMusic.setAdapter(adapter);
    }

    public final void loadMusic(boolean more) {
        // A fresh load resets the page to 1; a load-more asks for the next one, e.g. page 2 after
        // the first load.
        if (more) {
            page++;
        } else {
            page = 1;
        }
        disposables.add(MusicRepository.getInstance().searchMusic(keyword, page, 30)
                .subscribe(
                        list -> {
                            if (more) {
                                adapter.addData(list);
                                // A short page means the end was reached: if page 3 returns 12
                                // items, further load-more is turned off. A page of exactly 30
                                // leaves it on, and the next, empty page turns it off.
                                if (list.size() < 30) {
                                    mRefresh.setNoMoreData(true);
                                }
                                mRefresh.finishLoadMore();
                            } else {
                                adapter.resetData(list);
                                mRefresh.finishRefresh();
                                // A fresh load re-enables load-more that an earlier short page
                                // turned off.
                                mRefresh.setNoMoreData(false);
                                // The empty view and the list swap visibility on the size after
                                // the reset.
                                mEmptyView.setVisibility(adapter.getData().size() == 0 ? View.VISIBLE : View.INVISIBLE);
                                mRvMusic.setVisibility(adapter.getData().size() == 0 ? View.INVISIBLE : View.VISIBLE);
                            }
                            // Runs for both fresh and appended results.
                            saveMusicList(list);
                        },
                        throwable -> {
                            handleError(throwable);
                            if (more) {
                                // Stepping back undoes the increment, so a failed page 3 leaves
                                // page at 2 and the next load-more asks for 3 again.
                                page--;
                                mRefresh.finishLoadMore();
                            } else {
                                page = 1;
                                mRefresh.finishRefresh();
                            }
                        }
                ));
    }

    public final void saveMusicList(List<MusicBean> list) {
        disposables.add(MusicRepository.getInstance().refreshLocalStates(list)
                .subscribe(
                        bean -> {
                            // Each emitted result redraws the matching row, one at a time as
                            // results arrive.
                            adapter.updateItem(bean.getMusicBean());
                        },
                        Throwable::printStackTrace
                ));
    }

}
