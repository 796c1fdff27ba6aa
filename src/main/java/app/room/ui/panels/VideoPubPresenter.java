/*
 * Drives the room's shared video panel. The owner plays a DLNA-discovered or chosen video and
 * publishes its name, URL, start time and cover to the room settings, while other members rebuild
 * playback from those settings. Timing is shared as a start timestamp in server seconds, with -1
 * meaning stopped, so any client seeks to now minus start. onEnter must run before
 * uploadCoverAndPublish, because it creates the disposable container and wires the player
 * listeners that onExit later clears.
 */
package app.room.ui.panels;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import app.callback.ActionCallback;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.room.socket.RoomRepository;
import app.common.util.CdnUrl;
import app.client.core.util.notification.builder.RemoteNotificationHelper;
import app.cloud.storage.CosStorageManager;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Rational;
import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.video.RoomVideoPlayer;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;

import java.io.ByteArrayOutputStream;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPubPresenter extends VideoPubPageBase {
    /**
     * Created lazily on the first enterPip call on API 26 and above, then reused with a new aspect
     * ratio each time.
     */
    public PictureInPictureParams.Builder pipParamsBuilder; // Android 8.0 画中画
    /**
     * Holds the cover upload and play-log subscriptions; it is replaced on each onEnter and
     * disposed on onExit, so pending work from a finished session is dropped.
     */
    public CompositeDisposable disposable;
    /**
     * Assigned as soon as an upload starts, not when it succeeds.
     */
    public String lastVideoUrl;                                // 同一视频链接只上报一次封面
    /**
     * The last video started by playDlnaVideo; a play log is saved only when its URL matches the
     * URL whose cover was uploaded.
     */
    public EventVideoDiscover discoverVideo;

    public VideoPubPresenter(RoomVideoPubActivity activity) {
        super(activity);
    }

    /**
     * Only the owner starts a DLNA video; members receive it through the RoomInfo published at the
     * end of this method.
     */
    public void playDlnaVideo(EventVideoDiscover e, boolean inBackground) {
        if (!activity.isOwner) return;
        discoverVideo = e;
        activity.mLayoutVideo.setVisibility(View.VISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mTvWaitPlay.setVisibility(View.INVISIBLE);
        activity.mVideoPlayer.setUp(e.getUrl(), e.getName(), 0);
        activity.mVideoPlayer.startVideo();
        activity.showToastRes(R.string.room_video_ldna_success);
        showNotification();

        // When the DLNA event arrives while the app is in the background, launching the activity
        // brings the room to the front.
        if (inBackground) {
            activity.startActivity(new Intent(activity, RoomVideoPubActivity.class));
        }

        RoomInfo info = new RoomInfo();
        info.setVideoName(e.getName());
        info.setVideoURL(e.getUrl());
        // The start time is server time in whole seconds, the same clock every client subtracts
        // from when it seeks.
        info.setVideoStartTs((int) (UserDataManager.getInstance().getServerTime() / 1000));
        activity.updateObjSetting(info);
    }

    @Override
    public void onEnter() {
        super.onEnter();
        // A fresh container is needed because onExit disposes the previous one, and a disposed
        // CompositeDisposable immediately disposes anything added to it.
        disposable = new CompositeDisposable();

        // End of play uploads a cover and a state change treats the video as stopped; retry,
        // change and sync send a chat notice, open the web settings page or resync the position.
        activity.mVideoPlayer.setOnPlayEndListener(this::uploadCoverAndPublish)
                .setOnStateListener(this::onVideoStopped)
                .setOnProgressChangeListener(offsetSeconds -> {
                    // 房主拖动进度后重新同步开始时间
                    if (activity.isOwner) {
                        RoomInfo info = new RoomInfo();
                        info.setVideoStartTs((int) (UserDataManager.getInstance().getServerTime() / 1000) - offsetSeconds);
                        activity.updateObjSetting(info);
                    }
                })
                .setOnRetryListener(() ->
                        activity.proxies.chatProxy.sendNotice(String.format("%s：投屏链接已失效，请重新投屏", activity.currentUser.getNickname()))
                )
                .setOnChangeVideoListener(this::openWebSetting)
                .setOnSyncVideoListener(this::seekToVideoStart);
        refreshGuideVisibility();
    }

    @Override
    public void onExit() {
        super.onExit();
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        // The cast selects the ActionCallback overload of setOnPlayEndListener; clearing these
        // listeners stops the player from calling back into the presenter after exit.
        activity.mVideoPlayer.setOnPlayEndListener((ActionCallback) null)
                .setOnStateListener(null)
                .setOnProgressChangeListener(null);
    }

    public final void seekToVideoStart() {
        int localSeconds = (int) (UserDataManager.getInstance().getServerTime() / 1000);
        Integer startTs = activity.roomInfo.getVideoStartTs();
        // No published start time means nothing is playing yet, so the player is left alone.
        if (startTs == null) return;
        // -1 is the stopped marker that onVideoStopped publishes.
        if (startTs == -1) {
            activity.mVideoPlayer.reset();
        } else {
            // Elapsed seconds since the published start: at server second 5000 with start 4700 the
            // player seeks to 300.
            int playTime = localSeconds - startTs;
            activity.mVideoPlayer.seekToSeconds(playTime, true);
        }
    }

    // 截取当前画面上传为房间封面
    public final void uploadCoverAndPublish() {
        if (!activity.isOwner) return;
        // When lastVideoUrl is empty the check is skipped, so the first call always uploads.
        if (!TextUtils.isEmpty(lastVideoUrl) && TextUtils.equals(activity.roomInfo.getVideoURL(), lastVideoUrl)) {
            return;
        }

        RoomInfo info = new RoomInfo();
        info.setVideoStartTs((int) (UserDataManager.getInstance().getServerTime() / 1000));
        activity.updateObjSetting(info);

        lastVideoUrl = activity.roomInfo.getVideoURL();
        // Observable.just emits on the io scheduler because of subscribeOn, so frame capture, JPEG
        // encoding and the upload all run off the main thread.
        disposable.add(Observable.just(activity.mVideoPlayer)
                .map(RoomVideoPlayer::getCurBitmap)
                .map(bitmap -> {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
                    byte[] coverBytes = output.toByteArray();
                    org.apache.commons.io.IOUtils.closeQuietly(output);
                    // Only the generated file name is returned and stored as the cover; the upload
                    // path adds the /roomCover/ prefix.
                    String cosUrl1 = CdnUrl.buildUploadName() + ".jpg";
                    CosStorageManager.getInstance().uploadBytes(coverBytes, "/roomCover/" + cosUrl1);
                    return cosUrl1;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coverCosUrl -> {
                    RoomInfo info1 = new RoomInfo();
                    info1.setVideoCover(coverCosUrl);
                    activity.updateObjSetting(info1);

                    if (discoverVideo != null && TextUtils.equals(discoverVideo.getUrl(), lastVideoUrl)) {
                        disposable.add(RoomRepository.getInstance()
                                .savePlayLog(discoverVideo.getWebUrl(), discoverVideo.getName(), coverCosUrl)
                                .subscribe());
                    }
                }, Throwable::printStackTrace));
    }

    public void onVideoStopped() {
        // The owner sees the replay layout; other members see the wait-for-play text instead.
        activity.mTvWaitPlay.setVisibility(activity.isOwner ? View.INVISIBLE : View.VISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mLayoutVideo.setVisibility(View.INVISIBLE);
        activity.mLayoutReplay.setVisibility(activity.isOwner ? View.VISIBLE : View.INVISIBLE);

        // Publishing -1 makes seekToVideoStart, resumeVideo and restoreVideo reset the player on
        // members' clients.
        if (activity.isOwner) {
            RoomInfo info = new RoomInfo();
            info.setVideoStartTs(-1);
            activity.updateObjSetting(info);
        }
    }

    public void onVideoStarted() {
        if (!activity.isOwner) return;
        activity.mTvWaitPlay.setVisibility(View.INVISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mLayoutReplay.setVisibility(View.INVISIBLE);
        activity.mLayoutVideo.setVisibility(View.VISIBLE);
        activity.mVideoPlayer.reloadUi();

        // 用房主同步时间
        RoomInfo info = new RoomInfo();
        info.setVideoStartTs((int) (UserDataManager.getInstance().getServerTime() / 1000));
        activity.updateObjSetting(info);
    }

    public void refreshGuideVisibility() {
        // A visible guide layout means the panel is already in guide state, so the rest is
        // skipped.
        if (activity.mLayoutGuide.getVisibility() == View.VISIBLE) {
            return;
        }

        // While a video plays, the guide text is replaced by its close button; otherwise the guide
        // text shows only when the app config has a non-empty video guide.
        if (activity.mVideoPlayer.isStatePlaying()) {
            activity.mTvGuide.setVisibility(View.INVISIBLE);
            activity.mTvGuideClose.setVisibility(View.VISIBLE);
            activity.mLayoutVideo.setVisibility(View.VISIBLE);
        } else {
            ConfigBean config = AppPrefs.getInstance().getConfig();
            activity.mTvGuide.setVisibility(TextUtils.isEmpty(config.getVideoGuide()) ? View.INVISIBLE : View.VISIBLE);
            activity.mTvGuideClose.setVisibility(View.INVISIBLE);
            activity.mLayoutVideo.setVisibility(View.INVISIBLE);
        }
        activity.mLayoutReplay.setVisibility(View.INVISIBLE);
        // Whatever the play state, the owner ends with the guide layout shown and members end with
        // the wait text shown.
        activity.mTvWaitPlay.setVisibility(activity.isOwner ? View.INVISIBLE : View.VISIBLE);
        activity.mLayoutGuide.setVisibility(activity.isOwner ? View.VISIBLE : View.INVISIBLE);
    }

    public final void showNotification() {
        // Click notification to back to room
        Intent intent = new Intent(activity, RoomVideoPubActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse the same
        // PendingIntent and update it instead of creating another.
        PendingIntent pIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteNotificationHelper builder = RemoteNotificationHelper.create(RemoteNotificationHelper.defaultId,
                R.mipmap.ic_system_notification,
                activity.getString(R.string.room_video_ldna_success),
                activity.getString(R.string.room_video_ldna_success),
                pIntent);
        // The notification is ongoing and not auto-cancelled, so tapping it to return to the room
        // leaves it in place.
        builder.setOngoing(true);
        builder.setChannelName("投屏通知");
        builder.setImportance(1);
        builder.setAlertFlags(false, false, false);
        builder.setAutoCancel(false);
        builder.setTicker(activity.getString(R.string.room_video_ldna_success));
        builder.setOnlyAlertOnce(true);
        builder.show();
    }

    public void resumeVideo() {
        // Members only: the owner drives playback and never follows the published start time.
        if (activity.isOwner) return;
        activity.mLayoutVideo.setVisibility(View.VISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mTvWaitPlay.setVisibility(View.INVISIBLE);
        // Layouts switch before the null check, so a missing start time still shows the video
        // layout, just without seeking.
        int localSeconds = (int) (UserDataManager.getInstance().getServerTime() / 1000);
        Integer startTs = activity.roomInfo.getVideoStartTs();
        if (startTs == null) return;
        if (startTs == -1) {
            activity.mVideoPlayer.reset();
        } else {
            int playTime = localSeconds - startTs;
            activity.mVideoPlayer.seekToSeconds(playTime, true);
        }
    }

    public void restoreVideo() {
        if (activity.isOwner) return;

        // Members cannot scrub; the seek bar is disabled even when there is nothing to restore.
        activity.mVideoPlayer.setSeekBarEnable(false);
        String url = activity.roomInfo.getVideoURL();
        Integer startTs = activity.roomInfo.getVideoStartTs();
        // Playback can only be rebuilt from both a URL and a start time; without either, the panel
        // is left as it is.
        if (TextUtils.isEmpty(url) || startTs == null) return;

        if (startTs == -1) {
            activity.mVideoPlayer.reset();
            refreshGuideVisibility();
        } else {
            activity.mLayoutVideo.setVisibility(View.VISIBLE);
            activity.mLayoutGuide.setVisibility(View.INVISIBLE);
            activity.mTvWaitPlay.setVisibility(View.INVISIBLE);
            activity.mVideoPlayer.setUp(url, activity.roomInfo.getVideoName(), 0);
            activity.mVideoPlayer.startVideo();
            // Seeking after start lets a member who joins late land on the owner's position: start
            // 4700 at server second 4760 seeks to 60.
            int seekTime = (int) (UserDataManager.getInstance().getServerTime() / 1000) - startTs;
            activity.mVideoPlayer.seekToSeconds(seekTime, true);
        }
    }

    public void openWebSetting() {
        refreshGuideVisibility();
        // Request code 1 sends the settings page's result back to the activity's onActivityResult.
        ARouter.getInstance()
                .build("/room/video/web_set")
                .navigation(activity, 1);
    }

    public void enterPip() {
        // Picture-in-picture parameters exist only from API 26; below that this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (pipParamsBuilder == null)
                pipParamsBuilder = new PictureInPictureParams.Builder();
            int width = activity.mVideoPlayer.getMeasuredWidth();
            int height = activity.mVideoPlayer.getMeasuredHeight();
            // The aspect ratio follows the player's measured size; for example, 1080 by 608 gives
            // a 1080:608 window.
            pipParamsBuilder.setAspectRatio(new Rational(width, height));
            activity.enterPictureInPictureMode(pipParamsBuilder.build());
        }
    }

    public boolean isPipSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
        return false;
    }
}
