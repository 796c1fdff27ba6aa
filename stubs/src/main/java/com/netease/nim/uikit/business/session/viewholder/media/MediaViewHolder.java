// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.session.viewholder.media.MediaViewHolder), which no registry serves: an image of the media grid; its views are the layout media_image and video_icon.
package com.netease.nim.uikit.business.session.viewholder.media;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class MediaViewHolder extends RecyclerView.ViewHolder {
    public final ImageView mediaImage;
    public final ImageView playImage;

    public MediaViewHolder(View itemView) {
        super(itemView);
        String pkg = itemView.getContext().getPackageName();
        mediaImage = itemView.findViewById(itemView.getResources().getIdentifier("media_image", "id", pkg));
        playImage = itemView.findViewById(itemView.getResources().getIdentifier("video_icon", "id", pkg));
    }
}
