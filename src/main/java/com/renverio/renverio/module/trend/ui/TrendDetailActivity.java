/*
 * Shows one trend post with its paged comment list and a bottom comment bar whose keyboard, emoji,
 * voice and draw panels switch with the soft keyboard. onCreate builds the list and listeners
 * first and only then reads the intent, because handleIntent resets views and the adapter that
 * those steps create. loadTrendDetail stores the trend in trendBean and then starts the header,
 * visibility, single-comment, comment-page and reward loads, so every method that reads trendBean
 * waits until the trend has loaded. sendComment uploads any attached files on an IO thread before
 * posting the comment. The trend and comment popups, the action sheets and the reward dialog are
 * created on first use and then reused.
 */
package com.renverio.renverio.module.trend.ui;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.widget.anim.HeaderFooterAdapter;
import app.common.manager.UserDataManager;
import app.client.core.module.voice.ui.adapter.TrendCommentAdapter;
import app.network.response.ReviewRepository;
import app.core.common.network.trend.response.TrendApi;
import app.trend.listener.TrendCommentLoadListener;
import app.trend.listener.TrendCommentPopupActionListener;
import app.trend.listener.TrendCommentTextWatcher;
import app.trend.listener.TrendDetailActivityListener;
import app.trend.listener.TrendDetailAudioPermissions;
import app.trend.listener.TrendDetailCommentSendListener;
import app.trend.listener.TrendDetailHeaderListener;
import app.trend.listener.TrendDetailMerger;
import app.trend.listener.TrendDetailRewardCallback;
import app.trend.listener.TrendDetailFollowCallback;
import app.trend.listener.TrendRewardListener;
import app.trend.listener.TrendPopupActionListener;
import app.trend.listener.TrendRecordPanelListener;
import app.repository.transform.UserRepository;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.FileLogger;
import app.common.util.MediaTypes;
import com.app.core.util.RxEventBus;
import com.app.core.util.StatusBarUtils;
import lib.app.core.util.keyboard.panel.KeyboardHelper;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;
import app.cloud.storage.CosStorageManager;
import app.log.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import permissions.dispatcher.PermissionRequest;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.utils.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * ARouter opens this screen by this path; the caller passes "trendId" and may pass "commentId".
 */
@Route(path = "/trend/detail")
public class TrendDetailActivity extends BaseActivity {

    public ImageView ivCommentTake;
    public EditText etComment;
    public ImageView ivCommentVoice;
    public ImageView ivCommentEmoji;
    public ImageView ivCommentDraw;
    public TextView ivCommentSend;
    public LinearLayout mLlCommentInput;
    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvComment;
    public InterceptLinearLayout mLayoutInput;
    public EmojiPanelView mPanelEmoji;
    public RecordPanelView mPanelVoice;
    public InputDrawPanelView mPanelDraw;
    public KPSwitchPanelLinearLayout kplPanelView;
    public View mLayoutVisible;
    public TextView mTvStateReview;
    public TextView mTvVisiblePlaza;
    public TextView mTvVisibleFriend;
    public TextView mTvVisibleOwn;

    /**
     * Id of the trend now shown; handleIntent compares a new intent's id with it to skip reloading
     * the same trend.
     */
    public String trendId;
    /**
     * Optional comment id from the intent; when present, loadCurrentComment fetches that single
     * comment for the header.
     */
    public String commentId;
    public TrendCommentAdapter commentAdapter;
    public TrendDetailHeaderView headerView;

    public UserInfoBean currentUser;
    public TrendListBean.TrendBean trendBean;
    /**
     * Comment loaded from commentId and handed to the header view.
     */
    public CommentListBean.CommentBean currentComment;
    /**
     * Comment the next send replies to; null means a plain comment on the trend. It is set by
     * tapping a comment and cleared by Delete on an empty input or by a new intent.
     */
    public CommentListBean.CommentBean replyComment;
    /**
     * Attachments for the next send; sendComment uploads them in list order before posting.
     */
    public List<String> imagePaths = new ArrayList<>();
    public String voicePath;
    public int voiceSeconds;
    public int screenWidth;
    /**
     * One-based comment page; loadComments resets it to 1 on refresh and increments it before each
     * load-more request.
     */
    public int page = 1;

    public String mCreditScoreTip;
    public LinearLayoutManager commentLayoutManager;

