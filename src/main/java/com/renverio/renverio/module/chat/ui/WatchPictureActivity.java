/*
 * Shows every image message of the session in a ViewPager, starting at the picture that was
 * tapped. onCreate reads the message from the intent, registers a message status observer and
 * queries all image messages of that session. The results feed mediaList, refreshPages and
 * showLatestPage, which picks the starting page. loadPictureAt shows the original file if it is
 * already downloaded, or the thumbnail plus a download request if not. The public static accessors
 * let helper classes outside the activity read and change its state (message, currentIndex,
 * mediaList, pageChangePending). The observer and the handler's pending tasks are released in
 * onDestroy.
 */
package com.renverio.renverio.module.chat.ui;

import app.chat.avchat.callback.ImageHistoryCallback;
import app.chat.avchat.callback.WatchGestureListener;
import app.chat.avchat.callback.WatchMessageObserver;
import app.chat.avchat.callback.WatchPageChangeListener;
import app.chat.avchat.callback.WatchPicturePagerAdapter;
import app.chat.avchat.callback.WatchPictureTask;
import app.chat.avchat.callback.WatchSavePictureListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.imageview.BaseZoomableImageView;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看聊天图片: every picture of the session in a pager, opened at the tapped one.
 */
public class WatchPictureActivity extends BaseActivity {
    public static final String TAG = "WatchPictureActivity";

    /**
     * These two are set from outside the shown code; they are not assigned in onCreate.
     */
    public ImageView mIvViewMore;
    public ImageView mIvDownload;

    /**
     * Pages are found by their tag, which must equal their position, in showPicture.
     */
    public ViewPager imageViewPager;
    public WatchPicturePagerAdapter adapter;
    /**
     * Starts as the tapped message, then follows the page on screen, so saving and the more menu
     * act on the picture being shown.
     */
    public IMMessage message;
    /**
     * Every image message of the session, in query order; empty until the history query returns.
     */
    public List<IMMessage> mediaList = new ArrayList<>();
    /**
     * Position whose page showPicture draws into; showLatestPage and loadPictureAt keep it in step
     * with the pager.
     */
    public int currentIndex;
    /**
     * A flag that is only stored and read here, through setPageLocked and isPageChangePending.
     */
    public boolean pageChangePending;
    /**
     * Bound to the main looper, so posted tasks touch views on the UI thread; onDestroy clears its
     * queue.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public WatchMessageObserver statusObserver = new WatchMessageObserver(this);

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent();
        intent.setClass(context, WatchPictureActivity.class);
        // The message is passed as a Serializable extra under EXTRA_MESSAGE, and onCreate reads it
        // back under the same key.
        intent.putExtra("EXTRA_MESSAGE", message);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_picture);
        hideTitleBar();
        message = (IMMessage) getIntent().getSerializableExtra("EXTRA_MESSAGE");
        imageViewPager = findViewById(R.id.view_pager_image);
        imageViewPager.addOnPageChangeListener(new WatchPageChangeListener(this));
        // ViewPager keeps two pages on each side of the current one alive, so their views can
        // still be found by tag.
        imageViewPager.setOffscreenPageLimit(2);
        // The status observer is registered before the history query starts. It is unregistered in
        // onDestroy with false.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        queryImageMessages();
    }

    @Override
    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
        // Removes every pending post, such as the task showLatestPage queues, so nothing runs
        // against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void queryImageMessages() {
        // The anchor is an empty message carrying only the session id, session type and time 0, so
        // the query is scoped to this conversation.
        IMMessage anchor = MessageBuilder.createEmptyMessage(message.getSessionId(), message.getSessionType(), 0);
        // Integer.MAX_VALUE sets no practical limit, so every image of the session is requested in
        // one call.
        NIMClient.getService(MsgService.class).queryMessageListByType(MsgTypeEnum.image, anchor, Integer.MAX_VALUE)
                .setCallback(new ImageHistoryCallback(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_view_more:
                WatchPicAndVideoMenuActivity.startActivity(this, message);
                break;
            case R.id.iv_download:
                savePicture();
                break;
            default:
                break;
        }
    }

    public void onImageViewTouched() {
        finish();
    }

    public void showWatchPictureAction() {
        CustomAlertDialog dialog = new CustomAlertDialog(this);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addItem("保存到手机", new WatchSavePictureListener(this));
        dialog.show();
    }

    /**
     * Copies the shown picture into the public pictures folder and tells the media scanner.
     */
    public void savePicture() {
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        String path = attachment.getPath();
        // A picture that has no local original file is not saved, and no toast is shown.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        String picPath = dir + "/" + attachment.getFileName();
        // AttachmentStore.copy signals failure with -1. Any other result counts as success.
        if (AttachmentStore.copy(path, picPath) != -1) {
            // The media-scan broadcast makes the new file visible to gallery apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(picPath))));
            ToastHelper.showToastLong(this, "图片已保存到手机");
        } else {
            ToastHelper.showToastLong(this, "图片保存失败");
        }
    }

