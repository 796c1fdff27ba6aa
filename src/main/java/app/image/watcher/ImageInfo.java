/*
 * Parcelable holder for one image's url, local path, timestamp and original flag. The Parcel
 * constructor and writeToParcel must use the same order: the flag as a byte, then url, path and
 * timestamp. CREATOR rebuilds instances through ImageInfoCreator.
 */
package app.image.watcher;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageInfo implements Parcelable {
    public String url;
    public boolean original;
    public long timestamp;
    public String path;

    public ImageInfo() {
        super();
    }

    public ImageInfo(Parcel in) {
        super();
        // Any nonzero byte reads back as true; writeToParcel only ever writes 1 or 0.
        original = in.readByte() != 0;
        url = in.readString();
        path = in.readString();
        timestamp = in.readLong();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isOriginal() {
        return original;
    }

    public String getPath() {
        return path;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the constructor's order. Writing path before url here would make the two
        // fields swap values when read back.
        dest.writeByte((byte) (original ? 1 : 0));
        dest.writeString(url);
        dest.writeString(path);
        dest.writeLong(timestamp);
    }

    public static final Creator<ImageInfo> CREATOR = new ImageInfoCreator();
}