    /**
     * Panel toggle that was selected when the screen paused; onStart restores that panel once and
     * then clears this field.
     */
    public View lastFocusedView;
    /**
     * Kept so onDestroy can unregister the same global-layout listener that bindEvents added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public TrendCommentPopupWindow<TrendListBean.TrendBean> trendPopup;
    public TrendCommentPopupWindow<CommentListBean.CommentBean> commentPopup;

    public int dp40;
    public int dp120;
    public int dp80;
    public int dp28;
    public int dp20;

    public RewardDialog rewardDialog;
    public ActionSheetDialog actionSheetDialog;

    public int mDpAvatar;
    public int dp4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view is set up before any other step because every later step touches its
        // views.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightMode(this, true);
        initContentView(R.layout.activity_trend_detail, true);
        // The current user must be read before initCommentList, which checks the credit score at
        // once.
        currentUser = UserDataManager.getInstance().getUserInfo();
        initCommentList();
        bindEvents();
        handleIntent(getIntent());
    }

    public final void initCommentList() {
        // A credit score below 80 makes the input layout intercept every touch; a score of 80 or
        // more leaves it usable.
        mLayoutInput.setInterceptAll(currentUser.getCreditScore() < 80);
        screenWidth = DisplayUtils.getScreenSize(context).x;

        mPanelEmoji.setEditText(etComment);
        mPanelEmoji.setSendText(DisplayUtils.getAppString(R.string.comment));
        mPanelEmoji.setOnSendClick(() -> sendComment(false));
        commentLayoutManager = new LinearLayoutManager(this);
        mRvComment.setLayoutManager(commentLayoutManager);
        commentAdapter = new TrendCommentAdapter(this, true);
        //设置adapter
        HeaderFooterAdapter headerFooterAdapter = new HeaderFooterAdapter(commentAdapter);
        headerView = new TrendDetailHeaderView(context);
        headerView.setEventListener(new TrendDetailHeaderListener(this));
        headerFooterAdapter.addHeaderView(headerView);
        mRvComment.setAdapter(headerFooterAdapter);
        ((SimpleItemAnimator) Objects.requireNonNull(mRvComment.getItemAnimator())).setSupportsChangeAnimations(false);
        etComment.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etComment.setSingleLine(false);
        etComment.setMaxLines(4);
        etComment.setOnEditorActionListener((v, actionId, event) -> {
            // Either the keyboard's Send action or a hardware Enter key-down sends the text
            // comment; returning true consumes the event so Enter adds no newline.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null
                    && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                sendComment(false);
                return true;
            }
            return false;
        });
    }

    public final void bindEvents() {
        // Listens on the app event bus on the main thread; only a user-info update is handled, and
        // it re-reads the user so a credit-score change applies while the screen is open.
        disposables.add(RxEventBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                            switch (event.getType()) {
                                case "EVENT_TYPE_UPDATE_USER_INFO":
                                    currentUser = UserDataManager.getInstance().getUserInfo();
                                    // True when the score is below 80; the input is then
                                    // intercepted and any open panel is closed, with the emoji and
                                    // voice toggles deselected.
                                    boolean commentEnable = currentUser.getCreditScore() < 80;
                                    mLayoutInput.setInterceptAll(commentEnable);
                                    if (commentEnable) {
                                        KeyboardHelper.hidePanel(kplPanelView);
                                        ivCommentEmoji.setSelected(false);
                                        ivCommentVoice.setSelected(false);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        , LogUtil::logError));

        mRefresh.setOnMultiPurposeListener(new TrendDetailActivityListener(this));
        // Tapping a comment makes it the reply target and raises the keyboard; if the keyboard is
        // not up yet, the scroll is left to the layout listener below, which runs it once the
        // panel becomes visible.
        commentAdapter.setOnItemClickListener((comment, i) -> {
            replyComment = comment;
            etComment.setHint(DisplayUtils.getAppString(R.string.reply) + comment.getUserData().getNickname());
            KeyboardHelper.showKeyboard(kplPanelView, etComment);
            if (!kplPanelView.isKeyboardShowing()) {
                return;
            }
            int itemPosition = i + 1;
            // Puts the tapped comment at the top of the list. If that brings the last item fully
            // into view, the list stacks from the end so it stays anchored to the bottom above the
            // input bar; otherwise it stacks from the top.
            commentLayoutManager.scrollToPositionWithOffset(itemPosition, 0);
            if (commentLayoutManager.findLastCompletelyVisibleItemPosition() == commentLayoutManager.getItemCount() - 1) {
                commentLayoutManager.setStackFromEnd(true);
            } else {
                commentLayoutManager.setStackFromEnd(false);
            }
        });
        commentAdapter.setOnItemLongClickListener((bean, i) -> {
            int itemPosition = i + 1;
            showCommentPopup(bean, itemPosition);
        });
        // Opens the full reply thread of one comment; manualCode is sent only when the trend uses
        // a manual gift code, and null otherwise.
        commentAdapter.setOnMoreClickListener((view, replyCommentBean) -> {
            ARouter.getInstance().build("/trend/comment")
                    .withParcelable("comment", replyCommentBean)
                    .withString("trendId", trendBean.get_id())
                    .withString("userId", trendBean.getUserData().get_id())
                    .withString("manualCode", trendBean.isCodeManual() ? trendBean.getGiftCode() : null)
                    .navigation();
        });

        etComment.setOnKeyListener((view, keyCode, keyEvent) -> {
            // Delete on an empty input cancels reply mode: it clears the target, restores the
            // default hint and consumes the key.
            if (keyCode == KeyEvent.KEYCODE_DEL
                    && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                    && TextUtils.isEmpty(etComment.getText().toString())) {
                replyComment = null;
                etComment.setHint(R.string.hint_text_content);
                return true;
            }
            return false;
        });
        etComment.addTextChangedListener(new TrendCommentTextWatcher(this));
        mPanelVoice.setRecordListener(new TrendRecordPanelListener(this));
        // A finished drawing is queued as an image and sent at once as a comment, together with
        // any typed text.
        mPanelDraw.setResultListener(url -> {
            imagePaths.add(url);
            sendComment(false);
            KeyboardHelper.hidePanel(kplPanelView);
        });
        // When the keyboard or a panel appears, every toggle is cleared and the reply target, if
        // any, is scrolled into view with the same bottom-anchoring rule used for a tap.
        layoutListener = KeyboardHelper2.addLayoutListener(this, kplPanelView, panelVisible -> {
            if (panelVisible) {
                ivCommentEmoji.setSelected(false);
                ivCommentVoice.setSelected(false);
                ivCommentDraw.setSelected(false);
                if (replyComment != null) {
                    int index = commentAdapter.getData().indexOf(replyComment);
                    // The target may have left the adapter data, for example after a refresh
                    // cleared the list; indexOf then gives -1 and no scroll is done.
                    if (index == -1) return;
                    int itemPosition = index + 1;
                    commentLayoutManager.scrollToPositionWithOffset(itemPosition, 0);
                    if (commentLayoutManager.findLastCompletelyVisibleItemPosition() == commentLayoutManager.getItemCount() - 1) {
                        commentLayoutManager.setStackFromEnd(true);
                    } else {
                        commentLayoutManager.setStackFromEnd(false);
                    }
                }
            }
        });
        // Binds the three panels to their toggle icons. On a switch, all toggles are cleared and
        // only the chosen one is reselected; the input loses focus while a panel is open and
        // regains it when the panel closes.
        KeyboardHelper.bindPanels(kplPanelView, etComment
                , (bindView, bindSelected) -> {
                    ivCommentEmoji.setSelected(false);
                    ivCommentVoice.setSelected(false);
                    ivCommentDraw.setSelected(false);
                    if (bindSelected) {
                        etComment.clearFocus();
                    } else {
                        etComment.requestFocus();
                    }
                    bindView.setSelected(bindSelected);
                }
                , new KeyboardHelper.PanelBinding[]{
                        new KeyboardHelper.PanelBinding(mPanelVoice, ivCommentVoice, () -> !App.getInstance().checkNotInCallOrRoomNoTip()),
                        new KeyboardHelper.PanelBinding(mPanelEmoji, ivCommentEmoji, () -> false),
                        new KeyboardHelper.PanelBinding(mPanelDraw, ivCommentDraw)
                });
    }

    /**
     * Shows the action popup for one comment, anchored to that row's menu view; itemPosition
     * already counts the header.
     */
    public final void showCommentPopup(CommentListBean.CommentBean bean, int itemPosition) {
        if (commentPopup == null) {
            commentPopup = new TrendCommentPopupWindow<>(context, new TrendCommentPopupActionListener(this));
        }
        // findViewByPosition returns null for a row that is not laid out, so no popup appears for
        // an off-screen row.
        View itemView = commentLayoutManager.findViewByPosition(itemPosition);
        if (itemView == null) return;
        View mViewMenu = itemView.findViewById(R.id.view_menu);
        if (mViewMenu == null) return;
        // 设置popup样式
        commentPopup.updateDeleteState(currentUser.get_id().equals(trendBean.getUserData().get_id())
                || bean.getUserData().get_id().equals(currentUser.get_id()), currentUser.isDeveloper());
        commentPopup.setReportVisible(!bean.getUserData().get_id().equals(currentUser.get_id()));
        commentPopup.setCopyVisible(!TextUtils.isEmpty(bean.getContent()));
        commentPopup.setComment(bean);
        // 显示窗口
        commentPopup.showAsDropDown(mViewMenu, screenWidth / 2 - dp80, dp28 / 2);
    }