    public final void refreshPages() {
        // A new adapter is built and set each time, so the pager starts over from the current
        // mediaList.
        adapter = new WatchPicturePagerAdapter(this);
        imageViewPager.setAdapter(adapter);
    }

    /**
     * Opens the pager at the message the screen was started with.
     */
    public final void showLatestPage() {
        // Stays 0 when the tapped message is not in mediaList. For example, with five results
        // where the tapped one is third, the index is 2.
        int index = 0;
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i).isTheSame(message)) {
                index = i;
                break;
            }
        }
        currentIndex = index;
        // false jumps to the page without the scroll animation.
        imageViewPager.setCurrentItem(index, false);
        // The first picture is loaded after the pager has laid out the page. With no results, the
        // tapped message itself is used.
        handler.post(new WatchPictureTask(this, mediaList.isEmpty() ? message : mediaList.get(index)));
    }

    /**
     * A downloaded picture shows at once; otherwise its thumbnail shows and the original is
     * fetched.
     */
    public final void loadPictureAt(int position) {
        // Positions outside the list are ignored, which also covers an empty list.
        if (position < 0 || position >= mediaList.size()) {
            return;
        }
        currentIndex = position;
        // The current message follows the page, so later saves and menu actions target this
        // picture.
        message = mediaList.get(position);
        if (isAttachmentReady(message)) {
            showPicture(message, ((ImageAttachment) message.getAttachment()).getPath());
        } else {
            showPicture(message, ((ImageAttachment) message.getAttachment()).getThumbPath());
            // The thumbnail stays on screen while the original downloads; false is the SDK's thumb
            // flag, so the original file is requested.
            NIMClient.getService(MsgService.class).downloadAttachment(message, false);
        }
    }

    public final boolean isAttachmentReady(IMMessage message) {
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        // Ready means the SDK reports the attachment as transferred, its path is non-empty and the
        // file still exists on disk, so a deleted local file counts as not ready.
        return message.getAttachStatus() == AttachStatusEnum.transferred
                && !TextUtils.isEmpty(attachment.getPath()) && new File(attachment.getPath()).exists();
    }

    public final void showPicture(IMMessage message, String path) {
        View page = imageViewPager.findViewWithTag(currentIndex);
        // Nothing happens when the page for currentIndex has not been created yet, or when there
        // is no file path to show.
        if (page == null || TextUtils.isEmpty(path)) {
            return;
        }
        BaseZoomableImageView imageView = page.findViewById(R.id.watch_image_view);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // A file that cannot be decoded leaves the page's earlier image in place, but the gesture
        // listener below is still set.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        imageView.setImageGestureListener(new WatchGestureListener(this));
    }

    public static List<IMMessage> getMediaList(WatchPictureActivity activity) {
        return activity.mediaList;
    }

    public static List<IMMessage> getMediaItems(WatchPictureActivity activity) {
        return activity.mediaList;
    }

    public static void refreshPages(WatchPictureActivity activity) {
        activity.refreshPages();
    }

    public static void showLatestPage(WatchPictureActivity activity) {
        activity.showLatestPage();
    }

    public static String getLogTag() {
        return TAG;
    }

    public static IMMessage getCurrentMessage(WatchPictureActivity activity) {
        return activity.message;
    }

    public static boolean isAttachmentReady(WatchPictureActivity activity, IMMessage message) {
        return activity.isAttachmentReady(message);
    }

    public static void refreshPicture(WatchPictureActivity activity, IMMessage message) {
        // Replaces the current message with the given one and draws its original path into the
        // page at currentIndex.
        activity.message = message;
        activity.showPicture(message, ((ImageAttachment) message.getAttachment()).getPath());
    }

    public static void showDownloadFailed(WatchPictureActivity activity) {
        ToastHelper.showToastLong(activity, "图片下载失败");
    }

    public static boolean isPageChangePending(WatchPictureActivity activity) {
        return activity.pageChangePending;
    }

    /**
     * Only stores the flag; nothing in this class reads it except isPageChangePending.
     */
    public static void setPageLocked(WatchPictureActivity activity, boolean pending) {
        activity.pageChangePending = pending;
    }

    public static void loadPictureAt(WatchPictureActivity activity, int position) {
        activity.loadPictureAt(position);
    }

    public static int getCurrentIndex(WatchPictureActivity activity) {
        return activity.currentIndex;
    }

    public static void showMessage(WatchPictureActivity activity, IMMessage message) {
        // Reloads whatever page currentIndex points at; the message argument is not used.
        activity.loadPictureAt(activity.currentIndex);
    }
}
