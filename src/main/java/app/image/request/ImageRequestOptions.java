/*
 * A RequestOptions subclass whose fluent methods return ImageRequestOptions, so chained calls keep
 * this type. Each override delegates to Glide and casts the result. The casts hold because the
 * parent returns either this instance or a clone whose runtime class is still ImageRequestOptions.
 * lock is the exception: it returns this directly.
 */
package app.image.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ImageRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public ImageRequestOptions format(DecodeFormat value) {
        return (ImageRequestOptions) super.format(value);
    }

    @Override
    public ImageRequestOptions decode(Class<?> resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @Override
    public ImageRequestOptions error(Drawable errorDrawable) {
        return (ImageRequestOptions) super.error(errorDrawable);
    }

    /**
     * Glide rejects values outside 0 to 1; for example, 0.5 loads at half the target's size.
     */
    @Override
    public ImageRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public ImageRequestOptions override(int overrideWidth, int overrideHeight) {
        return (ImageRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public ImageRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (ImageRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * When true, Glide fails the load instead of fetching a resource that is not cached.
     */
    @Override
    public ImageRequestOptions onlyRetrieveFromCache(boolean isTransformationRequired) {
        return (ImageRequestOptions) super.onlyRetrieveFromCache(isTransformationRequired);
    }

    @Override
    public ImageRequestOptions error(int errorId) {
        return (ImageRequestOptions) super.error(errorId);
    }

    @Override
    public ImageRequestOptions placeholder(int priority) {
        return (ImageRequestOptions) super.placeholder(priority);
    }

    @Override
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    /**
     * Unlike centerCrop, the optional form is skipped for resource types that have no matching
     * transformation, instead of failing.
     */
    @Override
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    /**
     * Locking freezes these options; later changes need autoClone or an explicit clone.
     */
    @Override
    public ImageRequestOptions lock() {
        super.lock();
        return this;
    }

    /**
     * Locks the options and lets later changes act on a copy instead of failing.
     */
    @Override
    public ImageRequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    public ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    public ImageRequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }


    @Override
    public <Y> ImageRequestOptions set(Option<Y> option, Y value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    /**
     * Glide's clone keeps the runtime class, so this cast succeeds. Auto-cloned changes depend on
     * it too.
     */
    @Override
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions optionalTransform(Transformation<Bitmap> value) {
        return (ImageRequestOptions) super.optionalTransform(value);
    }

    @Override
    public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        return (ImageRequestOptions) super.diskCacheStrategy(value);
    }

    @Override
    public ImageRequestOptions priority(com.bumptech.glide.Priority value) {
        return (ImageRequestOptions) super.priority(value);
    }

    @Override
    public ImageRequestOptions downsample(DownsampleStrategy value) {
        return (ImageRequestOptions) super.downsample(value);
    }

    @Override
    @SafeVarargs
    @Deprecated
    public final ImageRequestOptions transform(Transformation<Bitmap>... transformations) {
        return (ImageRequestOptions) super.transform(transformations);
    }

    @Override
    public ImageRequestOptions transform(Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    /**
     * Merges the values set on another options object into this one. ImageRequestManager uses it
     * to convert plain RequestOptions into this type.
     */
    @Override
    public ImageRequestOptions apply(BaseRequestOptions<?> option) {
        return (ImageRequestOptions) super.apply(option);
    }


}