    public final void copyToClipboard(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Replaces the whole primary clip with plain text under the label "Label".
        cm.setPrimaryClip(ClipData.newPlainText("Label", text));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted to the UI thread so the restore runs after onStart returns; the panel reopens
        // only when onPause had recorded an open toggle.
        postOnUiThread(() -> {
            if (lastFocusedView != null) {
                lastFocusedView.setSelected(true);
                KeyboardHelper.restorePanel(kplPanelView);
                lastFocusedView = null;
            }
        });
    }

    @Override
    public void onPause() {
        // Checked in the order draw, voice, emoji, and only the first selected toggle is stored.
        if (ivCommentDraw.isSelected()) {
            lastFocusedView = ivCommentDraw;
        } else if (ivCommentVoice.isSelected()) {
            lastFocusedView = ivCommentVoice;
        } else if (ivCommentEmoji.isSelected()) {
            lastFocusedView = ivCommentEmoji;
        }
        super.onPause();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Passes the multi-window state to KeyboardHelper.
        KeyboardHelper.setMultiWindowMode(isInMultiWindowMode);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A second launch of this single screen goes through the same reset and load path as the
        // first launch.
        handleIntent(intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.iv_bar_more:
                if (trendBean != null) {
                    if (currentUser.get_id().equals(trendBean.getUserData().get_id())) {
                        showOwnActionSheet();
                    } else {
                        showOthersActionSheet();
                    }
                }
                break;
            case R.id.iv_comment_take:
                // checkCreditScore returning true stops the click; the same check guards the send
                // button and the input area.
                if (App.getInstance().checkCreditScore(context
                        , UserDataManager.getInstance().getCreditScoreExplain(3).getScore()
                        , "评论动态")) {
                    return;
                }
                // Request code 2 is the one onActivityResult answers by reloading comments from
                // page 1.
                if (trendBean != null) {
                    // 2 is the request code handled in onActivityResult
                    ARouter.getInstance().build("/trend/reply")
                            .withString("trendId", trendBean.get_id())
                            .withParcelable("EXTRA_TREND_REPLY_DATA", replyComment)
                            .navigation(this, 2);
                }
                break;
            case R.id.iv_comment_send:
                if (App.getInstance().checkCreditScore(context
                        , UserDataManager.getInstance().getCreditScoreExplain(3).getScore()
                        , "评论动态")) {
                    return;
                }
                sendComment(false);
                break;
            case R.id.iv_follow:
                followUser(trendBean);
                break;
            // A click on the input area runs only the credit-score check and does nothing more.
            case R.id.layout_input:
                if (App.getInstance().checkCreditScore(context
                        , UserDataManager.getInstance().getCreditScoreExplain(3).getScore()
                        , "评论动态")) {
                    return;
                }
                break;
            default:
                break;
        }
    }

