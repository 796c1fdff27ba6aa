/*
 * Shows the detail screen for one voice post: a header bound to the post and a paged comment list
 * below it, plus a comment bar whose emoji, drawing and voice panels are switched by a
 * PanelSwitchHelper. onCreate reads the "Voice" extra, wires the views, then loads the detail;
 * only a successful detail load starts the first comment page. sendComment gathers the text, drawn
 * images and recorded voice, uploads local media on an IO thread, swaps the local paths for the
 * uploaded names, and posts the comment. Listener objects built with this activity share its
 * public fields, such as voiceData, replyComment, imagePaths and pageIndex.
 */
package com.renverio.renverio.module.voice.ui;

import com.effective.android.panel.PanelSwitchHelper;
import app.client.core.module.voice.ui.adapter.TrendCommentAdapter;
import app.voice.repository.HomeVoiceRepository;
import app.voice.detail.listener.CommentListOffset;
import app.voice.detail.listener.VoiceRecordPanelListener;
import app.voice.detail.listener.RoomInputListenerImpl;
import app.voice.detail.listener.LifecycleScrollListener;
import app.voice.detail.listener.VoiceLifecycleListener;
import app.voice.detail.listener.CommentPostCallback;
import app.voice.detail.listener.CommentLoadCallback;
import app.voice.detail.listener.VoicePanelConfig;
import app.voice.detail.listener.EmojiPanelConfig;
import app.voice.detail.listener.DrawPanelConfig;
import app.voice.detail.listener.CommentScrollListener;
import app.voice.detail.listener.VoiceRecordPermissions;
import app.ui.widget.anim.HeaderFooterAdapter;
import ui.toast.ToastUtils;
import app.cloud.storage.CosStorageManager;
import lib.app.core.util.keyboard.panel.KeyboardHelper;
import app.common.util.ColorEvaluator;
import app.common.util.MediaTypes;
import com.app.core.util.StatusBarUtils;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.manager.UserDataManager;
import app.lib.router.core.launcher.Router;

import io.reactivex.Observable;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.module.voice.ui.dialog.VoiceMenuDialog;
import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import permissions.dispatcher.PermissionRequest;

@Route(path = "/voice/detail")
public class VoiceDetailActivity extends BaseActivity {

    public PanelSwitchHelper floatingLayer;

    @BindView(R.id.layout_bar)
    public LinearLayout mLayoutBar;
    @BindView(R.id.iv_bar_back)
    public ImageView mIvBarBack;
    @BindView(R.id.tv_bar_title)
    public YTTextView mTvBarTitle;
    @BindView(R.id.iv_bar_more)
    public ImageView mIvBarMore;

    @BindView(R.id.refresh)
    public SmartRefreshLayout mRefresh;
    @BindView(R.id.rv_comment)
    public RecyclerView mRvComment;

    @BindView(R.id.panel_emoji)
    public EmojiPanelView mPanelEmoji;
    @BindView(R.id.panel_voice)
    public RecordPanelView mPanelVoice;
    @BindView(R.id.panel_draw)
    public InputDrawPanelView mPanelDraw;

    @BindView(R.id.ll_comment_input)
    public YTLinearLayout mLlCommentInput;
    @BindView(R.id.iv_comment_emoji)
    public YTImageView mIvCommentEmoji;
    @BindView(R.id.iv_comment_draw)
    public YTImageView mIvCommentDraw;
    @BindView(R.id.iv_comment_voice)
    public YTImageView mIvCommentVoice;
    @BindView(R.id.et_comment)
    public YTEditText mEtComment;
    @BindView(R.id.iv_comment_take)
    public YTImageView mIvCommentTake;
    @BindView(R.id.iv_comment_send)
    public YTTextView mIvCommentSend;

    public int mPanelHeight;

    public int mColorWhite;
    public int mColorTitle;

    /**
     * Comment page number, starting at 1: loadComments increments it to append a page and resets
     * it to 1 on a fresh load.
     */
    public int pageIndex = 1;

