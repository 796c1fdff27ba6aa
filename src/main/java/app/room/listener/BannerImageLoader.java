/*
 * Supplies the banner widget with image views for the room list home fragment. Each created view
 * gets horizontal padding of the fragment's mDp16 on both sides and is filled by the app's rounded
 * image loader using mDpBannerRadius.
 */
package app.room.listener;

import app.ui.base.BaseFragmentContext;

import app.common.util.ImageLoader;



import android.content.Context;
import android.widget.ImageView;

import com.renverio.renverio.module.room.ui.RoomListHomeFragment;

public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

    public final RoomListHomeFragment fragment;

    public BannerImageLoader(RoomListHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Uses the fragment's activity instead of the passed context, and casts path to String, so
        // any other path type throws ClassCastException.
        ImageLoader.loadRoundedImage(((BaseFragmentContext) fragment).activity, (String) path, imageView, fragment.mDpBannerRadius);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(((BaseFragmentContext) fragment).activity);
        imageView.setPadding(fragment.mDp16, 0, fragment.mDp16, 0);
        return imageView;
    }
}