    public final void handleIntent(Intent intent) {
        String trendId = intent.getStringExtra("trendId");
        // A repeat intent for the trend already shown is ignored, so its comments and draft
        // attachments stay as they are.
        if (this.trendId != null && TextUtils.equals(this.trendId, trendId)) {
            return;
        }
        this.trendId = trendId;
        // A missing or empty id ends the screen with a toast, because nothing can be loaded
        // without it.
        if (TextUtils.isEmpty(this.trendId)) {
            showToast("动态不存在");
            finish();
            return;
        }
        commentId = intent.getStringExtra("commentId");
        // trendBean stays null until loadTrendDetail succeeds; sendComment and the more button
        // check for this.
        trendBean = null;
        replyComment = null;

        headerView.resetViews();

        imagePaths.clear();
        commentAdapter.clearData();

        // 重置view状态
        mLayoutVisible.setVisibility(View.INVISIBLE);
        mTvStateReview.setVisibility(View.GONE);
        mTvVisiblePlaza.setVisibility(View.GONE);
        mTvVisibleFriend.setVisibility(View.GONE);
        mTvVisibleOwn.setVisibility(View.GONE);
        // 加载数据
        loadTrendDetail();
    }

    /**
     * Shows the popup for the trend itself, anchored below the header's split view. Ownership is
     * read from the field trendBean, while the copy state and the popup content come from bean.
     */
    public final void showTrendPopup(TrendListBean.TrendBean bean) {
        if (trendPopup == null) {
            trendPopup = new TrendCommentPopupWindow<>(context, new TrendPopupActionListener(this));
        }
        // 设置popup样式
        View itemView = headerView.mViewSplit;
        // Only the trend's author gets delete, and the developer flag is always false for the
        // trend popup.
        trendPopup.updateDeleteState(currentUser.get_id().equals(trendBean.getUserData().get_id()), false);
        trendPopup.setReportVisible(!currentUser.get_id().equals(trendBean.getUserData().get_id()));
        trendPopup.setCopyVisible(!TextUtils.isEmpty(bean.getContent()));
        trendPopup.setComment(bean);
        // 显示窗口
        trendPopup.showAsDropDown(
                itemView,
                screenWidth / 2 - dp80,
                dp20);
    }

