/*
 * Search screen that, depending on the "type" extra, searches users or lyrics, shows the results
 * in one list and keeps a per-type tag history below the input. onCreate reads the extras, then
 * initListeners builds the animator listener, the input handlers and the matching adapter, and
 * only then initData pre-fills the box, draws the history and may search at once. That order
 * matters because searching and hiding the empty layout use the adapter and the animator listener.
 * Each search is saved to SearchLocalCache, sent to a repository, and its subscription kept in
 * disposables. Results swap the history out for the list, while an empty result animates a notice
 * in.
 */
package com.renverio.renverio.module.main.ui;

import app.main.listeners.MainSearchHandler;
import app.main.listeners.MainSearchTextWatcher;
import app.client.core.module.music.repository.MusicRepository;
import app.client.core.repository.user.remote.UserRelationApi;
import app.search.cache.SearchLocalCache;
import com.app.core.util.AppEventBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewUtils;
import com.app.base.util.ui.keyboard.KeyboardUtils;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.LrcInfoListBean;
import com.renverio.renverio.bean.SearchLocalBean;
import com.renverio.renverio.bean.SearchUserListBean;
import com.renverio.renverio.module.main.adapter.RvSearchLrcAdapter;
import com.renverio.renverio.module.main.adapter.RvSearchUserAdapter;
import com.renverio.renverio.widget.MyFlowLayout;

import java.util.Collections;
import java.util.List;

@Route(path = "/main/search")
public class MainSearchActivity extends BaseActivity {

  public LinearLayout mLayoutSearch;
  public EditText mEtSearch;
  public TextView mTvCancel;

  public LinearLayout mLayoutEmpty;
  public ImageView mIvClean;
  public ImageView mIvCleanInput;
  public View mLayoutHistory;
  public MyFlowLayout mFlowHistory;
  public RecyclerView mRvResult;

  /**
   * Handler on the main looper tied to this activity; onDestroy drops its queued messages and
   * nulls it.
   */
  public Handler uiHandler = new MainSearchHandler(this, Looper.getMainLooper());

  /**
   * Shared by both height animations: each frame writes the animated int straight into the empty
   * layout's height.
   */
  public ValueAnimator.AnimatorUpdateListener heightAnimatorListener;
  /**
   * Pixel sizes set by the view binding; mDp52 is the full height of the empty notice.
   */
  public int mDp52;
  public int mDp12;

  /**
   * Selects adapter, hint, search call and history bucket; only "user" and "lrc" are handled, and
   * anything else throws when the adapter is set up.
   */
  public String searchType = "user";
  /**
   * When "common_select", tapping a user posts that user on the event bus and closes, instead of
   * opening the profile.
   */
  public String flag;
  public RvSearchUserAdapter userAdapter;
  public RvSearchLrcAdapter lrcAdapter;

  /**
   * Static entry points that forward to the instance methods of the given activity.
   */
  public static void startSearch(MainSearchActivity activity, String content) {
    activity.doSearch(content);
  }

