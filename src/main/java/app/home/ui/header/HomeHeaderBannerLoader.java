/*
 * Loads each banner image with rounded corners, using the home header's context and its
 * mDpBannerRadius, and passes the banner's path through unchanged.
 */
package app.home.ui.header;

import com.youth.banner.loader.ImageLoader;

import android.content.Context;
import android.widget.ImageView;

import com.renverio.renverio.module.home.ui.view.HomeHeader;

public class HomeHeaderBannerLoader extends ImageLoader {

    public final HomeHeader header;

    public HomeHeaderBannerLoader(HomeHeader header) {
        this.header = header;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        app.common.util.ImageLoader.loadRoundedImage(header.getContext(), path, imageView,
                header.mDpBannerRadius);
    }
}