    @Override
    public void hideKeyboard() {
        // Closes the open panel; only the emoji and voice toggles are deselected here.
        ivCommentEmoji.setSelected(false);
        ivCommentVoice.setSelected(false);
        KeyboardHelper.hidePanel(kplPanelView);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A Back release with a panel open closes only the panel and consumes the key; otherwise
        // Back works as usual and may finish the screen.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (kplPanelView.getVisibility() == View.VISIBLE) {
                ivCommentEmoji.setSelected(false);
                ivCommentVoice.setSelected(false);
                ivCommentDraw.setSelected(false);
                KeyboardHelper.hidePanel(kplPanelView);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 语音面板
        mPanelVoice.onActivityResult(requestCode, resultCode, data);
        // A successful reply from the reply screen (request 2) reloads the first comment page.
        if (resultCode == RESULT_OK && requestCode == 2) {
            loadComments(false);
        }
    }

    /**
     * Posts a comment with the typed text, queued images and recorded voice. isVoice is passed
     * only to the result listener.
     */
    public final void sendComment(boolean isVoice) {
        if (trendBean == null) {
            showToastRes(R.string.loading_trend_info);
            return;
        }
        KeyboardHelper2.hideKeyboard(etComment);
        KeyboardHelper.hidePanel(kplPanelView);
        // "images" is first set to the local paths; the upload chain hands params to
        // TrendDetailMerger before the request, so the server gets whatever that merger leaves in
        // the map.
        Map<String, Object> params = new HashMap<>();
        params.put("dtid", trendBean.get_id());
        String text = etComment.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            params.put("content", text);
        }
        List<String> files = new ArrayList<>();
        // files lists the images first and the voice file last; this order is kept through upload
        // and collection.
        if (imagePaths.size() != 0) {
            params.put("images", imagePaths);
            files.addAll(imagePaths);
        }
        if (!TextUtils.isEmpty(voicePath)) {
            params.put("voice", voicePath);
            params.put("voiceSeconds", voiceSeconds);
            files.add(voicePath);
        }
        // With no text and no files nothing is sent, and the keyboard and panel have already been
        // hidden.
        if (TextUtils.isEmpty(text) && files.isEmpty()) {
            showToast("请输入内容");
            return;
        }
        if (replyComment != null) {
            params.put("replyCommentId", replyComment.get_id());
        }
        // Each local file is uploaded in turn on the IO scheduler and replaced by its remote name.
        // With no files the collected list is empty and the comment is still posted.
        Observable.fromIterable(files)
                .map(path -> {
                    if (path.startsWith("file://")) {
                        path = path.replace("file://", "");
                    }
                    String folder = CdnUrl.buildUploadPath();
                    String fileName;
                    if (MediaTypes.isAudioFile(path)) {
                        fileName = folder + ".mp3";
                    } else {
                        fileName = folder + ".jpg";
                    }
                    String cosPath = "/dongtai/" + fileName;
                    CosStorageManager.getInstance().uploadFile(path, cosPath);
                    // Only the name without the "/dongtai/" prefix is collected, and that name is
                    // what ends up in the request.
                    return fileName;
                })
                .collect((Callable<ArrayList>) ArrayList::new, List::add)
                .subscribeOn(Schedulers.io())
                .map(new TrendDetailMerger(params))
                .flatMapObservable((map) -> TrendApi.getInstance().commentTrend((Map<String, Object>) map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrendDetailCommentSendListener(this, isVoice));
    }

