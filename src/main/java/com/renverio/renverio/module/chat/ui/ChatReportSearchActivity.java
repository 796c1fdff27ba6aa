/*
 * Screen for picking a user to report. It lists recent one-to-one contacts, lets the user search
 * by keyword and reports the chosen entry. onCreate sets up the search box and list first, then
 * loads recent contacts through two chained requests. Search hits and recents share one adapter,
 * filled by refreshList, and an empty area grows or shrinks through a shared height animation when
 * a search returns nothing. Tapping a row opens that user's profile, and tapping report sends the
 * target and closes the screen.
 */
package com.renverio.renverio.module.chat.ui;

import app.feature.main.manager.im.contact.RecentUserApi;
import app.chat.avchat.callback.ReportSearchTextWatcher;
import app.chat.avchat.callback.ReportSearchHandler;
import app.repository.transform.UserRepository;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;
import app.config.StoragePaths;
import app.lib.router.core.launcher.Router;

import io.reactivex.functions.Consumer;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.bean.SearchUserListBean;
import com.renverio.renverio.bean.user.SearchUserItem;
import com.renverio.renverio.module.chat.adapter.RvReportSearchAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/chat/report")
public class ChatReportSearchActivity extends BaseActivity {
    /**
     * Shared by the show and hide animations and created in initSearchViews.
     */
    public ValueAnimator.AnimatorUpdateListener layoutAnimatorListener;
    public RvReportSearchAdapter adapter;
    public int mDp12;
    public int mDp52;
    public EditText mEtSearch;
    public ImageView mIvCleanInput;
    public LinearLayout mLayoutEmpty;
    public LinearLayout mLayoutSearch;
    public RecyclerView mRvResult;
    public TextView mTvCancel;
    /**
     * searchResults is replaced on each search result, while recentItems only grows as contact
     * info arrives.
     */
    public List<SearchUserItem> searchResults = new ArrayList<>();
    public List<SearchUserItem> recentItems = new ArrayList<>();
    /**
     * The handler is bound to the main looper, so its messages run on the UI thread; it is cleared
     * and dropped in onDestroy.
     */
    public Handler searchHandler = new ReportSearchHandler(this, Looper.getMainLooper());

    /**
     * Static helper that only forwards the keyword to search on the given activity.
     */
    public static void runSearch(ChatReportSearchActivity activity, String keyword) {
        activity.search(keyword);
    }

    /**
     * When showSearchResults is true, search hits come first and recent contacts follow. For example,
     * 2 hits and 3 recents make 5 rows. When it is false, only recents are shown.
     */
    public final void refreshList(boolean showSearchResults) {
        ArrayList arrayList = new ArrayList();
        if (showSearchResults) {
            arrayList.addAll(this.searchResults);
        }
        arrayList.addAll(this.recentItems);
        this.adapter.resetData(arrayList);
        // The empty area shows only for a search with no hits. For example, 0 hits with 3 recents
        // still lists the 3 recents and also shows the empty area, while refreshList(false) always
        // hides it.
        if (showSearchResults && this.searchResults.isEmpty()) {
            showEmptyLayout();
        } else {
            hideEmptyLayout();
        }
    }

    public final void requestSearch(String keyword) {
        // Results go to onSearchResult and errors to handleError; the subscription is added to
        // disposables.
        this.disposables.add(UserRepository.getInstance().searchUsersByKeyword(keyword).subscribe((Consumer<SearchUserListBean>) this::onSearchResult, this::handleError));
    }

    public final void onSearchResult(SearchUserListBean searchUserListBean) {
        // Old hits are dropped first, so each result replaces the previous one rather than adding
        // to it. Every hit is wrapped as a TYPE_SEARCH item.
        this.searchResults.clear();
        for (SearchUserListBean.SearchUserBean searchUserBean : searchUserListBean.getList()) {
            this.searchResults.add(new SearchUserItem(SearchUserItem.TYPE_SEARCH, searchUserBean));
        }
        refreshList(true);
    }

    /**
     * No trimming or empty check happens here; the keyword is passed on as given.
     */
    public final void search(String keyword) {
        requestSearch(keyword);
    }

    public final void showSearchKeyboard() {
        KeyboardHelper2.showKeyboard(this.mEtSearch);
    }

