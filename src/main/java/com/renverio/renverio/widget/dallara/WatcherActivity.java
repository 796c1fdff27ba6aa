/*
 * A full-screen pager shows images and videos, opened either with a list of media items or with
 * one chat message whose conversation's image and video messages are then fetched. onCreate reads
 * the intent extras, sets up the bars and the pager, subscribes to revoke events and then fills
 * the pager; the chosen adapter gets the shared close, finger-drag and bitmap callbacks. A bitmap
 * handed back through bitmapCallback is scanned for a QR code on an IO thread, and the result
 * decides the action-sheet items, which save the current page to the gallery or route to another
 * screen. The background fades to the dominant color of the tagged page. mDisposable holds every
 * Rx subscription until onDestroy.
 */
package com.renverio.renverio.widget.dallara;

import app.callback.ResultCallback;
import app.image.request.ImageLoader;
import app.main.core.widget.watcher.BackgroundAnimatorListener;
import app.image.watcher.MessageWatcherAdapter;
import app.image.watcher.WatcherFingerListener;
import app.image.watcher.WatcherItemAdapter;
import app.image.watcher.WatcherPageChangeListener;
import app.image.watcher.WatcherLoadListener;
import app.image.watcher.ChatImageHistoryCallback;
import app.image.watcher.ImageInfo;
import ui.toast.ToastUtils;
import app.util.crypto.Md5Util;
import app.common.util.ColorEvaluator;
import app.common.util.FileUtils2;
import app.common.util.EventBus;
import app.common.util.VideoCacheManager;
import app.config.StoragePaths;
import app.log.util.LogUtil;
import app.lib.router.core.launcher.Router;

