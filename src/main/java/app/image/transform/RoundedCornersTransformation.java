/*
 * Crops the image with Glide's center-crop logic, then redraws it onto a pooled ARGB_8888 bitmap
 * of the same size, keeping only a rounded rectangle with the given radius. Equality, hash and
 * disk cache key depend only on ID and radius, so all three must change together.
 */
package app.image.transform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransformation extends CenterCrop {

    private static final String ID = "app.image.transform.RoundedCornersTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    public int radius = 0;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // This matches equals, which compares only radius; for example, radius 8 and radius 9 give
        // hashes exactly one apart.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }


    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // super.transform does the center crop, so temp already has the target size before the
        // corners are rounded.
        Bitmap temp = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, temp);
    }

    public final Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        Bitmap out = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);

        Paint paint = new Paint();
        // CLAMP tiling would only matter outside the bitmap's bounds; the rect below covers
        // exactly the bitmap, so the shader paints the image one to one.
        BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rect = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        // Only the area inside the rounded rect is painted; pixels of out beyond the corners are
        // left as pool.get supplied them. A radius of 0 draws a plain rectangle.
        canvas.drawRoundRect(rect, radius, radius, paint);
        return out;
    }
}
