package app.image.transform;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;
import jp.wasabeef.glide.transformations.internal.FastBlur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Blurs the already fitted bitmap. Equality, hash and disk cache key all come from classId,
 * radius and sampling, so keep those three methods in step.
 */
public class BlurTransformation extends BitmapTransformation {

    public static final String classId = "O0000o00.O000o0o.O0000O0o.O000OOo.O000OOOo.O0000O0o";
    /**
     * Encoded once with Glide's key charset, so each digest update reuses the same bytes.
     */
    public static final byte[] classIdBytes = classId.getBytes(Key.CHARSET);
    public static int defaultRadius = 25;
    public static int defaultSampling = 1;

    public int radius;
    public int sampling;

    public BlurTransformation() {
        this(defaultRadius, defaultSampling);
    }

    public BlurTransformation(int radius) {
        this(radius, defaultSampling);
    }

    /**
     * Instantiates a new Blur transformation.
     *
     * @param radius   the radius of the blur
     * @param sampling the sampling of the blur (the scale of image you create to blur relative to
     *                 image)
     */
    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap transformed = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return blur(pool, transformed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(classId.hashCode(), Util.hashCode(radius, Util.hashCode(sampling)));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(classIdBytes);
        // The radius follows the class id as four big-endian bytes; radius 25 adds 00 00 00 19.
        ByteBuffer radiusData = ByteBuffer.allocate(4).putInt(radius);
        messageDigest.update(radiusData.array());
        ByteBuffer samplingData = ByteBuffer.allocate(4).putInt(sampling);
        messageDigest.update(samplingData.array());
    }

    /** Scales the bitmap down by the sampling factor and blurs it with the configured radius. */
    public final Bitmap blur(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // sampling must be at least 1. The integer division truncates, so 1081x720 with sampling 4
        // gives 270x180.
        Bitmap out = pool.get(bitmap.getWidth() / sampling, bitmap.getHeight() / sampling, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Scaling by 1/sampling shrinks the full-size draw at the origin so it fills the smaller
        // bitmap exactly.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        // Filtering smooths the downscale instead of dropping pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return FastBlur.blur(out, radius, true);
    }
}
