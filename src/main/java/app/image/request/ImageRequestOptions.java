package app.image.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Every override below calls the superclass and narrows the return type so chained calls keep
 * ImageRequestOptions. Each cast assumes the superclass hands back an ImageRequestOptions, and
 * fails with ClassCastException otherwise.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public ImageRequestOptions O000OO(DecodeFormat value) {
        return (ImageRequestOptions) super.O000OO(value);
    }

    @Override
    public ImageRequestOptions O000ooO(Class<?> resourceClass) {
        return (ImageRequestOptions) super.O000ooO(resourceClass);
    }

    @Override
    public ImageRequestOptions O000ooo(Drawable errorDrawable) {
        return (ImageRequestOptions) super.O000ooo(errorDrawable);
    }

    @Override
    public ImageRequestOptions O00o0o0(float sizeMultiplier) {
        return (ImageRequestOptions) super.O00o0o0(sizeMultiplier);
    }

    @Override
    public ImageRequestOptions O00oo00O(int overrideWidth, int overrideHeight) {
        return (ImageRequestOptions) super.O00oo00O(overrideWidth, overrideHeight);
    }

    @Override
    public ImageRequestOptions OO0oOO(boolean skipMemoryCache) {
        return (ImageRequestOptions) super.OO0oOO(skipMemoryCache);
    }

    @Override
    public ImageRequestOptions OO0oOo(boolean isTransformationRequired) {
        return (ImageRequestOptions) super.OO0oOo(isTransformationRequired);
    }

    @Override
    public ImageRequestOptions Oo0(int errorId) {
        return (ImageRequestOptions) super.Oo0(errorId);
    }

    @Override
    public ImageRequestOptions Oo0O00(int priority) {
        return (ImageRequestOptions) super.Oo0O00(priority);
    }

    @Override
    public ImageRequestOptions ooo00OO() {
        return (ImageRequestOptions) super.ooo00OO();
    }

    @Override
    public ImageRequestOptions ooo00OO0() {
        return (ImageRequestOptions) super.ooo00OO0();
    }

    @Override
    public ImageRequestOptions ooo00OOO() {
        return (ImageRequestOptions) super.ooo00OOO();
    }

    @Override
    public ImageRequestOptions ooo00OOo() {
        return (ImageRequestOptions) super.ooo00OOo();
    }

    @Override
    public ImageRequestOptions ooo00Oo0() {
        return (ImageRequestOptions) super.ooo00Oo0();
    }

    @Override
    public ImageRequestOptions ooo0O0Oo() {
        // The superclass result is discarded and this instance is returned, so chaining always
        // continues on the same object.
        super.ooo0O0Oo();
        return this;
    }

    @Override
    public ImageRequestOptions ooo0O0o() {
        return (ImageRequestOptions) super.ooo0O0o();
    }

    @Override
    public ImageRequestOptions ooo0O0o0() {
        return (ImageRequestOptions) super.ooo0O0o0();
    }

    @Override
    public ImageRequestOptions ooo0O0oO() {
        return (ImageRequestOptions) super.ooo0O0oO();
    }


    @Override
    public <Y> ImageRequestOptions O0000OOo(Option<Y> option, Y value) {
        return (ImageRequestOptions) super.O0000OOo(option, value);
    }

    @Override
    public ImageRequestOptions clone() {
        // The cast holds only while the superclass clone keeps the runtime class of this object.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions O0000OOo(Transformation<Bitmap> value) {
        return (ImageRequestOptions) super.O0000OOo(value);
    }

    @Override
    public ImageRequestOptions O0000O0o(DiskCacheStrategy value) {
        return (ImageRequestOptions) super.O0000O0o(value);
    }

    /**
     * Several O0000O0o overloads take a single reference argument, so a call with a bare null
     * literal is ambiguous and will not compile.
     */
    @Override
    public ImageRequestOptions O0000O0o(O0000o00.O0000OoO.O0000O0o.O000OOOo_2 value) {
        return (ImageRequestOptions) super.O0000O0o(value);
    }

    @Override
    public ImageRequestOptions O0000O0o(DownsampleStrategy value) {
        return (ImageRequestOptions) super.O0000O0o(value);
    }

    @Override
    @SafeVarargs
    @Deprecated
    public final ImageRequestOptions O0000O0o(Transformation<Bitmap>... transformations) {
        return (ImageRequestOptions) super.O0000O0o(transformations);
    }

    @Override
    public ImageRequestOptions O0000O0o(Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.O0000O0o(transformation);
    }

    @Override
    public ImageRequestOptions O0000O0o(BaseRequestOptions<?> option) {
        return (ImageRequestOptions) super.O0000O0o(option);
    }


}
