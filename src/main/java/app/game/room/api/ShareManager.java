/*
 * Turns the drawings shown in a layout into a published trend post. Each child view is rendered to
 * a PNG in the image cache and uploaded to cloud storage. The uploaded names are then posted with
 * the topic id through TrendApi, and ShareCallback toasts the outcome. The same singleton also
 * offers a 3-second heartbeat timestamp like RoleNames, and a draw-room request through GameApi.
 */
package app.game.room.api;

import app.config.StoragePaths;
import app.core.common.network.trend.response.TrendApi;
import app.net.api.GameApi;
import app.network.retrofit.ResponseChecker;
import ui.toast.ToastUtils;
import app.common.util.CdnUrl;
import app.common.util.FileUtils2;
import app.cloud.storage.CosStorageManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.module.game.ui.draw.DrawShareView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class ShareManager {
    /**
     * Wall-clock millis of the last timer emission; 0 after resetTime.
     */
    public long lastTime;

    private static class InstanceHolder {
        public static final ShareManager instance = new ShareManager();

        public static ShareManager getInstance() {
            return instance;
        }
    }

    public static ShareManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void shareDrawing(String topicId, FrameLayout masonryLayout) {
        // Fails fast with the failure toast for a missing topic, a missing layout or an empty
        // layout, so the pipeline always has at least one image.
        if (TextUtils.isEmpty(topicId) || masonryLayout == null || masonryLayout.getChildCount() == 0) {
            ToastUtils.showText("分享失败");
            return;
        }
        // Child views are read on the main thread, as Android view access requires, and each child
        // is cast to DrawShareView. The later steps run on the io scheduler.
        Observable.<DrawShareView>create(emitter -> {
            // 生成图片
            for (int i = 0; i < masonryLayout.getChildCount(); i++) {
                emitter.onNext((DrawShareView) masonryLayout.getChildAt(i));
            }
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).map(drawShareView -> {
            // Renders and saves each drawing on the io thread under a timestamp-named file, then
            // recycles the bitmap because only the saved path is needed afterwards.
            Bitmap shareBitmap = drawShareView.getShareBitmap();
            String imagePath = StoragePaths.cacheImageDir + System.currentTimeMillis() + ".png";
            FileUtils2.saveBitmap(shareBitmap, imagePath);
            shareBitmap.recycle();
            return imagePath;
        }).toList().map(imagePaths -> { // 上传图片
            Map<String, Object> params = new HashMap<>();
            params.put("topicId", topicId);
            List<String> images = new ArrayList<>();
            for (String imagePath : imagePaths) {
                // Each image gets a fresh name from CdnUrl. The file is uploaded to /dongtai/ plus
                // that name, while only the bare name is collected for the post.
                String shotName = CdnUrl.buildUploadPath() + ".jpg";
                // 进行上传
                String path = "/dongtai/" + shotName;
                CosStorageManager.getInstance().uploadFile(imagePath, path);
                images.add(shotName);
            }
            // Joins the names with commas, e.g. two uploads give "a.jpg,b.jpg"; visibleLimit is
            // sent as the string "10".
            params.put("images", org.apache.commons.lang3.StringUtils.join(images, ","));
            params.put("visibleLimit", "10");
            return params;
        }).flatMapObservable(params -> TrendApi.getInstance().publishTrend(params)).subscribe(new ShareCallback(this));
    }

    public void resetTime() {
        lastTime = 0;
    }

    /**
     * Emits at once and then every 3 s, stamping lastTime each time. Nothing is stamped until the
     * stream is subscribed.
     */
    public Observable<Long> startTimer() {
        return Observable.interval(0L, 3000, TimeUnit.MILLISECONDS).map(aLong -> {
            lastTime = System.currentTimeMillis();
            return aLong;
        });
    }

    public long getLastTime() {
        return lastTime;
    }

    /**
     * Requests a draw room over HTTP with the given options and gameType drawGame, checked by
     * ResponseChecker and delivered on the main thread.
     */
    public Observable<GameRoomBean> fetchDrawGames(String drawMode, int drawDuration, int hardLevel) {
        return getGameApi().createGameRoomWithOptions(drawMode, drawDuration, hardLevel, "drawGame").map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final GameApi getGameApi() {
        return App.getSession().createApi(GameApi.class);
    }
}