    public String voiceId;
    public String voicePath;
    public int voiceSeconds;
    /**
     * Local image paths from the drawing panel; sendComment uploads each one and sends it as a jpg
     * name.
     */
    public List<String> imagePaths = new ArrayList<>();

    public HomeVoiceBean voiceData;
    /**
     * The comment being replied to, set by tapping a list item. When non-null, sendComment adds
     * its id as replyCommentId and the reply screen receives it.
     */
    public CommentListBean.CommentBean replyComment;

    public TrendCommentAdapter commentAdapter;
    public LinearLayoutManager commentLayoutManager;
    public VoiceDetailHeader voiceHeader;

    public ColorEvaluator colorEvaluator = new ColorEvaluator();
    public boolean barDark;
    public int screenWidth;
    public int scrollOffset;
    public int inputOffset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_detail);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Short-edges cutout mode only exists from API 28 (P), so older devices keep their default
        // window layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);
        StatusBarUtils.setDarkStatusBar(this, false);
        // A translucent status bar lets the content and custom bar draw under it. Keep-screen-on
        // holds for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        voiceId = getIntent().getStringExtra("Voice");
        // With no id, neither initViews nor initData runs, so no views are wired and no request is
        // made.
        if (TextUtils.isEmpty(voiceId)) {
            showToast("歌曲不存在");
            return;
        }
        initViews();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The helper is built once and kept across later onStart calls. Its listener and measurers
        // all take this activity, so they can read its views and fields.
        if (floatingLayer == null) {
            PanelSwitchHelper.Builder callback = new PanelSwitchHelper.Builder(this);
            callback.addPanelChangeListener(new RoomInputListenerImpl(this));
            callback.addContentScrollMeasurer(new CommentListOffset(this));
            callback.addPanelHeightMeasurer(new DrawPanelConfig(this));
            callback.addPanelHeightMeasurer(new VoicePanelConfig(this));
            callback.addPanelHeightMeasurer(new EmojiPanelConfig(this));
            floatingLayer = callback.build();
        }
    }

    @Override
    public void onDestroy() {
        // Subscriptions, popups and the record and header resources are released before
        // super.onDestroy runs.
        if (commentAdapter != null) {
            commentAdapter.disposeSubscriptions();
        }
        if (mPanelDraw != null) {
            mPanelDraw.dismissPopups();
        }
        if (mPanelVoice != null) {
            mPanelVoice.release();
        }
        if (voiceHeader != null) {
            voiceHeader.release();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String newVoiceId = intent.getStringExtra("Voice");
        // The same id as the current post is ignored, so reopening the same post does not reload
        // it.
        if (TextUtils.equals(voiceId, newVoiceId)) {
            return;
        }
        voiceId = newVoiceId;
        // Clears the old post from the header and list before loading the new id. loadVoiceDetail
        // then loads comments from page 1.
        voiceData = null;
        voiceHeader.setVoiceData(null);
        commentAdapter.clearData();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The record panel gets every result first. Request code 2 matches the reply screen opened
        // from the take button, and an OK result there reloads comments from page 1.
        mPanelVoice.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                loadComments(false);
            }
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        KeyboardHelper.setInMultiWindowMode(isInMultiWindowMode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        VoiceRecordPermissions.onPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onBackPressed() {
        // The panel helper consumes Back while a panel or the keyboard is open and closes it. Only
        // when it declines does the activity finish.
        if (floatingLayer != null && floatingLayer.hookSystemBackByPanelSwitcher()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.iv_bar_back, R.id.iv_bar_more, R.id.iv_comment_take, R.id.iv_comment_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.iv_bar_more:
                showVoiceMenu();
                break;
            case R.id.iv_comment_take:
                // When checkCreditScore returns true, the click is dropped with nothing sent or
                // opened.
                if (App.getInstance().checkCreditScore(context, UserDataManager.getInstance().getCreditScoreExplain(3).getScore(), "评论动态")) {
                    return;
                }
                // Until the detail has loaded there is no post id, so the tap does nothing.
                if (voiceData != null) {
                    Router.getInstance()
                            .build("/trend/reply")
                            .withString("trendId", voiceData.get_id())
                            .withParcelable("EXTRA_TREND_REPLY_DATA", replyComment)
                            .withBoolean("fromVoice", true)
                            .navigation(VoiceDetailActivity.this, 2);
                }
                break;
            case R.id.iv_comment_send:
                // The same credit check as the take button guards sending.
                if (App.getInstance().checkCreditScore(context, UserDataManager.getInstance().getCreditScoreExplain(3).getScore(), "评论动态")) {
                    return;
                }
                sendComment(false);
                break;
        }
    }

    public final void setBarDark(boolean isDark) {
        // This guard skips repeated resource reloads while the bar scrolls. barDark starts false,
        // so a call with false before any call with true changes nothing, and the first icons are
        // whatever the layout sets.
        if (barDark == isDark) {
            return;
        }
        mIvBarMore.setImageResource(isDark ? R.mipmap.ic_bar_more : R.mipmap.ic_bar_more_white);
        mIvBarBack.setImageResource(isDark ? R.mipmap.ic_bar_close_1 : R.mipmap.ic_bar_close_white);
        mTvBarTitle.setTextColor(isDark ? mColorTitle : mColorWhite);
        barDark = isDark;
    }

    public final void sendComment(boolean fromDraw) {
        // This runs before resetState, so the panels stay as they are while the detail is still
        // loading.
        if (voiceData == null) {
            showToast("正在获取详情，请稍后");
            return;
        }
        floatingLayer.resetState();
        Map<String, Object> params = new HashMap<>();
        params.put("_id", voiceData.get_id());
        String text = mEtComment.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            params.put("content", text);
        }
        List<String> ossUrls = new ArrayList<>();
        // Images are queued before the voice file, so the upload list is ordered images first,
        // then at most one voice.
        if (imagePaths.size() != 0) {
            params.put("images", imagePaths);
            ossUrls.addAll(imagePaths);
        }
        if (!TextUtils.isEmpty(voicePath)) {
            params.put("voice", voicePath);
            params.put("voiceSeconds", voiceSeconds);
            ossUrls.add(voicePath);
        }
        // At least one of text, image or voice is required. With text only, the upload stage emits
        // an empty list and the post still goes out.
        if (TextUtils.isEmpty(text) && ossUrls.isEmpty()) {
            showToastRes(R.string.hint_text_content);
            return;
        }
        if (replyComment != null) {
            params.put("replyCommentId", replyComment.get_id());
        }
        Observable.fromIterable(ossUrls)
                .map(path -> {
                    if (path.startsWith("file://")) {
                        path = path.replace("file://", "");
                    }
                    // 获取本地媒体后缀以及生成的文件名
                    String fileName = CdnUrl.buildUploadPath();
                    String url;
                    // Audio files get an .mp3 name and everything else a .jpg name. The next stage
                    // relies on this suffix to tell them apart.
                    if (MediaTypes.isAudioFile(path)) {
                        url = fileName + ".mp3";
                    } else {
                        url = fileName + ".jpg";
                    }
                    // The file is uploaded under the /dongtai/ folder, but only the bare name is
                    // returned and posted.
                    String path2 = "/dongtai/" + url;
                    CosStorageManager.getInstance().uploadFile(path, path2);
                    return url;
                })
                .collect(ArrayList<String>::new, List::add)
                .subscribeOn(Schedulers.io())
                // Swap the local paths for the uploaded file names
                .map(value -> {
                    List<String> imgs = new ArrayList<>();
                    for (String url : value) {
                        if (url.endsWith(".jpg")) {
                            imgs.add(url);
                        } else {
                            params.put("voice", url);
                        }
                    }
                    // The images value is always replaced here by a comma-joined string of the
                    // uploaded names, so the list put earlier never reaches the request.
                    params.put("images", org.apache.commons.lang3.StringUtils.join(imgs, ","));
                    return params;
                })
                .flatMapObservable(map -> HomeVoiceRepository.getInstance().updateVoice(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentPostCallback(this, fromDraw));
    }

    public void showRecordPermissionTip() {
        showToast(DisplayUtils.getAppString(R.string.permission_record_audio_tip));
    }

    public void showRecordPermissionDes() {
        showToast(DisplayUtils.getAppString(R.string.permission_record_audio_des));
    }

    /**
     * The confirm dialog shows the record-audio rationale and passes the permission request on so
     * it can continue or stop.
     */
    public void requestRecordAudioPermission(PermissionRequest callback) {
        showConfirmDialog(DisplayUtils.getAppString(R.string.permission_record_audio_tip), callback);
    }

    public void startRecording() {
        // This is reached once the record permission flow, handled through VoiceRecordPermissions,
        // allows recording.
        mPanelVoice.startMixRecording();
    }

    public final void initData() {
        loadVoiceDetail();
    }

    public final void initViews() {

        // VoiceLifecycleListener handles the refresh layout's pull and load events for this
        // activity.
        mRefresh.setOnMultiPurposeListener(new VoiceLifecycleListener(this));

        // The screen width is stored for the scroll listeners built with this activity.
        screenWidth = DisplayUtils.getScreenSize(context).x;
        mRvComment.addOnScrollListener(new LifecycleScrollListener(this));

        commentLayoutManager = new LinearLayoutManager(context);
        mRvComment.setLayoutManager(commentLayoutManager);
        commentAdapter = new TrendCommentAdapter(context, true);
        commentAdapter.setOnItemClickListener((comment, position) -> {
            // The reply target and hint are set on every tap. If the keyboard is already up, the
            // method stops here and the list does not scroll.
            replyComment = comment;
            mEtComment.setHint(DisplayUtils.getAppString(R.string.reply) + comment.getUserData().getNickname());
            if (floatingLayer.isKeyboardState()) return;
            floatingLayer.toKeyboardState();
            // Adds one to map the comment adapter's position into the wrapping adapter, which has
            // one header view added below.
            int itemPosition = position + 1;
            commentLayoutManager.scrollToPositionWithOffset(itemPosition, 0);
            // If the last row is fully visible after the scroll, the list stacks from the end so
            // it stays anchored to the bottom. Otherwise it stacks from the top.
            if (commentLayoutManager.findLastCompletelyVisibleItemPosition() == commentLayoutManager.getItemCount() - 1) {
                commentLayoutManager.setStackFromEnd(true);
            } else {
                commentLayoutManager.setStackFromEnd(false);
            }
        });
        // This reads voiceData when the item is clicked, so it depends on the detail having loaded
        // before comments are shown.
        commentAdapter.setOnMoreClickListener((view, comment) -> Router.getInstance().build("/trend/comment")
                .withParcelable("comment", comment)
                .withString("trendId", voiceData.get_id())
                .withString("userId", voiceData.getUserData().get_id())
                .withBoolean("fromVoice", true)
                .navigation());
        HeaderFooterAdapter adapter = new HeaderFooterAdapter(commentAdapter);
        voiceHeader = new VoiceDetailHeader(context);
        // A reward in the header reloads the whole detail, which in turn reloads comments from
        // page 1.
        voiceHeader.setRewardListener(this::loadVoiceDetail);
        adapter.addHeaderView(voiceHeader);
        mRvComment.setAdapter(adapter);
        mRvComment.addOnScrollListener(new CommentScrollListener(this));


        mPanelEmoji.setEditText(mEtComment);
        mPanelEmoji.setSendText("评论");
        mPanelEmoji.setOnSendClick(() -> sendComment(false));
        mEtComment.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mEtComment.setSingleLine(false);
        mEtComment.setMaxLines(3);
        mEtComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                sendComment(false);
                return true;
            }
            return false;
        });
        mPanelVoice.setRecordListener(new VoiceRecordPanelListener(this));
        // A finished drawing is sent right away as an image comment, and the panels are then
        // closed.
        mPanelDraw.setResultListener(path -> {
            imagePaths.add(path);
            sendComment(false);
            if (floatingLayer != null) {
                floatingLayer.resetState();
            }
        });
    }

    public final void loadVoiceDetail() {
        disposables.add(HomeVoiceRepository.getInstance().getHomeVoice(voiceId)
                .subscribe(voiceData -> {
                    // The lambda parameter shadows the field, so the field is assigned through the
                    // outer instance. Comments load only after the header is bound, which keeps
                    // them in order behind the detail.
                    VoiceDetailActivity.this.voiceData = voiceData;
                    mRefresh.finishRefresh();
                    bindVoiceData();
                    loadComments(false);
                }, throwable -> {
                    ToastUtils.toastThrowable(throwable);
                    // On failure the refresh spinner still stops, but no comments are loaded.
                    mRefresh.finishRefresh();
                }));
    }

    public final void loadComments(boolean loadMore) {
        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
            // A fresh load clears the refresh layout's no-more-data flag so paging can resume.
            // Example: after two appends pageIndex is 3, and a refresh sets it back to 1.
            mRefresh.resetNoMoreData();
        }
        HomeVoiceRepository.getInstance()
                .getCommentList(voiceId, pageIndex, 10, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentLoadCallback(this, loadMore));
    }

    public final void bindVoiceData() {
        mTvBarTitle.setText(voiceData.getName());
        voiceHeader.setVoiceData(voiceData);
    }

    public final void showVoiceMenu() {
        // The dialog gets the current post, which is null until the detail has loaded.
        new VoiceMenuDialog(context)
                .setOnShareListener(this::shareVoice)
                .setOnCollectListener(this::toggleFavorite)
                .setBean(voiceData)
                .show();
    }

    public final void toggleFavorite() {
        // The new state is the opposite of the current flag. The local flag and count change only
        // after the server call succeeds. Example: unfavorited with 5 favorites, it becomes
        // favorited with 6.
        boolean fav = !voiceData.isAddFavorite();
        disposables.add(HomeVoiceRepository.getInstance().setMusicFavorite(voiceData.get_id(), fav)
                .subscribe(_void -> {
                    if (fav) {
                        ToastUtils.showSuccess(DisplayUtils.getAppString(R.string.collected));
                    } else {
                        ToastUtils.showSuccess(DisplayUtils.getAppString(R.string.collect_canceled));
                    }
                    voiceData.setAddFavorite(fav);
                    voiceData.setFavoriteCount(voiceData.getFavoriteCount() + (fav ? 1 : -1));
                    // The header is rebound so it shows the new favorite state and count.
                    voiceHeader.setVoiceData(voiceData);
                }, ToastUtils::toastThrowable));
    }

    public final void shareVoice() {
        CustomShareAttachment attachment = new CustomShareAttachment();
        attachment.setType("songVoice");
        attachment.setId(voiceData.get_id());
        // The post cover is used when present; otherwise the poster's avatar URL is shared.
        attachment.setAvatar(TextUtils.isEmpty(voiceData.getCover())
                ? CdnUrl.getHeadUrl(voiceData.getUserData().getHead())
                : CdnUrl.getMusicCoverUrl(voiceData.getCover()));
        attachment.setTitle(voiceData.getName());
        attachment.setName(voiceData.getUserData().getNickname());
        // Opens the user picker with the attachment, using request code 0. onActivityResult acts
        // only on request code 2, so no result is handled here apart from the record panel
        // forwarding.
        Router.getInstance()
                .build("/user/common/select")
                .withInt("EXTRA_USER_SHARE_TYPE", 5)
                .withSerializable("EXTRA_USER_SHARE_DATA", attachment)
                .navigation(VoiceDetailActivity.this, 0);
    }

}
