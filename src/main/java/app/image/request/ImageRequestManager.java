/*
 * A Glide RequestManager that hands out ApiObservable request builders and keeps its default
 * options typed as ImageRequestOptions. as() is the single factory for builders. Glide's
 * asDrawable, asBitmap, asFile and load build through it, so the casts in these overrides rely on
 * that routing. asResourceRequest builds an SVGADrawable request and passes it to
 * ServerTimeSync.configure before returning it.
 */
package app.image.request;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGADrawable;
import app.animation.core.util.ServerTimeSync;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(Glide glide, Lifecycle connectivityMonitor, RequestManagerTreeNode treeNode, Context context) {
        super(glide, connectivityMonitor, treeNode, context);
    }

    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof ImageRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Options of another type are first applied onto a new ImageRequestOptions
            super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
        }
    }

    public ApiObservable<Drawable> load(Object model) {
        return (ApiObservable<Drawable>) super.load(model);
    }

    public ApiObservable<File> asFile() {
        return (ApiObservable<File>) super.asFile();
    }

    public ApiObservable<SVGADrawable> asResourceRequest() {
        // Configuration happens on the fresh builder before any model is set, so callers chain
        // load() afterwards.
        ApiObservable<SVGADrawable> request = as(SVGADrawable.class);
        ServerTimeSync.configure(request);
        return request;
    }

    @Override
    public <ResourceType> ApiObservable<ResourceType> as(Class<ResourceType> resourceClass) {
        // glide and context are RequestManager's inherited fields; each call returns a new builder
        // bound to this manager.
        return new ApiObservable<>(glide, this, resourceClass, context);
    }

    @Override
    public ApiObservable<Drawable> load(Integer resourceId) {
        return (ApiObservable<Drawable>) super.load(resourceId);
    }

    @Override
    public ApiObservable<Drawable> load(String string) {
        return (ApiObservable<Drawable>) super.load(string);
    }

    @Override
    public ApiObservable<GifDrawable> asGif() {
        return (ApiObservable<GifDrawable>) super.asGif();
    }

    @Override
    public ApiObservable<Bitmap> asBitmap() {
        return (ApiObservable<Bitmap>) super.asBitmap();
    }

    @Override
    public ApiObservable<Drawable> asDrawable() {
        return (ApiObservable<Drawable>) super.asDrawable();
    }
}
