/*
 * Keeps a room's shared video in step between owner and viewers. The owner publishes partial
 * RoomInfo objects through updateRoomInfo whose video start time is the server second at which
 * position zero began, or -1 while the replay state shows; viewers seek to current server seconds
 * minus that value. initView creates the disposable container and wires player callbacks to these
 * methods, and release disposes it and detaches the end, state and progress listeners. Many
 * methods also toggle the guide, video, waiting and replay layouts by role.
 */
package app.room.video.presenter;

import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;

import io.reactivex.disposables.CompositeDisposable;

import app.callback.ActionCallback;
import app.common.util.notification.NotificationHelper;
import app.common.util.notification.builder.NotificationBuilder;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Rational;
import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.video.RoomVideoActivity;

public class RoomVideoPresenter extends BaseRoomVideoController {

    /**
     * Created fresh in initView and disposed in release; it stays null if release runs before
     * initView, which the null check there allows.
     */
    public CompositeDisposable disposable;


    public RoomVideoPresenter(RoomVideoActivity activity){
        super(activity);
    }

    /**
     * 视频投屏成功
     */
    public void showDiscoverVideo(EventVideoDiscover eventVideoDiscover, boolean notice) {
        if (!activity.isRoomOwner) return;
        activity.mLayoutVideo.setVisibility(View.VISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mTvWaitPlay.setVisibility(View.INVISIBLE);
        activity.mVideoPlayer.setUp(eventVideoDiscover.getUrl(),eventVideoDiscover.getName(),0);
        activity.mVideoPlayer.startVideo();
        activity.showToastRes(R.string.room_video_ldna_success);
        showLdnaNotification();
        if(notice){
            activity.startActivity(new Intent(activity,RoomVideoActivity.class));
        }
        RoomInfo videoInfo = new RoomInfo();/* 更新房间信息 */
        videoInfo.setVideoName(eventVideoDiscover.getName());
        videoInfo.setVideoURL(eventVideoDiscover.getUrl());
        // Server milliseconds become whole seconds by integer truncation, e.g. 90,500 ms gives 90,
        // the base viewers subtract from.
        videoInfo.setVideoStartTs((int) (UserDataManager.getInstance().getServerTime() / 1000));
        activity.updateRoomInfo(videoInfo);
    }


    @Override
    public void initView() {
        super.initView();
        disposable =  new CompositeDisposable();
        activity.mVideoPlayer
                .setOnPlayEndListener(this::updateVideoStartTs)
                .setOnStateListener(this::showReplayState)
                .setOnProgressChangeListener(seekTs -> {
                    /* 进度条拖动, 更新start_ts */
                    if (activity.isRoomOwner) {
                        // Only the owner's drags are published: the start moves back by the drag
                        // position, e.g. dragging to 120 s at server second 1000 stores 880, so a
                        // viewer at 1005 seeks to 125.
                        RoomInfo videoInfo = new RoomInfo();
                        videoInfo.setVideoStartTs(
                                (int) (UserDataManager.getInstance().getServerTime() / 1000) - seekTs);
                        activity.updateRoomInfo(videoInfo);
                    }
        })
                .setOnRetryListener(() -> {
                    // Announces in the room chat, under the current user's nickname, that the cast
                    // link has expired and must be cast again.
                    String msg = String.format("%s：投屏链接已失效，请重新投屏", activity.currentUser.getNickname());
                    activity.roomProxies.chatProxy.sendNotice(msg);
        })
                .setOnChangeVideoListener(this::updateGuideVisibility)
                .setOnSyncVideoListener(this::seekToVideoPosition);
        // 默认引导页
        updateGuideVisibility();
    }

    public void enterPictureInPicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The builder is created on first use and kept in pipBuilder, so later entries only
            // refresh its aspect ratio.
            if (this.pipBuilder == null) this.pipBuilder = new PictureInPictureParams.Builder();

            int width = activity.mVideoPlayer.getMeasuredWidth();
            int height = activity.mVideoPlayer.getMeasuredHeight();
            // Aspect ratio follows the player's current measured size, e.g. 1080 by 608 pixels
            // gives 1080/608.
            pipBuilder.setAspectRatio(new Rational(width, height));

            activity.enterPictureInPictureMode(pipBuilder.build());
        }
    }

    public boolean isPictureInPictureSupported() {
        // Reports support only on API 26 and newer devices that declare the picture-in-picture
        // system feature.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
        }
        return false;
    }

    /* 投屏成功通知 */
    public final void showLdnaNotification(){
        Intent intent = new Intent(activity,RoomVideoActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT updates one pending intent across calls; tapping
        // opens the room activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        String title =  activity.getString(R.string.room_video_ldna_success);
            NotificationBuilder builder = NotificationHelper.create(NotificationHelper.CHANNEL_ID
                    ,R.mipmap.ic_system_notification, title, title, pendingIntent);
            builder.setOngoing(true);
            builder.setTitle("投屏通知");
            builder.setPriority(1);
            builder.setAlerts(false, false, false);
            builder.setAutoCancel(false);
            builder.setContentText(title);
            builder.setShowWhen(true);
            builder.show();
    }


    /**
     * 有视频后，观众进入，播放最新视频
     */
    public void playCurrentVideo() {
        // Viewers only; the owner drives playback and publishes the start time instead.
        if (activity.isRoomOwner) return;
        // Viewers cannot drag the progress bar, so their position stays tied to the owner's start
        // time.
        activity.mVideoPlayer.setSeekBarEnable(false);
        String url = activity.roomInfo.getVideoURL();
        Integer startTs = activity.roomInfo.getVideoStartTs();
        // Without a URL or a start time nothing changes, leaving the current layouts as they are.
        if (TextUtils.isEmpty(url) || startTs == null) return;
        // -1 marks the owner's replay state, so the viewer's player is reset and the guide or
        // waiting view returns.
        if (startTs == -1) {
            activity.mVideoPlayer.reset();
            updateGuideVisibility();
            return;
        }
        activity.mLayoutVideo.setVisibility(View.VISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mTvWaitPlay.setVisibility(View.INVISIBLE);

        activity.mVideoPlayer.setUp(url,activity.roomInfo.getVideoName(), 0);
        activity.mVideoPlayer.startVideo();
        // Offset is elapsed server seconds since the published start, e.g. start 880 at second
        // 1000 seeks to 120.
        int seekTs = (int) (UserDataManager.getInstance().getServerTime() / 1000) - startTs ;
        activity.mVideoPlayer.seekToSeconds(seekTs, true);
    }

    /**
     * 观众端同步到当前播放进度
     */
    public void syncViewerPlayback() {
        // Unlike playCurrentVideo, this only re-seeks the already loaded player and does not set
        // up a new URL.
        if (activity.isRoomOwner) return;
        activity.mLayoutVideo.setVisibility(View.VISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mTvWaitPlay.setVisibility(View.INVISIBLE);
        int seekTs = (int) (UserDataManager.getInstance().getServerTime() / 1000);
        Integer startTs = activity.roomInfo.getVideoStartTs();
        if (startTs == null) return;
        if (startTs == -1) activity.mVideoPlayer.reset();
        else {
            seekTs = seekTs - startTs;
            activity.mVideoPlayer.seekToSeconds(seekTs, true);
        }
    }

    /**
     * 更新视频开始时间
     */
    public String lastVideoUrl;
    /**
     * Play-end callback: the owner republishes the start as now, at most once per distinct URL
     * tracked in lastVideoUrl; an empty lastVideoUrl lets the first call through.
     */
    public final void updateVideoStartTs() {
        if (!activity.isRoomOwner) return;
        if (!TextUtils.isEmpty(lastVideoUrl) && TextUtils.equals(activity.roomInfo.getVideoURL(), lastVideoUrl))
                return;
        RoomInfo videoInfo = new RoomInfo();
        videoInfo.setVideoStartTs((int) (UserDataManager.getInstance().getServerTime() / 1000));
        activity.updateRoomInfo(videoInfo);
        lastVideoUrl = activity.roomInfo.getVideoURL();
    }

    /**  显示复位状态 */
    public void showReplayState() {
        // The owner sees the replay controls, viewers see the waiting text, and both lose the
        // guide and video layouts.
        activity.mTvWaitPlay.setVisibility(activity.isRoomOwner ? View.INVISIBLE : View.VISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mLayoutVideo.setVisibility(View.INVISIBLE);
        activity.mLayoutReplay.setVisibility(activity.isRoomOwner ? View.VISIBLE : View.INVISIBLE);
        if (!activity.isRoomOwner) return;
        RoomInfo videoInfo = new RoomInfo();
        // Publishing -1 tells viewers' playCurrentVideo and seekToVideoPosition to reset rather
        // than seek.
        videoInfo.setVideoStartTs(-1);
        activity.updateRoomInfo(videoInfo);
    }

    /**
     * 恢复播放
     */
    public void resumeVideo() {
        if (!activity.isRoomOwner) return;
        activity.mTvWaitPlay.setVisibility(View.INVISIBLE);
        activity.mLayoutGuide.setVisibility(View.INVISIBLE);
        activity.mLayoutReplay.setVisibility(View.INVISIBLE);
        activity.mLayoutVideo.setVisibility(View.VISIBLE);
        activity.mVideoPlayer.reloadUi();
        RoomInfo videoInfo = new RoomInfo();
        // Publishing now as the start time makes the viewers' computed offset restart near zero.
        videoInfo.setVideoStartTs((int) (UserDataManager.getInstance().getServerTime() / 1000));
        activity.updateRoomInfo(videoInfo);
    }

    /**
     * 更新指南页显示状态
     * 判断视频是否在播放
     */
    public void updateGuideVisibility() {
        // Acts only while the guide is hidden; if it already shows, every layout is left as is.
        if (activity.mLayoutGuide.getVisibility() == View.VISIBLE) return;
        // While playing, tip and guide text hide and close button and video show; otherwise the
        // reverse, with guide text only when the config holds a video guide.
        if (activity.mVideoPlayer.isStatePlaying()) {
            activity.mTvGuideTip.setVisibility(View.INVISIBLE);
            activity.mTvGuide.setVisibility(View.INVISIBLE);
            activity.mTvGuideClose.setVisibility(View.VISIBLE);
            activity.mLayoutVideo.setVisibility(View.VISIBLE);
        } else {
            activity.mTvGuideTip.setVisibility(View.VISIBLE);
            ConfigBean configBean = AppPrefs.getInstance().getConfig();
            activity.mTvGuide.setVisibility(TextUtils.isEmpty(configBean.getVideoGuide()) ? View.INVISIBLE : View.VISIBLE);
            activity.mTvGuideClose.setVisibility(View.INVISIBLE);
            activity.mLayoutVideo.setVisibility(View.INVISIBLE);
        }
        activity.mLayoutReplay.setVisibility(View.INVISIBLE);
        activity.mTvWaitPlay.setVisibility(activity.isRoomOwner ? View.INVISIBLE : View.VISIBLE);
        activity.mLayoutGuide.setVisibility(activity.isRoomOwner ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Sync callback: same seek rule as syncViewerPlayback, but for either role and without
     * touching layouts.
     */
    public final void seekToVideoPosition(){
        int seekTs = (int) (UserDataManager.getInstance().getServerTime() / 1000);
        Integer startTs = activity.roomInfo.getVideoStartTs();
        if (startTs == null) return;
        if (startTs == -1) activity.mVideoPlayer.reset();
        else {
            seekTs = seekTs - startTs;
            activity.mVideoPlayer.seekToSeconds(seekTs, true);
        }
    }


    @Override
    public void release(){
        super.release();
        if(disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
        activity.mVideoPlayer.setOnPlayEndListener((ActionCallback) null)
                .setOnStateListener(null)
                .setOnProgressChangeListener(null);
    }

    public PictureInPictureParams.Builder pipBuilder;
}
