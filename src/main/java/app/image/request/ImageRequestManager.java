package app.image.request;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.RequestManager;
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

    /**
     * This guarantees the superclass only ever receives an ImageRequestOptions, copying foreign
     * option types into a new one first.
     */
    @Override
    public void O0000O0o(RequestOptions requestOptions) {
        if (requestOptions instanceof ImageRequestOptions) {
            super.O0000O0o(requestOptions);
        } else {
            // Options of another type are first applied onto a new ImageRequestOptions
            super.O0000O0o(new ImageRequestOptions().O0000O0o(requestOptions));
        }
    }

    public ApiObservable<Drawable> load(Object model) {
        return (ApiObservable<Drawable>) super.O00o000(model);
    }

    public ApiObservable<File> asFile() {
        return (ApiObservable<File>) super.ooOO000o();
    }

    /**
     * Every request from this method is configured before it is returned, so callers never see an
     * unconfigured one.
     */
    public ApiObservable<SVGADrawable> asResourceRequest() {
        ApiObservable<SVGADrawable> request = O000o0o0(SVGADrawable.class);
        ServerTimeSync.configure(request);
        return request;
    }

    /**
     * Requests are built here as ApiObservable, which the casts in the other methods rely on. Only
     * the raw type is checked at run time. The type argument is erased, so a wrong element type
     * shows up later at the use site.
     */
    @Override
    public <ResourceType> ApiObservable<ResourceType> O000o0o0(Class<ResourceType> resourceClass) {
        return new ApiObservable<>(d, this, resourceClass, e);
    }

    @Override
    public ApiObservable<Drawable> O000oOO(Integer resourceId) {
        return (ApiObservable<Drawable>) super.O000oOO(resourceId);
    }

    @Override
    public ApiObservable<Drawable> OO0oO00(String string) {
        return (ApiObservable<Drawable>) super.OO0oO00(string);
    }

    @Override
    public ApiObservable<GifDrawable> ooOO00() {
        return (ApiObservable<GifDrawable>) super.ooOO00();
    }

    @Override
    public ApiObservable<Bitmap> ooOO000() {
        return (ApiObservable<Bitmap>) super.ooOO000();
    }

    @Override
    public ApiObservable<Drawable> ooOO000O() {
        return (ApiObservable<Drawable>) super.ooOO000O();
    }
}
