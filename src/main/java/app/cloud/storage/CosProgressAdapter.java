/*
 * Forwards each COS SDK progress event to a PairCallback unchanged, as (bytes transferred, total
 * bytes), on whatever thread the SDK calls it.
 */
package app.cloud.storage;

import app.callback.PairCallback;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

/**
 * <p>
 * Description: 将 COS SDK 的进度回调转发给 PairCallback,进度（已传输字节，总字节）
 *
 */
public final class CosProgressAdapter implements CosXmlProgressListener {

    private final PairCallback callback;

    public CosProgressAdapter(PairCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onProgress(long progress, long max) {
        callback.accept(progress, max);
    }
}