  public static void showHistory(MainSearchActivity activity) {
    activity.reloadHistory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main_search);
    StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    StatusBarUtils.setLightStatusBar(this, true);
    String type = getIntent().getStringExtra("type");
    flag = getIntent().getStringExtra("flag");
    // An empty or missing type keeps the "user" default.
    if (!TextUtils.isEmpty(type)) {
      searchType = type;
    }
    // Must run before initData: initData may search or hide the empty layout, which need the
    // adapter and heightAnimatorListener created here.
    initListeners();
    initData();
  }

  /**
   * Creates only the adapter matching searchType and attaches it; the other adapter field stays
   * null, which is why reloadHistory checks both.
   */
  public final void setupResultAdapter() {
    // 设置列表adapter
    switch (searchType) {
      case "user":
        // 用户搜索结果适配器
        mRvResult.setLayoutManager(new LinearLayoutManager(context));
        userAdapter = new RvSearchUserAdapter(context);
        userAdapter
            .setClickListener(
                user -> {
                  if ("common_select".equals(flag)) {
                    AppEventBus.getInstance()
                        .post(
                            new Event<>(
                                "EVENT_TYPE_COMMON_SELECT_CLICK_SEARCH_USER",
                                user));
                    finish();
                  } else {
                    ARouter.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", user.get_id())
                        .navigation();
                  }
                });
        mRvResult.setAdapter(userAdapter);
        break;
      case "lrc":
        mRvResult.setLayoutManager(new LinearLayoutManager(context));
        lrcAdapter = new RvSearchLrcAdapter(context);
        // Two separate listeners: this one navigates to the lyric page for the bean with request
        // code 0, the item click below loads and returns its lyric.
        lrcAdapter.setClickListener(bean ->
            ARouter.getInstance().build("/music/lrc")
                .withString("EXTRA_TITLE", bean.getName())
                .withString("EXTRA_ID", bean.get_id())
                .navigation(MainSearchActivity.this, 0));
        lrcAdapter.setOnItemClickListener((item, position) -> MainSearchActivity.this.returnLyric(item));
        mRvResult.setAdapter(lrcAdapter);
        break;
      default:
        throw new RuntimeException("不支持的搜索类型");
    }
  }

  /**
   * Fetches the full lyric by id asynchronously; on success hands its text back as the "data"
   * extra with RESULT_OK and closes, on failure passes the error to handleError and stays open.
   */
  public final void returnLyric(LrcInfoListBean.LrcInfoBean item) {
    disposables.add(
        MusicRepository.getInstance()
            .loadLrc(item.get_id())
            .subscribe(
                bean -> {
                  Intent intent = new Intent();
                  intent.putExtra("data", bean.getLyric());
                  setResult(RESULT_OK, intent);
                  finish();
                },
                this::handleError));
  }

  /**
   * Returns the screen to its idle state: clears results, collapses the empty notice, hides the
   * clear-input icon and the list, then rebuilds the history tags.
   */
  public final void reloadHistory() {
    // 清空搜索结果
    if (userAdapter != null) {
      userAdapter.clearData();
    }
    if (lrcAdapter != null) {
      lrcAdapter.clearData();
    }
    hideEmptyLayout();
    ViewUtils.fadeOutInvisibleNoListener(mIvCleanInput);
    mRvResult.setVisibility(View.GONE);
    ViewUtils.fadeIn(mLayoutHistory);
    // 加载搜索历史
    mFlowHistory.removeAllViews();
    List<SearchLocalBean> searchHistory = SearchLocalCache.getInstance().getSearchHistory(searchType);
    // Reversed and then appended one by one, so the list's last entry is shown first; for stored
    // [a, b, c] the tags read c, b, a.
    Collections.reverse(searchHistory);
    for (SearchLocalBean localBean : searchHistory) {
      addSearchTag(localBean.getContent());
    }
  }

  @Override
  public void onDestroy() {
    // Drops pending messages first so nothing delivered later runs against a destroyed activity.
    uiHandler.removeCallbacksAndMessages(null);
    uiHandler = null;
    super.onDestroy();
  }

  public final void initData() {
    String data = getIntent().getStringExtra("data");
    mEtSearch.setText(data);
    // Puts the cursor after any pre-filled text.
    mEtSearch.setSelection(mEtSearch.length());
    reloadHistory();
    // A non-empty "data" extra starts a search right away, after the history has been drawn.
    if (!TextUtils.isEmpty(data)) {
      doSearch(data);
    }
  }

  public final void initListeners() {
    heightAnimatorListener =
        valueAnimator -> {
          ViewGroup.LayoutParams params = mLayoutEmpty.getLayoutParams();
          params.height = (Integer) valueAnimator.getAnimatedValue();
          mLayoutEmpty.setLayoutParams(params);
        };
    // 设置输入框提示
    mEtSearch.setHint(getSearchHint());
    // 设置搜索框输入事件
    mEtSearch.addTextChangedListener(new MainSearchTextWatcher(this));
    mEtSearch.setOnEditorActionListener(
        (v, actionId, event) -> {
          // Only the keyboard search key triggers a search; the trimmed keyword is inserted as the
          // first history tag and then searched.
          if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideKeyboard(mEtSearch);
            String keyword = mEtSearch.getText().toString().trim();
            // 将搜索关键字加入搜索历史
            addHistoryView(keyword, 0);
            // 显示清空输入框按钮
            ViewUtils.fadeIn(mIvCleanInput);
            doSearch(keyword);
          }
          // Returning false leaves the editor's default action handling in place.
          return false;
        });
    setupResultAdapter();
    // The keyboard is shown 100 ms later through the input's own message queue rather than
    // immediately.
    mEtSearch.postDelayed(this::showKeyboard, 100);
  }

  public final void showKeyboard() {
    KeyboardUtils.showKeyboard(mEtSearch);
  }

  /**
   * Unknown types fall back to the generic keyword hint here instead of throwing.
   */
  public final String getSearchHint() {
    String hint;
    switch (searchType) {
      case "user":
        hint = getString(R.string.input_id_name_tips);
        break;
      case "lrc":
        hint = getString(R.string.input_lrc_tips);
        break;
      default:
        hint = getString(R.string.input_keyword_tips);
        break;
    }
    return hint;
  }

  /**
   * Saves the query under the current type before the request, so history records it whether or
   * not the search succeeds.
   */
  public final void doSearch(String content) {
    // 保存到本地搜索历史
    SearchLocalCache.getInstance().saveSearch(content, searchType);
    // 开始搜索
    if (TextUtils.equals(searchType, "user")) {
      searchUser(content);
    } else if (TextUtils.equals(searchType, "lrc")) {
      searchLrc(content);
    } else {
      throw new RuntimeException("不支持的搜索类型");
    }
  }

  public final void searchLrc(String content) {
    disposables.add(
        MusicRepository.getInstance()
            .loadLrcInfoList(content)
            .subscribe(this::showLrcResults, this::handleError));
  }

  /**
   * Results arrive in showUserResults and errors go to handleError; the subscription is kept in
   * disposables.
   */
  public final void searchUser(final String keyword) {
    disposables.add(
        UserRelationApi.getInstance()
            .searchUsersByKeyword(keyword)
            .subscribe(this::showUserResults, this::handleError));
  }

  /**
   * Click target for the three bound views; clearing history removes both the cached entries for
   * this type only and the tags on screen.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_clean:
        // 清空搜索历史
        SearchLocalCache.getInstance().deleteSearchByType(searchType);
        mFlowHistory.removeAllViews();
        break;
      case R.id.iv_clean_input:
        // 清空输入
        mEtSearch.setText("");
        break;
      case R.id.tv_cancel:
        finish();
        break;
    }
  }

  /**
   * 显示搜索用户的结果
   */
  public final void showUserResults(SearchUserListBean searchUserListBean) {
    // An empty list shows the animated notice and leaves the history or previous results as they
    // are.
    int size = searchUserListBean.getList().size();
    if (size == 0) {
      showEmptyLayout();
    } else {
      hideEmptyLayout();
      List list = searchUserListBean.getList();
      // Sorted by the elements' natural ordering before display.
      Collections.sort(list);
      userAdapter.resetData(list);
      ViewUtils.fadeOut(mLayoutHistory);
      ViewUtils.fadeIn(mRvResult);
    }
  }

  public final void showLrcResults(LrcInfoListBean lrcInfoListBean) {
    int size = lrcInfoListBean.getList().size();
    if (size == 0) {
      showEmptyLayout();
    } else {
      hideEmptyLayout();
      List<LrcInfoListBean.LrcInfoBean> list = lrcInfoListBean.getList();
      lrcAdapter.resetData(list);
      ViewUtils.fadeOut(mLayoutHistory);
      ViewUtils.fadeIn(mRvResult);
    }
  }

  /**
   * Grows the notice from 0 to mDp52 over 200 ms through heightAnimatorListener.
   */
  public final void showEmptyLayout() {
    mLayoutEmpty.setVisibility(View.VISIBLE);
    ValueAnimator animator = ValueAnimator.ofInt(0, mDp52);
    animator.setDuration(200);
    animator.addUpdateListener(heightAnimatorListener);
    animator.start();
  }

  public final void hideEmptyLayout() {
    // Skips the animation when the notice is already collapsed, for example height 0 on first
    // load; otherwise it shrinks from mDp52 to 0.
    if (mLayoutEmpty.getHeight() != 0) {
      ValueAnimator animator = ValueAnimator.ofInt(mDp52, 0);
      animator.setDuration(200);
      animator.addUpdateListener(heightAnimatorListener);
      animator.start();
    }
  }

  /**
   * 将新的标签加入历史记录容器
   */
  public final void addSearchTag(String name) {
    addHistoryView(name, -1);
  }

  /**
   * An index of -1 appends at the end and 0 inserts at the front of the flow layout; tapping a tag
   * fills the input, moves the cursor to the end and searches that text.
   */
  public final void addHistoryView(String name, int index) {
    TextView tvHistory =
        (TextView)
            LayoutInflater.from(context)
                .inflate(R.layout.item_search_result, mFlowHistory, false);
    tvHistory.setText(name);
    tvHistory.setOnClickListener(
        v -> {
          mEtSearch.setText(name);
          mEtSearch.setSelection(mEtSearch.length());
          doSearch(name);
        });
    mFlowHistory.addView(tvHistory, index);
  }
}
