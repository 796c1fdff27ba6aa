package app.image.watcher;

import O0000o00.O0000OoO.O0000O0o.O0000Oo.O0000O0o_2;
import O0000o00.O0000OoO.O0000O0o.O0000Oo.O0000OOo.O000o0o0;
import O0000o00.O0000OoO.O0000O0o.O0000Oo.O0000Oo.O0000OoO.O0000OOo_2;
import O0000o00.O0000OoO.O0000O0o.O0000o0.O0000O0o.O000OO_2;
import O0000o00.O0000OoO.O0000O0o.O0000o0.O0000o00_2;
import O0000o00.O0000OoO.O0000O0o.O0000o0.O0000o0_2;
import app.image.request.ImageLoader;
import app.image.transform.WatermarkTransformation;

import com.renverio.renverio.widget.dallara.WatcherActivity;

/**
 * 图片下载回调
 */
public class WatcherLoadListener implements O0000o00_2<O0000OOo_2> {
    /**
     * Image address; both overloads below start a new request for it.
     */
    public final String url;
    /**
     * 需要保存的图片路径
     */
    public final String path;

    /**
     * Used as the request context and as the target of saveFileFor.
     */
    public final WatcherActivity activity;

    public WatcherLoadListener(WatcherActivity activity, String url, String path) {
        this.activity = activity;
        this.url = url;
        this.path = path;
    }

    /**
     * Overload receiving e: loads url again as a bitmap through WatermarkTransformation, and
     * BitmapSaveListener writes it to path.
     */
    @Override
    public boolean O0000O0o(O000o0o0 e, Object model, O000OO_2<O0000OOo_2> target, boolean isFirstResource) {
        // 以位图形式加载并保存
        ImageLoader.with(activity).ooOO000().OO0oo(url)
                .O0000O0o(new O0000o0_2().O0000O0o(new WatermarkTransformation()))
                .O0000OOo(new BitmapSaveListener(this)).ooo0OO0();
        return false;
    }

    /**
     * Overload receiving the resource: loads url again as a file, with no watermark, and
     * FileSaveListener copies it to path.
     */
    @Override
    public boolean O0000O0o(O0000OOo_2 resource, Object model, O000OO_2<O0000OOo_2> target, O0000O0o_2 dataSource, boolean isFirstResource) {
        // 以文件形式加载并保存
        ImageLoader.with(activity).ooOO000o_2().OO0oo(url).O0000OOo(new FileSaveListener(this)).ooo0OO0();
        return false;
    }
}
