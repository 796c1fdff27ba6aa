/*
 * Shows one trend comment with its replies under it and lets the user answer it with text, images,
 * a drawing or a recording. onCreate reads the parent comment and ids from the intent, and then
 * runs setupViews, bindListeners and initData in that order, because each step uses views or
 * adapters the step before it created. Replies load ten per page through loadComments. sendComment
 * gathers typed text, imagePaths and voicePath, hands each file to CosStorageManager on an IO
 * thread, and then posts either a voice update or a trend comment. The input is blocked while the
 * credit score is below 80, and that check runs again whenever user info changes.
 */
package com.renverio.renverio.module.trend.ui;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import permissions.dispatcher.PermissionRequest;
import app.log.util.LogUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import app.voice.repository.HomeVoiceRepository;
import app.client.core.module.voice.ui.adapter.TrendCommentAdapter;
import app.core.common.network.trend.response.TrendApi;
import app.trend.listener.CommentInputWatcher;
import app.trend.listener.TrendCommentRecordListener;
import app.trend.listener.CommentLoadCallback;
import app.trend.listener.CommentActionListener;
import app.trend.listener.TrendCommentPermissions;
import app.trend.listener.TrendCommentActivityListener;
import app.trend.listener.TrendCommentEventListener;
import app.trend.listener.TrendCommentCallback;
import app.common.manager.UserDataManager;
import app.ui.widget.anim.HeaderFooterAdapter;
import com.app.core.util.kpswitch.util.PanelUtils;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;
import app.common.util.MediaTypes;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.cloud.storage.CosStorageManager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.utils.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Opened through ARouter at this path. The "comment" extra is required, because onCreate reads its
 * floor for the title without a null check.
 */
@Route(path = "/trend/comment")
public class TrendCommentActivity extends BaseActivity {

    public EditText etComment;
    public TextView ivCommentSend;
    public ImageView ivCommentEmoji, ivCommentDraw, ivCommentVoice;
    public RecyclerView rvComment;
    public InterceptLinearLayout mLayoutInput;
    public SmartRefreshLayout refresh;

    /**
     * The header takes layout position 0, so adapter item i sits at layout position i + 1; every
     * scroll and lookup below adds one for this reason.
     */
    public LinearLayoutManager layoutManager;
    public UserInfoBean userInfo;
    public String mCreditScoreTip;
    /**
     * The parent comment shown in the header. Its id is used as the parent when loading replies
     * and as replyCommentId on every send.
     */
    public CommentListBean.CommentBean comment;
    /**
     * The reply being answered, or null when answering the parent. It adds replyUid to a send and
     * is cleared by pressing delete on an empty input.
     */
    public CommentListBean.CommentBean replyComment;
    public String trendId;
    public TrendCommentHeaderView headerView;
    public TrendCommentAdapter commentAdapter;
    /**
     * Page of replies, counted from 1. A refresh sets it back to 1 and each load-more adds one.
     */
    public int page = 1;
    public int screenWidth;

    public KPSwitchPanelLinearLayout kplPanelRoot;
    public LinearLayout llCommentInput;
    public EmojiPanelView panelEmoji;
    public InputDrawPanelView panelDraw;
    public RecordPanelView panelVoice;

    /**
     * The panel icon that was selected when the screen paused; onStart reopens that panel and then
     * clears this field.
     */
    public View pendingFocusView;
    public ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    public String voicePath;  //评论音频地址
    public int voiceSeconds;  //评论音频时长
    public List<String> imagePaths = new ArrayList<>(); //评论图片集合
    public int dp90;
    public int dp180;
    public int dp100;
    public int dp4;
    public int dp60;
    public int dp80;
    public int dp8;
    public int dp120;
    public int dp28;
    public String manualCode;
    public String userId;
    public TrendCommentPopupWindow<CommentListBean.CommentBean> popupWindow;
    public boolean fromVoice; //是否是更新语音而来的
    public boolean sending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setLightStatusBar(this, true);

