/*
 * Supplies the banner library's page views for MainCpddRoomFragment, building them from the
 * fragment's activity rather than the Context the library passes in.
 */
package app.room.listener;


import app.ui.base.BaseFragment;
import app.common.util.ImageLoader;

import android.content.Context;
import android.widget.ImageView;

import com.renverio.renverio.module.room.ui.MainCpddRoomFragment;

public class RoomBannerImageLoader extends com.youth.banner.loader.ImageLoader {
    public final MainCpddRoomFragment fragment;

    public RoomBannerImageLoader(MainCpddRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void displayImage(Context context, Object data, ImageView imageView) {
        // Each data item is cast to String, so any other type in the banner's list throws
        // ClassCastException; the image is drawn rounded with mDpBannerRadius.
        ImageLoader.loadRoundedImage(((BaseFragment) this.fragment).activity, (String) data, imageView, this.fragment.mDpBannerRadius);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView img = new ImageView(((BaseFragment) this.fragment).activity);
        // Pads only left and right by mDp16, which insets each banner image horizontally inside
        // its page.
        img.setPadding(this.fragment.mDp16, 0, this.fragment.mDp16, 0);
        return img;
    }
}
