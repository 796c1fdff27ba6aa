/*
 * setMessage stores the message, loads its thumbnail, and then either plays the attachment's local
 * file or shows the download overlay and starts a download. Completion of that download reaches
 * messageObserver, which acts only on updates for the stored message: on success it plays, and on
 * failure it hides the overlay and shows a toast. message and downloadFuture are the state shared
 * across these steps. setWatcherItem skips the download path and plays the item's URL at once.
 * Detaching releases every player, clears the handler, unregisters the observer and aborts a
 * pending download.
 */
package com.renverio.renverio.widget.dallara;

import cn.jzvd.JZUtils;

import app.image.watcher.ImageInfo;
import app.common.util.ImageLoader;
import app.common.util.VideoCacheManager;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;

/**
 * Plays a video from either a message attachment (setMessage) or an ImageInfo (setWatcherItem). It
 * registers for message status updates when constructed and on each attach, and unregisters on
 * detach.
 */
public class WatcherVideoView extends FrameLayout {

    public Handler handler = new Handler();
    /**
     * Non-null only while a download started by loadVideo is pending. It is cleared on success, on
     * failure and on cancel.
     */
    public AbortableFuture<Void> downloadFuture;
    public IMMessage message;
    public View downloadLayout;
    public WatcherPlayerView videoplayer;

    public WatcherVideoView(Context context) {
        this(context, null);
    }

    public WatcherVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WatcherVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * ***************************************************** 视频下载 状态显示 **********************************************
     */

    public Observer<IMMessage> messageObserver = incoming -> {
        // The observer receives status changes for all messages, so updates for any other message
        // are dropped here.
        if (!incoming.isTheSame(message)) {
            return;
        }
        // A transferred status with an empty path matches neither branch, so nothing happens.
        if (incoming.getAttachStatus() == AttachStatusEnum.transferred
                && isVideoDownloaded(incoming)) { // 下载完成后播放视频
            playDownloadedVideo(incoming);
            // isVideoDownloaded has just ensured a non-empty path, so setUp has run before
            // startVideo.
            videoplayer.startVideo();
        } else if (incoming.getAttachStatus() == AttachStatusEnum.fail) { // 下载失败
            onDownloadFailed();
        }
    };


    /**
     * The cast requires a video attachment; any other attachment type throws ClassCastException.
     */
    public final boolean isVideoDownloaded(IMMessage message) {
        return message.getAttachStatus() == AttachStatusEnum.transferred
                && !TextUtils.isEmpty(((VideoAttachment) message.getAttachment()).getPath());
    }

    /**
     * Undoes showDownloading: clears the pending future, hides the overlay and re-enables the
     * player before loading the local file.
     */
    public final void playDownloadedVideo(IMMessage message) {
        downloadFuture = null;
        downloadLayout.setVisibility(GONE);
        videoplayer.setEnabled(true);
        String path = ((VideoAttachment) message.getAttachment()).getPath();
        if (!TextUtils.isEmpty(path)) {
            videoplayer.setUp(path,"",0);
        }
    }

    /**
     * Passing true registers messageObserver and passing false unregisters it.
     */
    public final void observeMessageStatus(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageObserver, register);
    }

    public final void loadVideo() {
        // The download result is not read here; it arrives later through messageObserver.
        if (!isVideoDownloaded(message)) { // need to download the video
            showDownloading();
            downloadFuture = NIMClient.getService(MsgService.class).downloadAttachment(message, false);
        } else { // File exists, play immediately
            playDownloadedVideo(message);
        }
    }

    /**
     * The player stays disabled until playDownloadedVideo or onDownloadFailed re-enables it.
     */
    public final void showDownloading() {
        downloadLayout.setVisibility(VISIBLE);
        videoplayer.setEnabled(false);
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_watcher_video, this);
        ButterKnife.bind(this);
        // Registered before setMessage can start a download, and again on each attach.
        observeMessageStatus(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A repeated registration of the same observer is ignored. It is paired with the
        // unregister in onDetachedFromWindow.
        observeMessageStatus(true);
    }

    public final void loadThumbnail() {
        VideoAttachment videoAttachment = (VideoAttachment) message.getAttachment();
        // The poster comes from the attachment's thumbnail URL, so it can appear before the video
        // file exists.
        ImageLoader.loadPlaceholderImage(getContext(),videoAttachment.getThumbUrl(), videoplayer.posterImageView);
    }

    public final void onDownloadFailed() {
        downloadFuture = null;
        downloadLayout.setVisibility(GONE);
        videoplayer.setEnabled(true);
        ToastHelper.showToast(getContext(), R.string.download_video_fail);
    }

    public final void cancelDownload() {
        if (downloadFuture != null) {
            downloadFuture.abort();
            downloadFuture = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // releaseAllVideos is static, so it releases every player, not just this view's.
        Jzvd.releaseAllVideos();
        handler.removeCallbacksAndMessages(null);
        observeMessageStatus(false);
        cancelDownload();
    }

    /**
     * ***************************************************** 对外接口 **********************************************
     */

    /**
     * 设置视频数据,加载相关数据
     */
    public void setMessage(IMMessage message) {
        // message must be stored first, because loadThumbnail and loadVideo both read it.
        this.message = message;
        loadThumbnail();
        loadVideo();
    }

    public void setWatcherItem(ImageInfo watcherItem) {
        ImageLoader.loadPlaceholderImage(getContext(), watcherItem.getPath(), videoplayer.posterImageView);
        // The item's timestamp is shown as the total time, even before playback starts.
        videoplayer.totalTimeTextView.setText(JZUtils.stringForTime(watcherItem.getTimestamp()));
        String path = watcherItem.getUrl();
        // With a null URL, only the poster and the time label are set.
        if (null == path) {
            return;
        }
        // The prefix check also matches https, and such URLs are routed through the cache proxy;
        // any other path is used as is.
        if (path.startsWith("http")) {
            path = VideoCacheManager.getInstance().getOrCreateProxyServer().getProxyUrl(path);
        }
        videoplayer.setUp(path,"",0);
        videoplayer.startVideo();
    }

}