    /**
     * Matches the chosen label against string resources, so the labels built in the action sheets
     * decide the branch. Both labels of a toggle pair lead to the same handler, which reads the
     * current state itself.
     */
    public final void onTrendMenuSelected(TrendListBean.TrendBean bean, String action) {
        // Follow and unfollow both call followUser, which chooses the call from the author's
        // follow flag.
        if (getString(R.string.follow_cancel).equals(action) || getString(R.string.follow).equals(action)) {
            followUser(bean);
        } else if (getString(R.string.report).equals(action)) {
            App.getInstance().reportContent("动态"
                    , bean.getUserData().get_id(), bean.getUserData().getNickname()
                    , bean.get_id(), null);
        } else if (getString(R.string.shield).equals(action)) {
            // The block is recorded and the screen closed only from the dialog's left-button
            // listener.
            new CustomAlertDialog(context)
                    .setContent(getString(R.string.shield_trend_tips))
                    .setRightText(getString(R.string.shield))
                    .setOnLeftClickListener(() -> {
                        UserDataManager.getInstance().addTrendBlock(bean.get_id());
                        finish();
                    })
                    .show();
        } else if (getString(R.string.delete).equals(action)) {
            deleteTrend(bean);
        } else if (getString(R.string.sticky).equals(action)
                || getString(R.string.sticky_cancel).equals(action)) {
            toggleTop(bean);
        } else if (getString(R.string.only_visible_to_oneself_close).equals(action)
                || getString(R.string.only_visible_to_oneself).equals(action)) {
            toggleVisibility(bean);
        } else if (getString(R.string.make_postcards).equals(action)) {
            // The postcard screen opens only when the trend has at least one image, matching the
            // rule used when the sheet offers this item.
            if (trendBean != null
                    && trendBean.getImages() != null
                    && trendBean.getImages().size() > 0) {
                ARouter.getInstance().build("/trend/postcard/info")
                        .withParcelable("EXTRA_TREND_DATA", trendBean)
                        .navigation();
            }
        } else if (getString(R.string.shield_dev).equals(action)) {
            new CustomAlertDialog(context)
                    .setContent(getString(R.string.shield_dev_trend_tips))
                    .setRightText(getString(R.string.shield))
                    .setOnLeftClickListener(() -> disposables.add(ReviewRepository.getShared().banTrend(bean.get_id())
                            .subscribe(responseBean -> showToastRes(R.string.shield_success))))
                    .show();
        } else if (getString(R.string.increase_dev).equals(action)) {
            // The developer hot-list calls send true to raise and false to sink, both with type
            // "dongtai", and errors go to handleError.
            disposables.add(ReviewRepository.getShared().setHot(bean.get_id(), true, "dongtai")
                    .subscribe(responseBean -> showToastRes(R.string.increase_dev_success), this::handleError));
        } else if (getString(R.string.sink_dev).equals(action)) {
            disposables.add(ReviewRepository.getShared().setHot(bean.get_id(), false, "dongtai")
                    .subscribe(responseBean -> showToastRes(R.string.sink_dev_success), this::handleError));
        }
    }

    /**
     * Builds the sheet for someone else's trend: report and shield always appear, postcards only
     * with images, and the three developer items only for developers.
     */
    public final void showOthersActionSheet() {
        List<String> itemList = new ArrayList<>();
        itemList.add(getString(R.string.report));
        itemList.add(getString(R.string.shield));
        if (trendBean.getImages() != null && trendBean.getImages().size() > 0) {
            itemList.add(getString(R.string.make_postcards));
        }
        if (UserDataManager.getInstance().getUserInfo().isDeveloper()) {
            itemList.add(getString(R.string.shield_dev));
            itemList.add(getString(R.string.increase_dev));
            itemList.add(getString(R.string.sink_dev));
        }
        // The dialog is created once and reused; setItems replaces its items on each show.
        if (actionSheetDialog == null) {
            actionSheetDialog = new ActionSheetDialog(context);
        }
        actionSheetDialog.setItems(itemList.toArray(new String[0]))
                .setDismissListener((dialog, position, action) -> onTrendMenuSelected(trendBean, action))
                .show();
    }

