/*
 * Static pass-throughs to Glide. Each with overload returns Glide.with for the same host type, so
 * requests follow that host's lifecycle. get returns the Glide singleton, and fromContext and
 * fromView are aliases of with.
 */
package app.image.request;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point for image requests: hands out the Glide request manager bound to the lifecycle of
 * the given context, activity, fragment or view.
 */
public final class ImageLoader {

    /**
     * Public even though every member is static; nothing here needs an instance.
     */
    public ImageLoader() {
    }

    /**
     * The process-wide Glide object, for global settings such as clearing memory, not for single
     * requests.
     */
    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(FragmentActivity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    /**
     * Glide resolves the view's fragment or activity and binds the request to its lifecycle.
     */
    public static RequestManager with(View view) {
        return Glide.with(view);
    }

    public static RequestManager fromContext(Context context) {
        return with(context);
    }

    public static RequestManager fromView(View view) {
        return with(view);
    }
}
