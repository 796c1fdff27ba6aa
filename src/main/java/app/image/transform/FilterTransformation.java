/*
 * Center-crops a bitmap to the requested size and then rounds its corners, with level used as the
 * corner radius in pixels. Equality, hash and disk cache key are all built from classId and level.
 * Two instances with the same level therefore count as the same transformation and share cached
 * results, so any new field must be added to all three methods together.
 */
package app.image.transform;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class FilterTransformation extends BitmapTransformation {

    public static final String classId = "O0000o00.O000o0o.O0000O0o.O000OOo.O000OOOo.O0000Oo0";
    public static final byte[] classIdBytes = classId.getBytes(Key.CHARSET);

    public final int level;

    public FilterTransformation(int level) {
        this.level = level;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap thumbnail = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The rounding runs on the cropped bitmap, so the radius applies to the final outWidth by
        // outHeight image rather than to the source.
        return TransformationUtils.roundedCorners(pool, thumbnail, level);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FilterTransformation && ((FilterTransformation) o).level == level;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(classId.hashCode(), Util.hashCode(level));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(classIdBytes);
        // ByteBuffer writes level as four big-endian bytes by default; changing that width or
        // order changes every stored cache key.
        ByteBuffer levelData = ByteBuffer.allocate(4).putInt(level);
        messageDigest.update(levelData.array());
    }
}