    /**
     * Builds the sheet for the user's own trend. A trend under review offers only delete plus any
     * developer items; otherwise the sticky and visibility labels show the action that would flip
     * the current state.
     */
    public final void showOwnActionSheet() {
        List<String> itemList = new ArrayList<>();
        if (trendBean.isReview()) {
            itemList.add(getString(R.string.delete));
        } else {
            itemList.add(getString(trendBean.isTop() ? R.string.sticky_cancel : R.string.sticky));
            if (trendBean.getImages() != null && trendBean.getImages().size() > 0) {
                itemList.add(getString(R.string.make_postcards));
            }
            itemList.add(getString(trendBean.isOnlySelfVisible()
                    ? R.string.only_visible_to_oneself_close : R.string.only_visible_to_oneself));
            itemList.add(getString(R.string.delete));
        }
        if (UserDataManager.getInstance().getUserInfo().isDeveloper()) {
            itemList.add(getString(R.string.shield_dev));
            itemList.add(getString(R.string.increase_dev));
            itemList.add(getString(R.string.sink_dev));
        }
        if (actionSheetDialog == null) {
            actionSheetDialog = new ActionSheetDialog(context);
        }
        actionSheetDialog.setItems(itemList.toArray(new String[0]))
                .setDismissListener((dialog, position, action) -> onTrendMenuSelected(trendBean, action))
                .show();
    }

    /**
     * The dialog is created once; its dismiss listener passes the chosen gift and count to
     * sendGift.
     */
    public final void showRewardDialog() {
        if (rewardDialog == null) {
            rewardDialog = new RewardDialog(context);
            rewardDialog.setDismissListener(this::sendGift);
        }
        rewardDialog.show();
    }

    public final void followUser(TrendListBean.TrendBean bean) {
        UserInfoBean userData = bean.getUserData();
        // If the author's isFollowHe flag is set the followRoomUser call is used, otherwise
        // followUser; TrendDetailFollowCallback gets the same user object.
        Observable<ResponseBean> call = userData.isFollowHe() ?
                UserRepository.getInstance().followRoomUser(userData.get_id()) :
                UserRepository.getInstance().followUser(userData.get_id());
        call.subscribe(new TrendDetailFollowCallback(this, userData));
    }

    public final void loadTrendDetail() {
        // On success, each dependent load starts only after trendBean is set, because every one of
        // them reads it. On failure the error is shown and written to the file log, and trendBean
        // stays null.
        disposables.add(TrendApi.getInstance().getTrendDetail(trendId)
                .subscribe(trendBean -> {
                    this.trendBean = trendBean;
                    // 动态信息
                    headerView.setTrendData(this.trendBean);
                    bindTrendVisibility();
                    loadCurrentComment();
                    loadComments(false);
                    loadTrendLikes();
                }, e -> {
                    handleError(e);
                    FileLogger.getInstance().writeLog("Trend Detail", "getTrendDetail 异常", e);
                }));
    }

    public final void loadCurrentComment() {
        // Skipped when the intent had no comment id.
        if (TextUtils.isEmpty(commentId)) return;
        disposables.add(TrendApi.getInstance().getCommentById(commentId)
                .subscribe(comment -> {
                    currentComment = comment;
                    headerView.setCurrentCommentBean(currentComment);
                }));
    }

    public final void loadTrendLikes() {
        TrendApi.getInstance().rewardLogs(trendBean.get_id(), 1, 3)
                .subscribe(new TrendDetailRewardCallback(this));
    }

    /**
     * Deletes on the server and shows a toast; the comment is not removed from the adapter here.
     */
    public final void deleteComment(CommentListBean.CommentBean commentBean) {
        disposables.add(TrendApi.getInstance().deleteTrendComment(commentBean.get_id())
                .subscribe(data -> {
                    showToastRes(R.string.delete_success);
                }, this::handleError));
    }

    /**
     * A deleted trend cannot be shown any more, so success also closes the screen.
     */
    public final void deleteTrend(TrendListBean.TrendBean trendBean) {
        disposables.add(TrendApi.getInstance().deleteTrend(trendBean.get_id())
                .subscribe(data -> {
                    showToastRes(R.string.delete_success);
                    finish();
                }, this::handleError));
    }

    public final void loadComments(boolean loadMore) {
        // Example: a refresh sets page 1, then two load-mores request pages 2 and 3, each of 10
        // comments. A refresh also clears the "no more data" state of the refresh layout.
        if (loadMore) {
            page++;
        } else {
            page = 1;
            mRefresh.resetNoMoreData();
        }
        App.getSession().create(app.net.api.TrendApi.class)
                .dongtaiComments(trendId, page, 10, !headerView.commentSortReversed ? -1 : 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrendCommentLoadListener(this, loadMore));
    }

    public final void sendGift(ImageView ivGift, GiftBean gift, int count) {
        TrendApi.getInstance().rewardTrend(trendBean.get_id(), gift, count, trendBean.getUserData().get_id())
                .subscribe(new TrendRewardListener(this, gift, count));
    }

