/*
 * Draws a fixed drawable into the bottom-right corner of the incoming bitmap, scaling the mark's
 * size in proportion to outWidth over 375.
 */
package app.image.transform;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class WatermarkTransformation extends BitmapTransformation {

    public final Drawable watermark;

    public WatermarkTransformation() {
        watermark = App.getInstance().getDrawable(R.mipmap.ic_water_mark);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The Canvas draws straight into toTransform rather than a pooled copy, so the incoming
        // bitmap must be mutable for the Canvas constructor to accept it.
        Canvas canvas = new Canvas(toTransform);
        // 设置水印大小及位置
        float scale = outWidth / 375f;
        int width = outWidth;
        int height = outHeight;
        // Example: with outWidth 750, scale is 2, so the mark spans 60 by 34 pixels and its
        // bottom-right corner sits at outWidth, outHeight.
        int right = (int) (30 * scale);
        int bottom = (int) (17 * scale);
        int left = width - right;
        int top = height - bottom;
        watermark.setBounds(left, top, width, height);
        watermark.draw(canvas);
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key holds only the class name, so every instance counts as the same transformation
        // in the disk cache.
        messageDigest.update(WatermarkTransformation.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}
