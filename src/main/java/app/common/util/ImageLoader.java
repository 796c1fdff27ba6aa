/*
 * Forwards each call to the fluent app.image.request.ImageLoader chain. Each chain starts with the
 * context, loads the source and ends by drawing into the target view, with fixed placeholder,
 * error, crop or transformation choices in between. Three methods take the source as a String path
 * and the rest accept any Object.
 */
package app.common.util;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.image.transform.BlurTransformation;
import app.image.transform.FilterTransformation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.renverio.cpdd.R;

/**
 * Static shortcuts over app.image.request.ImageLoader, each fixing one set of request options.
 */
public class ImageLoader {

    /**
     * Image Loading
     **/
    public static void loadImageWithListener(Context context, String filePath, ImageView into, RequestListener<Drawable> imageRequestListener) {
        // Shows the fixed image placeholder while loading and reports load outcomes to
        // imageRequestListener.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_image_place);
        app.image.request.ImageLoader
                .with(context)
                .load(filePath)
                .apply(requestOptions)
                .listener(imageRequestListener)
                .into(into);

    }

    public static void loadImage(Context context, Object source, ImageView into) {
        // No options are applied, so only the loader's defaults decide placeholders and errors.
        app.image.request.ImageLoader.with(context).load((source)).into(into);
    }

    public static void loadPlaceholderImage(Context context, Object source, ImageView into) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.shape_image_place_12);
        app.image.request.ImageLoader.with(context).load((source)).apply(requestOptions).into(into);
    }

    public static void loadImageWithRes(Context context, String filePath, ImageView into, int res) {
        // res is used only as the error image, and nothing is shown while loading.
        RequestOptions requestOptions = new RequestOptions()
                .error(res);
        app.image.request.ImageLoader
                .with(context)
                .load(filePath)
                .apply(requestOptions)
                .into(into);
    }

    public static void loadImageWithResPlaceholder(Context context, String filePath, ImageView into, int res) {
        // res is only the loading placeholder, and a failed load has no separate error image.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(res);
        app.image.request.ImageLoader
                .with(context)
                .load(filePath)
                .apply(requestOptions)
                .into(into);
    }

    public static void loadCircleImage(Context context, Object source, ImageView into, int radius) {
        // radius is passed to BlurTransformation, and no crop option is applied here.
        app.image.request.ImageLoader.with(context).load((source)).transform(new BlurTransformation(radius)).into(into);
    }

    public static void loadRoundedImage(Context context, Object source, ImageView into, int radius) {
        // The placeholder is a flat color_ee shape whose corner radius, in pixels, is the same
        // radius value that FilterTransformation receives.
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(context.getResources().getColor(R.color.color_ee));
        shape.setCornerRadius(radius);
        app.image.request.ImageLoader.with(context).load((source)).transform(new FilterTransformation(radius)).apply(new RequestOptions().placeholder(shape)).transition(DrawableTransitionOptions.withCrossFade()).into(into);
    }

    public static void loadCircleImageWithTransform(Context context, Object source, ImageView into, int radius) {
        // Uses the same BlurTransformation as loadCircleImage, plus a cross-fade when the loaded
        // image replaces what was shown.
        app.image.request.ImageLoader.with(context).load((source)).transform(new BlurTransformation(radius)).transition(DrawableTransitionOptions.withCrossFade()).into(into);
    }

    public static void loadAvatar(Context context, Object source, ImageView into) {
        // circleCrop makes the loaded image round, shown over the avatar placeholder while
        // loading.
        RequestOptions requestOptions = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.ic_image_place_avatar);
        app.image.request.ImageLoader
                .with(context)
                .load((source))
                .apply(requestOptions)
                .into(into);
    }

}
