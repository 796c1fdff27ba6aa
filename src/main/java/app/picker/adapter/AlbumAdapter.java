/*
 * Feeds a list of photo folders into an AdapterView, one row per folder showing a cover image, a
 * label and the number of photos it holds. getView reuses recycled rows through an AlbumViewHolder
 * kept in the view's tag, so findViewById runs only when a row is first inflated. The cover is the
 * cached path of the folder's first photo, loaded by ImageLoader with the context given to the
 * constructor.
 */
package app.picker.adapter;

import app.photo.model.Photo;
import app.photo.model.PhotoFolder;
import app.photo.cache.PhotoCache;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;

import java.util.List;

public class AlbumAdapter extends BaseAdapter {

    public Context context;

    public List<PhotoFolder> albums;

    public LayoutInflater inflater;

    public AlbumAdapter(Context context, List<PhotoFolder> albums) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.albums = albums;
    }

    /**
     * Holds a row's three child views; one is created per inflated row and read back from the tag
     * when the row is reused.
     */
    public class AlbumViewHolder {
        public ImageView cover;
        public TextView folderName;
        public TextView photoCount;
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Object getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay tied to a folder only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder holder;
        if (convertView == null) {
            holder = new AlbumViewHolder();
            convertView = inflater.inflate(R.layout.adapter_picker_album, null);
            holder.cover = convertView.findViewById(R.id.picker_photofolder_cover);
            holder.folderName = convertView.findViewById(R.id.picker_photofolder_info);
            holder.photoCount = convertView.findViewById(R.id.picker_photofolder_num);
            convertView.setTag(holder);
        } else {
            holder = (AlbumViewHolder) convertView.getTag();
        }

        // bind data
        PhotoFolder folder = albums.get(position);
        // The first photo serves as cover, so every folder in albums must hold at least one photo
        // or get(0) throws.
        String cover = PhotoCache.getCachedPath((Photo) folder.getPhotos().get(0));
        ImageLoader.loadImage(context, cover, holder.cover);
        holder.folderName.setText(folder.getFolderCover());
        holder.photoCount.setText(String.valueOf(albums.get(position).getPhotos().size()));


        return convertView;
    }
}
