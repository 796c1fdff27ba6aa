/*
 * Parcelable factory behind ImageInfo.CREATOR: it builds an ImageInfo from a Parcel and allocates
 * arrays of the requested size, whose slots start as null.
 */
package app.image.watcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageInfoCreator implements Parcelable.Creator<ImageInfo> {
    @Override
    public ImageInfo createFromParcel(Parcel source) {
        return new ImageInfo(source);
    }

    @Override
    public ImageInfo[] newArray(int size) {
        return new ImageInfo[size];
    }
}