import app.scan.core.qrcode.QrCodeUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.palette.graphics.Palette;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.tencent.bugly.crashreport.CrashReport;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.chat.ui.WatchPicAndVideoMenuActivity;
import com.renverio.renverio.widget.TouchImageView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class WatcherActivity extends AppCompatActivity {

    public static final String TAG = WatcherActivity.class.getName();

    public View mBackground;
    public View mLayoutTopBar;
    public ImageView mIvClose;
    public TextView mTvCount;
    public ImageView mIvViewMore;
    public View mLayoutToolBar;
    public ImageView mIvDownload;
    public View mLayoutBottomBar;
    public ViewPager mViewPager;
    /**
     * Holds the revoke-event subscription and every QR decode, so all of them are dropped together
     * in onDestroy.
     */
    public CompositeDisposable mDisposable;
    /**
     * Set only in chat mode; its session is used to build the query anchor, and its uuid picks the
     * starting page.
     */
    public IMMessage chatMessage;
    /**
     * Chooses between chat mode and list mode for the bars, the data source, the download path and
     * the view-more button.
     */
    public boolean isChat;
    /**
     * Read by finish to choose between the fade transition and no transition; setupViews resets it
     * to false.
     */
    public boolean skipTransition;
    /**
     * Stays null until showMessages runs, which is why the revoke handler, download and view-more
     * all check it first.
     */
    public List<IMMessage> messages;
    public ArrayList<ImageInfo> mediaList;
    public int startIndex;
    /**
     * Tag of the page view that updateBackgroundColor looks up with findViewWithTag; it starts at
     * 0.
     */
    public int itemTag = 0;
    /**
     * Start color of each background animation; the exception path in updateBackgroundColor resets
     * it to black.
     */
    public int bgColor = Color.BLACK;
    /**
     * Static, so launch and launchForChat share one 1500 ms debounce window across all callers.
     */
    public static long lastClickTime;
    /**
     * Kept in a field so onDestroy can cancel an animation that is still running.
     */
    public ValueAnimator bgAnimator;
    public ColorEvaluator argbEvaluator = new ColorEvaluator();
    /**
     * These three listeners are created once and passed to whichever adapter is installed, so both
     * modes share the same close, drag and bitmap handling.
     */
    public View.OnClickListener finishClickListener = view -> finish();
    public ResultCallback<Bitmap> bitmapCallback = this::extractPalette;
    public FingerView.OnAlphaChangeListener fingerListener = new WatcherFingerListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDisposable = new CompositeDisposable();
        // 沉浸式状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_watcher);
        ButterKnife.bind(this);
        // Must run first, because setupViews and initData both branch on isChat.
        readIntentExtras();
        setupViews();
        observeRevokeEvents();
        initData();
    }

    public final void readIntentExtras() {
        // A missing extra defaults to false, which opens list mode.
        isChat = getIntent().getBooleanExtra("isChat", false);
        if (!isChat) {
            mediaList = getIntent().getParcelableArrayListExtra("data");
            startIndex = getIntent().getIntExtra("index", 0);
        } else {
            chatMessage = (IMMessage) getIntent().getSerializableExtra("INTENT_EXTRA_CHAT_MESSAGE");
        }
    }

    public final void setupViews() {
        skipTransition = false;
        // The counter is shown only in list mode and the view-more button only in chat mode.
        mTvCount.setVisibility(isChat ? View.GONE : View.VISIBLE);
        mIvViewMore.setVisibility(isChat ? View.VISIBLE : View.GONE);
        mViewPager.addOnPageChangeListener(new WatcherPageChangeListener(this));
        // The 300 ms delay gives the first page time to be attached and to hold its drawable
        // before the tag lookup runs.
        mViewPager.postDelayed(this::updateBackgroundColor, 300);
    }

    public final void observeRevokeEvents() {
        mDisposable.add(EventBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // The viewer closes only when the revoked message is the one on the current
                    // page; revoking any other message leaves it open.
                    if ("EVENT_TYPE_CHAT_REVOKE_MESSAGE".equals(event.getType()) && isChat && messages != null &&
                            messages.size() > 0) {
                        IMMessage msg = (IMMessage) event.getData();
                        int index = mViewPager.getCurrentItem();
                        IMMessage message = messages.get(index);
                        if (message.isTheSame(msg)) {
                            finish();
                        }
                    }
                }));
    }

    public final void initData() {
        if (isChat) {
            loadChatMedia();
        } else {
            showMediaList();
        }
    }

    public final void loadChatMedia() {
        queryImageMessages();
    }

    public final void queryImageMessages() {
        // An empty anchor at time 0, queried with QUERY_NEW and a limit of Integer.MAX_VALUE, asks
        // for every image and video message in the session from its start onward; the callback is
        // given this activity.
        IMMessage anchor = MessageBuilder.createEmptyMessage(chatMessage.getSessionId(),
                chatMessage.getSessionType(), 0);
        List<MsgTypeEnum> types = new ArrayList<>();
        types.add(MsgTypeEnum.image);
        types.add(MsgTypeEnum.video);
        NIMClient.getService(MsgService.class).queryMessageListByTypes(types,
                anchor, 0, QueryDirectionEnum.QUERY_NEW, Integer.MAX_VALUE,
                false).setCallback(new ChatImageHistoryCallback(this));
    }

    /**
     * Replaces the message list, installs the adapter and then jumps to the first message whose
     * uuid matches chatMessage. For uuids a, b, c and a chatMessage with uuid b, the pager moves
     * to 1; if nothing matches, it stays on item 0.
     */
    public final void showMessages(List<IMMessage> messages) {
        this.messages = messages;
        mViewPager.setAdapter(new MessageWatcherAdapter(this, messages,
                finishClickListener, fingerListener, bitmapCallback));
        for (int i = 0; i < messages.size(); i++) {
            IMMessage m = messages.get(i);
            if (compareObjects(chatMessage, m)) {
                mViewPager.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * Compares by uuid, not by object identity, because the queried messages are different objects
     * from the one in the intent.
     */
    public boolean compareObjects(IMMessage first, IMMessage other) {
        return first.getUuid().equals(other.getUuid());
    }

    public final void showMediaList() {
        mViewPager.setAdapter(new WatcherItemAdapter(this, mediaList,
                finishClickListener, fingerListener, bitmapCallback));
        mViewPager.setCurrentItem(startIndex);
        // The position is shown 1-based: startIndex 2 in a list of 5 items gives the format
        // arguments 3 and 5.
        mTvCount.setText(String.format(getString(R.string.watcher_count), startIndex + 1, mediaList.size()));
    }

    /**
     * Only a page whose image holds a BitmapDrawable changes the color; a missing view or any
     * other drawable leaves the background as it is. Palette generates asynchronously with opaque
     * black as its fallback, and the try only covers the lookup, not that later callback.
     */
    public final void updateBackgroundColor() {
        try {
            View view = mViewPager.findViewWithTag(itemTag);
            if (null != view) {
                TouchImageView imageView = view.findViewById(R.id.iv_image);
                Drawable drawable = imageView.getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    Palette
                            .from(bitmap)
                            .generate(palette -> {
                                if (palette != null) {
                                    int result = palette.getDominantColor(0xFF000000);
                                    animateBackground(result);
                                }
                            });
                }
            }
        } catch (Exception e) {
            // On failure the color is set at once without animation, and bgColor is kept in step
            // so the next animation starts from black.
            mBackground.setBackgroundColor(Color.BLACK);
            bgColor = Color.BLACK;
        }
    }

    /**
     * A null bitmap skips decoding and opens the sheet with only the save item. Otherwise the
     * whole image is decoded first, then its bottom square; decode errors go to a toast instead of
     * the sheet.
     */
    public final void extractPalette(Bitmap bitmap) {
        if (null == bitmap) {
            showActionDialog("");
            return;
        }
        mDisposable.add(Observable
                .just(bitmap)
                .subscribeOn(Schedulers.io())
                .map(bm -> {
                    // 识别二维码
                    String qr = QrCodeUtils.parseQRCodeBitmap(bm);
                    if (!TextUtils.isEmpty(qr)) {
                        return qr;
                    } else {
                        // 取底部区域再识别一次
                        int width = bm.getWidth();
                        int height = bm.getHeight();
                        int length = Math.min(width, height);
                        int bottomHeight = bm.getHeight() - length;
                        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, bottomHeight, width, length);
                        String qrCode = QrCodeUtils.parseQRCodeBitmap(resizedBitmap);
                        // The crop is released as soon as it has been decoded, because it is used
                        // only inside this map step. A crop of a whole immutable bitmap is that
                        // bitmap itself, which the page still shows, so it is kept.
                        if (resizedBitmap != bm) {
                            resizedBitmap.recycle();
                        }
                        // No code found is passed on as empty text, since the stream cannot carry
                        // null and the sheet then offers saving alone.
                        return qrCode == null ? "" : qrCode;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showActionDialog, ToastUtils::toastThrowable));
    }

    /**
     * The code text is parsed as a URL query string, and its type value picks one of four routes
     * with the id taken from uid or id. For a query type=userInfo&uid=42, type becomes 1 and param
     * becomes 42. An unknown type or a missing id leaves param empty, so only the first item is
     * offered.
     */
    public final void showActionDialog(String qrCode) {
        LogUtil.d("showActionDialog:" + qrCode);
        String param = "";
        int type = 0;
        if (!TextUtils.isEmpty(qrCode)) {
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(qrCode);
            String action = sanitizer.getValue("type");
            if (TextUtils.equals(action, "userInfo")) {
                type = 1;
                param = sanitizer.getValue("uid");
            } else if (TextUtils.equals(action, "voiceIdentify")) {
                type = 2;
                param = sanitizer.getValue("id");
            } else if (TextUtils.equals(action, "testIdentify")) {
                type = 3;
                param = sanitizer.getValue("id");
            } else if (TextUtils.equals(action, "fakeVoiceIdentify")) {
                type = 4;
                param = sanitizer.getValue("id");
            }
        }
        String[] items = TextUtils.isEmpty(param) ? new String[]{
                "\u4fdd\u5b58\u5230\u76f8\u518c"
        } : new String[]{
                "\u4fdd\u5b58\u5230\u76f8\u518c",
                "\u8bc6\u522b\u4e8c\u7ef4\u7801",
        };
        // Copied into final locals because the listener lambda cannot capture type and param,
        // which are reassigned above.
        final int actionType = type;
        final String actionParam = param;
        new ActionSheetDialog(this)
                .setItems(items)
                .setDismissListener((dialog, position, item) -> {
                    // The switch matches on item text, so these labels must stay identical to the
                    // strings in the items array.
                    switch (item) {
                        case "\u4fdd\u5b58\u5230\u76f8\u518c":
                            download();
                            break;
                        case "\u8bc6\u522b\u4e8c\u7ef4\u7801":
                            if (actionType == 1) {
                                Router.getInstance()
                                        .build("/user/info")
                                        .withString("ACTION_KEY_USER_ID", actionParam)
                                        .navigation(this, 0);
                            } else if (actionType == 2) {
                                // Types 2 and 4 both open the result screen with voiceIdentify;
                                // type 4 also adds the imitation type.
                                Router.getInstance()
                                        .build("/solromex/result")
                                        .withString("EXTRA_TEST_TYPE", "voiceIdentify")
                                        .withBoolean("EXTRA_SHOW_REVIEW", false)
                                        .withString("EXTRA_ID", actionParam)
                                        .navigation(this, 0);
                            } else if (actionType == 3) {
                                Router.getInstance()
                                        .build("/solromex/result")
                                        .withString("EXTRA_TEST_TYPE", "testIdentify")
                                        .withBoolean("EXTRA_SHOW_REVIEW", false)
                                        .withString("EXTRA_ID", actionParam)
                                        .navigation(this, 0);
                            } else if (actionType == 4) {
                                Router.getInstance()
                                        .build("/solromex/result")
                                        .withString("EXTRA_TEST_TYPE", "voiceIdentify")
                                        .withString("EXTRA_TYPE", "imitation")
                                        .withBoolean("EXTRA_SHOW_REVIEW", false)
                                        .withString("EXTRA_ID", actionParam)
                                        .navigation(this, 0);
                            }
                            break;
                        default:
                            break;
                    }
                }).show();
    }

    @SuppressLint("CheckResult")
    public final void download() {
        try {
            int position = mViewPager.getCurrentItem();
            if (isChat) {
                if (messages != null && messages.size() > position) {
                    IMMessage imMessage = messages.get(position);
                    if (imMessage.getAttachment() instanceof ImageAttachment) {
                        ImageAttachment attachment = (ImageAttachment) imMessage.getAttachment();
                        String url = attachment.getUrl();
                        // Chat images and list images use the same cache key, the image directory
                        // plus the MD5 of the URL plus .jpg, so a file cached in either mode is
                        // found by both.
                        String path = StoragePaths.imageDir + Md5Util.md5OfString(url) + ".jpg";
                        // A cached file is registered directly; otherwise downloadImage is given
                        // the target path along with the URL.
                        if (FileUtils2.isFile(path)) {
                            saveFile(path);
                        } else {
                            downloadImage(url, path);
                        }
                    } else if (imMessage.getAttachment() instanceof VideoAttachment) {
                        VideoAttachment attachment = (VideoAttachment) imMessage.getAttachment();
                        String videoPath = attachment.getPath();
                        if (!TextUtils.isEmpty(videoPath)) {
                            String cachePath = StoragePaths.videoDir + Md5Util.md5OfString(videoPath) +
                                    ".mp4";
                            // The local video is copied into the cache only when the cache file is
                            // missing, so repeated saves reuse the first copy.
                            if (!FileUtils2.isFile(cachePath)) {
                                FileUtils2.createParentDirs(cachePath);
                                FileUtils2.copyFileStream(attachment.getPath(), cachePath);
                            }
                            saveToGallery(cachePath, true, attachment.getDuration());
                        } else {
                            // An attachment with no local path cannot be copied yet, so a toast is
                            // shown instead.
                            ToastUtils.showText("\u6b63\u5728\u4e0b\u8f7d\u4e2d..");
                        }
                    }
                }
            } else if (mediaList != null && mediaList.size() > position) {
                ImageInfo imageInfo = mediaList.get(position);
                String videoPath = imageInfo.getUrl();
                // Items marked original go to the video cache manager with their timestamp instead
                // of the image cache flow.
                if (imageInfo.isOriginal()) {
                    VideoCacheManager.getInstance().saveVideo(videoPath, imageInfo.getTimestamp());
                } else {
                    String path = StoragePaths.imageDir + Md5Util.md5OfString(videoPath) + ".jpg";
                    if (FileUtils2.isFile(path)) {
                        saveFile(path);
                    } else {
                        downloadImage(videoPath, path);
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            CrashReport.postCatchedException(throwable);
        }
    }

    public final void downloadImage(String url, String filePath) {
        // Loads the URL as a GIF through ImageLoader without a target; only WatcherLoadListener,
        // which gets the URL and the target path, handles the result.
        ImageLoader.with(this)
                .asGif()
                .load(url)
                .listener(new WatcherLoadListener(this, url, filePath))
                .submit();
    }

    public final void saveFile(String filePath) {
        // Images are registered with no duration.
        saveToGallery(filePath, false, 0);
    }


    /**
     * Inserts a MediaStore row whose DATA column points at the existing file, so the file itself
     * is not copied here. The MIME type follows isVideo, and a duration is stored only for video.
     * Either outcome ends in a success or failure toast.
     */
    public final void saveToGallery(String filePath, boolean isVideo, long duration) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.MIME_TYPE, isVideo ? "video/mp4" : "image/jpeg");
            values.put(MediaStore.MediaColumns.DATA, filePath);
            if (isVideo) {
                values.put(MediaStore.Video.Media.DURATION, duration);
            }
            getContentResolver().insert(isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore
                            .Images
                            .Media.EXTERNAL_CONTENT_URI,
                    values);
            ToastUtils.showText(getString(isVideo ? R.string.video_save_to : R.string.picture_save_to));
        } catch (Exception e) {
            ToastUtils.showText(getString(isVideo ? R.string.video_save_fail : R.string.picture_save_fail));
        }
    }

    public final void animateBackground(int toColor) {
        // Interpolates from bgColor to toColor over 300 ms. bgColor is read on every frame, so
        // changing it while the animation runs moves its start color.
        bgAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        bgAnimator.addUpdateListener(animation -> {
            // The null check keeps a late frame from touching a background view that is gone.
            if (mBackground != null) {
                Integer color = argbEvaluator.evaluate(
                        (float) animation.getAnimatedValue(), bgColor, toColor);
                mBackground.setBackgroundColor(color);
            }
        });
        bgAnimator.addListener(new BackgroundAnimatorListener(this, toColor));
        bgAnimator.start();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_download:
                download();
                break;
            case R.id.iv_view_more:
                // View-more opens the menu only once the messages are loaded and the index is in
                // range, which in practice limits it to chat mode.
                int currentIndex = mViewPager.getCurrentItem();
                if (messages != null &&
                        messages.size() > currentIndex) {
                    WatchPicAndVideoMenuActivity.startActivity(this, messages.get(currentIndex));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only when a current player and its media handler both exist; otherwise
        // nothing is playing to resume.
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.mediaInterface != null && Jzvd.CURRENT_JZVD.mediaInterface.mMediaHandler != null) {
            Jzvd.goOnPlayOnResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Video playback is paused on every pause, and onResume plays it on.
        releaseVideo();
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops the update listener from painting the background after the
        // activity is destroyed.
        if (bgAnimator != null && bgAnimator.isRunning()) {
            bgAnimator.cancel();
        }
        // Disposing drops the revoke subscription and any pending QR decode, so their main-thread
        // callbacks cannot reach a destroyed activity.
        mDisposable.dispose();
        super.onDestroy();
    }

    public final void releaseVideo() {
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.mediaInterface != null && Jzvd.CURRENT_JZVD.mediaInterface.mMediaHandler != null) {
            Jzvd.goOnPlayOnPause();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // With skipTransition set, the activity closes with no animation at all.
        if (!skipTransition) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Any call within 1500 ms of the last accepted launch from either method is dropped silently.
     * With accepted calls at 1000 ms, a call at 2200 ms returns early (1200 < 1500) and one at
     * 2600 ms opens the viewer. Both methods use request code 1.
     */
    public static void launch(Activity activity, ArrayList<ImageInfo> mediaList, int position,
                              ResultCallback callback) {
        // 防止重复点击
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1500) {
            return;
        }
        lastClickTime = now;
        Intent intent = new Intent(activity, WatcherActivity.class);
        intent.putParcelableArrayListExtra("data", mediaList);
        intent.putExtra("index", position);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public static void launchForChat(Activity activity, IMMessage chatMessage) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1500) {
            return;
        }
        lastClickTime = now;
        Intent intent = new Intent(activity, WatcherActivity.class);
        // The message travels as a serializable extra; isChat switches the activity into chat
        // mode.
        intent.putExtra("INTENT_EXTRA_CHAT_MESSAGE", chatMessage);
        intent.putExtra("isChat", true);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