    public final void initResultList() {
        this.mRvResult.setLayoutManager(new LinearLayoutManager(this.context));
        this.adapter = new RvReportSearchAdapter(this.context);
        // Opens the profile route with the item's user id, using request code 0.
        this.adapter.setOnItemClick(searchUserItem -> Router.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", searchUserItem.getUser().get_id()).navigation(this, 0));
        this.adapter.setOnReportClick(searchUserItem -> {
            // Reports with an empty first argument plus the user's id and nickname, then closes
            // the screen.
            App.getInstance().reportTarget("", searchUserItem.getUser().get_id(), searchUserItem.getUser().getNickname());
            finish();
        });
        this.mRvResult.setAdapter(this.adapter);
    }

    public final void initSearchViews() {
        // Applies each animated int as the empty layout's height. It must exist before
        // showEmptyLayout or hideEmptyLayout runs, which is why initData comes after initSearchViews.
        this.layoutAnimatorListener = new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ViewGroup.LayoutParams layoutParams = ChatReportSearchActivity.this.mLayoutEmpty.getLayoutParams();
                layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ChatReportSearchActivity.this.mLayoutEmpty.setLayoutParams(layoutParams);
            }
        };
        this.mEtSearch.setHint(R.string.hint_report_user);
        this.mEtSearch.addTextChangedListener(new ReportSearchTextWatcher(this));
        this.mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search. The text is trimmed, the
                // keyboard is hidden and the clear icon fades in. Returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardHelper2.hideKeyboard(ChatReportSearchActivity.this.mEtSearch);
                    String trim = ChatReportSearchActivity.this.mEtSearch.getText().toString().trim();
                    ViewAnimUtils.fadeIn(ChatReportSearchActivity.this.mIvCleanInput);
                    ChatReportSearchActivity.this.search(trim);
                }
                return false;
            }
        });
        this.mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus switches the list back to recents only, which also hides the empty
                // area.
                if (hasFocus) {
                    ChatReportSearchActivity.this.refreshList(false);
                }
            }
        });
        initResultList();
        // Posted 100 ms later, so the keyboard request runs after onCreate has returned.
        this.mEtSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                ChatReportSearchActivity.this.showSearchKeyboard();
            }
        }, 100L);
    }

    public final void hideEmptyLayout() {
        // A height of 0 means the area is already collapsed or was never shown, so no animation
        // starts. Otherwise the area shrinks from mDp52 to 0 over 200 ms, whatever its current
        // height is.
        if (this.mLayoutEmpty.getHeight() != 0) {
            ValueAnimator duration = ValueAnimator.ofInt(this.mDp52, 0).setDuration(200L);
            duration.addUpdateListener(this.layoutAnimatorListener);
            duration.start();
        }
    }

    public final void loadRecentContacts() {
        // The first request fetches recent contacts and keeps only one-to-one sessions whose
        // contact id is not in StoragePaths.reservedNames.
        this.disposables.add(RecentUserApi.getInstance().fetchRecentContacts().subscribe(list -> {
            ArrayList arrayList = new ArrayList();
            for (NimRecentContactBean nimRecentContactBean : list) {
                if (nimRecentContactBean.getSessionType() == SessionTypeEnum.P2P && !StoragePaths.reservedNames.contains(nimRecentContactBean.getContactId())) {
                    arrayList.add(nimRecentContactBean.getContactId());
                }
            }
            // The kept ids are joined with commas for a single user info request; for example, ids
            // a and b become "a,b".
            String join = TextUtils.join(",", arrayList);
            // The second request is nested, so it starts only once the ids are known. Each user
            // becomes a TYPE_RECENT item appended to recentItems, and then the list is shown
            // without search hits.
            this.disposables.add(RecentUserApi.getInstance().fetchUserInfoList(join).subscribe(list2 -> {
                for (BasicUserInfoBean basicUserInfoBean : list2) {
                    this.recentItems.add(new SearchUserItem(SearchUserItem.TYPE_RECENT, basicUserInfoBean));
                }
                refreshList(false);
            }, this::handleError));
        }, this::handleError));
    }

    public final void initData() {
        loadRecentContacts();
    }

    public final void showEmptyLayout() {
        // The layout is made visible before its height grows from 0 to mDp52 over 200 ms.
        this.mLayoutEmpty.setVisibility(View.VISIBLE);
        ValueAnimator duration = ValueAnimator.ofInt(0, this.mDp52).setDuration(200L);
        duration.addUpdateListener(this.layoutAnimatorListener);
        duration.start();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_chat_report_search);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setStatusBarLightMode(this, true);
        // initSearchViews must run before initData, because the contact callbacks call
        // refreshList, which uses the adapter and height listener created there.
        initSearchViews();
        initData();
    }

    @Override
    public void onDestroy() {
        // Pending messages are removed before the handler is dropped, so none reach the activity
        // after it is destroyed.
        this.searchHandler.removeCallbacksAndMessages(null);
        this.searchHandler = null;
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_clean_input) {
            // setText triggers the field's text change listeners just as typing would.
            this.mEtSearch.setText("");
        } else if (id == R.id.tv_cancel) {
            finish();
        }
    }
}