        initContentView(R.layout.activity_comment_detail, true);
        userInfo = UserDataManager.getInstance().getUserInfo();
        comment = getIntent().getParcelableExtra("comment");
        trendId = getIntent().getStringExtra("trendId");
        manualCode = getIntent().getStringExtra("manualCode");
        userId = getIntent().getStringExtra("userId");
        fromVoice = getIntent().getBooleanExtra("fromVoice", false);
        // The title is the parent's floor number followed by the reply-floor label.
        setTitle(comment.getFloor() + getString(R.string.trend_reply_floor));
        setBackImageResource(R.mipmap.ic_bar_close);

        // setupViews must run first, because bindListeners and initData use commentAdapter and
        // headerView, which it creates.
        setupViews();
        bindListeners();
        initData();
    }

    public final void setupViews() {
        // Touches on the input layout are intercepted while the credit score is below 80. The same
        // threshold is applied again when a user-info event arrives.
        mLayoutInput.setInterceptAll(userInfo.getCreditScore() < 80);
        screenWidth = DisplayUtils.getScreenSize(context).x;
        panelEmoji.setEditText(etComment);
        panelEmoji.setSendText(getString(R.string.comment));
        panelEmoji.setOnSendClick(() -> sendComment(false));
        ivCommentSend.setEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        rvComment.setLayoutManager(layoutManager);
        commentAdapter = new TrendCommentAdapter(this, false);
        // Adds one to the adapter position so showCommentMenu can find the row by its layout
        // position, past the header.
        commentAdapter.setOnItemLongClickListener((comment, position) ->
                showCommentMenu(comment, false, position + 1));
        HeaderFooterAdapter headerAdapter = new HeaderFooterAdapter(commentAdapter);
        headerView = new TrendCommentHeaderView(context);
        headerView.setEventListener(new TrendCommentEventListener(this));
        headerAdapter.addHeaderView(headerView);
        rvComment.setAdapter(headerAdapter);

        etComment.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etComment.setSingleLine(false);
        etComment.setMaxLines(4);
        // An IME send action sends the comment. So does a hardware Enter, but only on ACTION_DOWN,
        // so one key press does not send twice on down and up.
        etComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                sendComment(false);
                return true;
            }
            return false;
        });
    }

    public final void bindListeners() {
        disposables.add(
                EventBus.getDefault().toObservable(Event.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            // Only user-info updates matter here. If the new score falls below 80,
                            // the open panel and keyboard close and the emoji and voice icons are
                            // deselected.
                            if ("EVENT_TYPE_UPDATE_USER_INFO".equals(event.getType())) {
                                userInfo = UserDataManager.getInstance().getUserInfo();
                                boolean shouldIntercept = userInfo.getCreditScore() < 80;
                                mLayoutInput.setInterceptAll(shouldIntercept);
                                if (shouldIntercept) {
                                    PanelUtils.hidePanelAndKeyboard(kplPanelRoot);
                                    ivCommentEmoji.setSelected(false);
                                    ivCommentVoice.setSelected(false);
                                }
                            }
                        }, LogUtil::logError)
        );
        refresh.setOnMultiPurposeListener(new TrendCommentActivityListener(this));
        // Tapping a reply makes it the reply target and shows "reply" plus that user's nickname as
        // the hint.
        commentAdapter.setOnItemClickListener((reply, position) -> {
            replyComment = reply;
            etComment.setHint(getString(R.string.reply) + reply.getUserData().getNickname());
            PanelUtils.showKeyboard(kplPanelRoot, etComment);
            // The scroll only happens here if the keyboard is already up; otherwise the keyboard
            // listener below does it once the keyboard appears.
            if (!kplPanelRoot.isKeyboardShowing()) {
                return;
            }
            // Puts the tapped row at the top. If the last row is then fully visible, the list
            // stacks from the end, so short content stays at the bottom next to the input.
            layoutManager.scrollToPositionWithOffset(position + 1, 0);
            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                layoutManager.setStackFromEnd(true);
            } else {
                layoutManager.setStackFromEnd(false);
            }
        });
        etComment.addTextChangedListener(new CommentInputWatcher(this));
        // Delete on an empty input leaves reply mode instead of deleting text, and the key event
        // is consumed.
        etComment.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (TextUtils.isEmpty(etComment.getText().toString())) {
                    replyComment = null;
                    etComment.setHint(R.string.hint_text_chat_content);
                    return true;
                }
            }
            return false;
        });
        panelVoice.setRecordListener(new TrendCommentRecordListener(this));
        // A finished drawing is added to imagePaths and sent at once, together with any typed
        // text.
        panelDraw.setResultListener(path -> {
            imagePaths.add(path);
            sendComment(false);
            PanelUtils.hidePanelAndKeyboard(kplPanelRoot);
        });
        // The returned listener is kept so onDestroy can detach it.
        keyboardListener = KeyboardHelper2.attach(this, kplPanelRoot,
                visible -> {
                    if (visible) {
                        ivCommentEmoji.setSelected(false);
                        ivCommentVoice.setSelected(false);
                        ivCommentDraw.setSelected(false);
                        if (replyComment != null) {
                            // indexOf gives -1 when the reply target is no longer in the list, and
                            // then no scroll happens.
                            int position = commentAdapter.getData().indexOf(replyComment);
                            if (position != -1) {
                                layoutManager.scrollToPositionWithOffset(position + 1, 0);
                                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                                    layoutManager.setStackFromEnd(true);
                                } else {
                                    layoutManager.setStackFromEnd(false);
                                }
                            }
                        }
                    }
                });
        // Runs when a panel icon toggles. It clears every icon, moves focus away from or back to
        // the input, and then marks the toggled icon with the new state.
        PanelUtils.attach(kplPanelRoot, etComment, (v, hasFocus) -> {
            ivCommentEmoji.setSelected(false);
            ivCommentVoice.setSelected(false);
            ivCommentDraw.setSelected(false);
            if (hasFocus) {
                etComment.clearFocus();
            } else {
                ivCommentEmoji.setSelected(false);
                ivCommentVoice.setSelected(false);
                etComment.requestFocus();
            }
            v.setSelected(hasFocus);
        }, new PanelUtils.PanelBinding[]{
                new PanelUtils.PanelBinding(panelEmoji, ivCommentEmoji, () -> false),
                new PanelUtils.PanelBinding(panelDraw, ivCommentDraw),
                new PanelUtils.PanelBinding(panelVoice, ivCommentVoice,
                        () -> !App.getInstance().checkNotInCallOrRoomNoTip())
        });
    }

    public final void initData() {
        headerView.setCommentData(comment);
        loadComments(false);
    }

    /**
     * Example: a refresh sets page to 1, and two load-mores after it request pages 2 and 3. A
     * refresh also resets no-more-data so load-more works again.
     */
    public final void loadComments(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
            refresh.resetNoMoreData();
        }
        // Sort argument is 1 when the header is set to reversed and -1 otherwise. The result goes
        // to CommentLoadCallback together with the loadMore flag.
        App.getSession().create(app.net.api.TrendApi.class)
                .secondLevelComments(comment.get_id(), page, 10, headerView.sortReversed ? 1 : -1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentLoadCallback(this, loadMore));
    }

    public final void showCommentMenu(CommentListBean.CommentBean comment, boolean isComment, int position) {
        if (popupWindow == null) {
            popupWindow = new TrendCommentPopupWindow<>(context,
                    new CommentActionListener(this, isComment));
        }
        // The one popup serves the header comment and the replies, so its actions follow the one
        // it opens for.
        popupWindow.mListener = new CommentActionListener(this, isComment);
        // The anchor is the header's menu view for the parent comment, or the menu view inside the
        // reply row. If that row is off screen, findViewByPosition returns null and no menu opens.
        View view = null;
        if (isComment) {
            view = headerView.findViewById(R.id.view_menu);
        } else {
            View itemView = layoutManager.findViewByPosition(position);
            if (itemView == null) {
                return;
            }
            view = itemView.findViewById(R.id.view_menu);
        }
        if (view == null) {
            return;
        }
        // Delete is offered to the trend owner (the "userId" extra) and to the comment's author,
        // and the developer flag is passed separately. Report is hidden on the user's own
        // comments, and copy is hidden when there is no text.
        boolean isTrendOwner = userInfo.get_id().equals(userId);
        popupWindow.updateDeleteState(isTrendOwner || comment.getUserData().get_id().equals(userInfo.get_id()), userInfo.isDeveloper());
        popupWindow.setReportVisible(!comment.getUserData().get_id().equals(userInfo.get_id()));
        popupWindow.setCopyVisible(!TextUtils.isEmpty(comment.getContent()));
        popupWindow.setComment(comment);
        // Horizontal offset is half the screen minus dp60. For example, a 1080 px screen with dp60
        // = 180 gives 540 - 180 = 360 px.
        popupWindow.showAsDropDown(view, (screenWidth / 2 - dp60), dp4);
    }

    /**
     * fromPopup true closes the screen, since the deleted comment is the parent. Otherwise a
     * normal reply is removed from the list. Errors go to handleError.
     */
    public final void deleteComment(CommentListBean.CommentBean comment, boolean fromPopup) {
        disposables.add(TrendApi.getInstance().deleteTrendComment(comment.get_id())
                .subscribe(response -> {
                    showToastRes(R.string.delete_success);
                    if (fromPopup) {
                        finish();
                    } else {
                        if (TextUtils.isEmpty(comment.getGiftId())) {
                            commentAdapter.removeItem(comment);
                        } else {
                            // 礼物评论只清空内容
                            comment.setVoice("");
                            // A gift reply stays in the list with its voice, images and text
                            // emptied, and the row is redrawn.
                            comment.setImages(null);
                            comment.setContent("");
                            commentAdapter.updateItem(comment);
                        }
                    }
                }, this::handleError));
    }

    public final void sendComment(boolean fromRecord) {
        // 隐藏键盘
        KeyboardHelper2.hideKeyboard(etComment);
        // Panels and keyboard close before validation, so they are closed even when the send is
        // rejected below.
        PanelUtils.hidePanelAndKeyboard(kplPanelRoot);
        // 创建数据
        Map<String, Object> params = new HashMap<>();
        // When fromVoice is set, the id goes under "_id" and the request goes to updateVoice;
        // otherwise it goes under "dtid" and commentTrend is called.
        if (fromVoice) {
            params.put("_id", trendId);
        } else {
            params.put("dtid", trendId);
        }
        final String content = etComment.getText().toString();
        // Local files to upload: images first, then the voice file. The local paths put into
        // params here are replaced by remote names after upload.
        final List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        if (imagePaths.size() != 0) {
            params.put("images", imagePaths);
            list.addAll(imagePaths);
        }
        if (!TextUtils.isEmpty(voicePath)) {
            params.put("voice", voicePath);
            params.put("voiceSeconds", voiceSeconds);
            list.add(voicePath);
        }
        // Text alone, images alone or voice alone is enough; only a send with none of them shows
        // the hint toast.
        if (TextUtils.isEmpty(content) && list.isEmpty()) {
            showToastRes(R.string.hint_text_content);
            return;
        }
        // replyCommentId is always the parent. replyUid is added only when answering a specific
        // reply.
        params.put("replyCommentId", comment.get_id());
        if (replyComment != null) {
            params.put("replyUid", replyComment.getUserData().get_id());
        }
        Observable.fromIterable(list)
                .map(path -> {
                    if (path.startsWith("file://")) {
                        path = path.replace("file://", "");
                    }
                    // Audio files get ".mp3" and everything else ".jpg". The file is stored under
                    // "/dongtai/", but only the name without that prefix is sent to the server.
                    String remoteName = CdnUrl.buildUploadPath() + (MediaTypes.isAudioFile(path) ? ".mp3" : ".jpg");
                    CosStorageManager.getInstance().uploadFile(path, "/dongtai/" +remoteName);
                    return remoteName;
                })
                .collect((Callable<ArrayList>) ArrayList::new, List::add)
                .subscribeOn(Schedulers.io())
                .map(uploaded -> {
                    // 上传后以 .jpg 结尾的是图片，其余为语音
                    List<String> images = new ArrayList<>();
                    // The extension chosen above is what sorts the names: ".jpg" names are images,
                    // and any other name replaces "voice" with the remote name.
                    for (String name : (List<String>) uploaded) {
                        if (name.endsWith(".jpg")) {
                            images.add(name);
                            continue;
                        }
                        params.put("voice", name);
                    }
                    // The images list put earlier is overwritten by one comma-joined string; for
                    // example, x.jpg and y.jpg become "x.jpg,y.jpg".
                    params.put("images", org.apache.commons.lang3.StringUtils.join(images, ","));
                    return params;
                })
                .flatMapObservable(data -> fromVoice ? HomeVoiceRepository.getInstance().updateVoice(data) : TrendApi.getInstance().commentTrend(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrendCommentCallback(this, fromRecord));
    }

    /**
     * 复制文本到粘贴板
     */
    public final void copyToClipboard(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        // Replaces the current clipboard content with plain text.
        clipboardManager.setPrimaryClip(clipData);
    }

    @Override
    public void hideKeyboard() {
        // Deselects the emoji and voice icons only, then hides the panel and keyboard.
        ivCommentEmoji.setSelected(false);
        ivCommentVoice.setSelected(false);
        PanelUtils.hidePanelAndKeyboard(kplPanelRoot);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_input:
                // The credit check for the threshold from explanation 3 is the whole action of
                // this case; the case ends the same way whatever the check returns.
                if (App.getInstance().checkCreditScore(context, UserDataManager.getInstance().getCreditScoreExplain(3).getScore(), "评论动态")) {
                    return;
                }
                break;
            case R.id.iv_comment_take:
                // Opens the full reply screen with request code 2, passing the current reply
                // target, which may be null, and the parent comment.
                ARouter.getInstance().build("/trend/reply")
                        .withString("trendId", trendId)
                        .withParcelable("EXTRA_TREND_REPLY_DATA", replyComment)
                        .withParcelable("EXTRA_TREND_COMMENT_DATA", comment)
                        .navigation(this, 2);
                break;
            case R.id.iv_comment_send:
                // A send that fails the credit check stops here, before any params are built.
                if (App.getInstance().checkCreditScore(context, (UserDataManager.getInstance().getCreditScoreExplain(3)).getScore(), "评论动态")) {
                    return;
                }

                sendComment(false);
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back, on key-up only, while the panel root is visible closes panels and keyboard and is
        // consumed, so the screen stays open.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK && kplPanelRoot.getVisibility() == View.VISIBLE) {
            ivCommentEmoji.setSelected(false);
            ivCommentVoice.setSelected(false);
            ivCommentDraw.setSelected(false);
            PanelUtils.hidePanelAndKeyboard(kplPanelRoot);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public void onRecordPermissionGranted() {
        panelVoice.startMixRecording();
    }

    public void showRecordPermissionTip() {
        showToast(getString(R.string.permission_record_audio_tip));
    }

    public void onRecordPermissionNeverAsk() {
        showToastRes(R.string.permission_never_ask_tip);
    }

    @Override
    public void onDestroy() {
        // Releases adapter subscriptions, the recorder and the header before super. The null
        // checks cover a create that failed before these were built.
        if (commentAdapter != null) {
            commentAdapter.disposeSubscriptions();
        }
        if (panelVoice != null) {
            panelVoice.release();
        }
        if (headerView != null) {
            headerView.dispose();
        }
        // Removes the keyboard listener added in bindListeners.
        KeyboardHelper2.detach(this, keyboardListener);
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Posted to the UI thread so the panel reopens after the view is back. Clearing the field
        // makes this happen once for each pause.
        postOnUiThread(() -> {
            if (pendingFocusView != null) {
                pendingFocusView.setSelected(true);
                PanelUtils.showPanel(kplPanelRoot);
                pendingFocusView = null;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to TrendCommentPermissions along with this activity.
        TrendCommentPermissions.onPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to the voice panel, whatever its request code.
        panelVoice.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        // Emoji is checked first, then draw, then voice. If none is selected, any earlier value
        // stays.
        if (ivCommentEmoji.isSelected()) {
            pendingFocusView = ivCommentEmoji;
        } else if (ivCommentDraw.isSelected()) {
            pendingFocusView = ivCommentDraw;
        } else if (ivCommentVoice.isSelected()) {
            pendingFocusView = ivCommentVoice;
        }
        super.onPause();
    }


    public void confirmRecordPermission(PermissionRequest request) {
        // Shows the record-audio explanation with the pending permission request.
        showConfirmDialog(getString(R.string.permission_record_audio_tip), request);
    }



    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Passes multi-window changes on to PanelUtils.
        PanelUtils.onMultiWindowModeChanged(isInMultiWindowMode);
    }
}