    public final void toggleTop(TrendListBean.TrendBean bean) {
        // The target state is the opposite of the current one; the bean changes only after the
        // server accepts it, with "1" for top and "0" otherwise.
        final boolean top = !bean.isTop();
        disposables.add(TrendApi.getInstance().topTrend(bean.get_id(), top)
                .subscribe(trendBean -> {
                    bean.setSetTop(top ? "1" : "0");
                    showToastRes(top ? R.string.sticky_success : R.string.sticky_cancel_success);
                }, this::handleError));
    }

    public final void toggleVisibility(TrendListBean.TrendBean bean) {
        // On success the bean's limit becomes 110 when the trend is made private and 0 when it is
        // made public again, and the label is redrawn from the field trendBean.
        final boolean onlySelfVisible = !bean.isOnlySelfVisible();
        disposables.add(TrendApi.getInstance().setOnlyMeVisible(bean.get_id(), onlySelfVisible)
                .subscribe(trendBean -> {
                    bean.setVisibleLimit(onlySelfVisible ? 110 : 0);
                    updateVisibleLabel();
                }, this::handleError));
    }

    public final void bindTrendVisibility() {
        String userId = UserDataManager.getInstance().getUserInfo().get_id();
        // The visibility row is shown only to the trend's author; the review badge follows
        // isReview.
        mLayoutVisible.setVisibility(TextUtils.equals(trendBean.getUserData().get_id(), userId) ? View.VISIBLE : View.INVISIBLE);
        mTvStateReview.setVisibility(trendBean.isReview() ? View.VISIBLE : View.GONE);
        updateVisibleLabel();
    }

    public final void updateVisibleLabel() {
        // All three labels are hidden first and at most one is shown again: 0 shows the plaza
        // label, 10 the friend label, 110 or 120 the own label, and any other value leaves all
        // three hidden.
        int visible = trendBean.getVisibleLimit();
        mTvVisiblePlaza.setVisibility(View.GONE);
        mTvVisibleFriend.setVisibility(View.GONE);
        mTvVisibleOwn.setVisibility(View.GONE);
        switch (visible) {
            case 0:
                mTvVisiblePlaza.setVisibility(View.VISIBLE);
                break;
            case 10:
                mTvVisibleFriend.setVisibility(View.VISIBLE);
                break;
            case 110:
            case 120:
                mTvVisibleOwn.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Uploaded ".jpg" names are joined into "images"; any other name becomes "voice"
    public static Map mergeUploadedFiles(Map params, List fileNames) throws Exception {
        // Example: ["a.jpg","b.mp3","c.jpg"] gives images "a.jpg,c.jpg" and voice "b.mp3". If
        // several non-jpg names come in, the last one stays as voice, and with no jpg names
        // "images" becomes an empty string.
        List images = new ArrayList<>();
        for (String fileName : (List<String>) fileNames) {
            if (fileName.endsWith(".jpg")) {
                images.add(fileName);
                continue;
            }
            params.put("voice", fileName);
        }
        // Replaces any earlier "images" value in the map with one comma-joined string.
        params.put("images", TextUtils.join(",", images));
        return params;
    }

    @Override
    public void onDestroy() {
        // Unregisters the layout listener and releases the panels, adapter, dialog and header
        // before the base class is destroyed.
        if (layoutListener != null) {
            KeyboardHelper2.removeLayoutListener(this, layoutListener);
        }
        if (commentAdapter != null) {
            commentAdapter.disposeSubscriptions();
        }
        if (mPanelDraw != null) {
            mPanelDraw.dismissPopups();
        }
        if (mPanelVoice != null) {
            mPanelVoice.release();
        }
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
        if (headerView != null) {
            headerView.dispose();
        }
        super.onDestroy();
    }

    public void requestRecordPermission(PermissionRequest request) {
        // Shows a confirm dialog that carries the pending permission request.
        showConfirmDialog(DisplayUtils.getAppString(R.string.permission_record_audio_tip), request);
    }

    public void onRecordAudioRationale() {
        showToast(DisplayUtils.getAppString(R.string.permission_record_audio_tip));
    }

    public void onRecordAudioDenied() {
        showToast(DisplayUtils.getAppString(R.string.permission_record_audio_des));
    }

    public void stopVoiceRecord() {
        mPanelVoice.startMixRecording();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to TrendDetailAudioPermissions.onPermissionResult along with this
        // activity.
        TrendDetailAudioPermissions.onPermissionResult(this, requestCode, grantResults);
    }

}
