/*
 * Shows a chat's image and video messages in a RecyclerView, mixed with month header rows. Each
 * row is a MessageItem whose dateItem flag picks view type 0 (header) or 1 (media).
 * getItemViewType feeds both onCreateViewHolder, which inflates the matching layout and holder,
 * and onBindViewHolder, which casts the holder back by the same type. Header rows show the item's
 * timestamp, while media rows load a thumbnail and open a picture or video viewer on tap. The list
 * is held by reference, so callers that change it must notify the adapter themselves.
 */
package app.chat.adapter;

import app.image.request.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.viewholder.media.DateViewHolder;
import com.netease.nim.uikit.business.session.viewholder.media.MediaViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity;
import com.renverio.renverio.module.other.ui.VideoWatchActivity;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to load images and as the starting context for the viewer activities opened on tap.
     */
    public Context context;

    /**
     * Shared with the caller rather than copied; a null list yields zero rows.
     */
    public List<MessageItem> messages;

    public MediaAdapter(Context context, List<MessageItem> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        // Null-safe so the adapter can exist before data arrives; the other methods index the list
        // directly and rely on this count being zero then.
        return messages == null ? 0 : messages.size();
    }

    // 0 is a date header, 1 is an image or video item
    @Override
    public int getItemViewType(int position) {
        return MessageItem.isDateItem(messages.get(position)) ? 0 : 1;
    }

    /**
     * True when the row at position is a month header; position must lie within 0 to
     * getItemCount() - 1.
     */
    public boolean isDateType(int position) {
        return getItemViewType(position) == 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This check must agree with onCreateViewHolder's choice, or the holder casts fail. Header
        // rows print the value given to setTimestamp with a year-and-month pattern, and an item
        // never given one uses its default of 0.
        if (getItemViewType(position) == 0) {
            ((DateViewHolder) holder).dateText.setText(TimeUtil.getDateTimeString(messages.get(position).getTimestamp(), "yyyy年MM月"));
        } else {
            // For media rows the message type picks the branch; types other than image and video
            // bind nothing.
            IMMessage message = messages.get(position).getMessage();
            if (message.getMsgType() == MsgTypeEnum.image) {
                MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
                // Hidden for images and shown for videos on every bind, so a recycled holder never
                // keeps the other type's play icon.
                mediaViewHolder.playImage.setVisibility(View.GONE);
                ImageAttachment imageAttachment = (ImageAttachment) message.getAttachment();
                String url;
                // Prefers the thumbnail path, then the file path, else an empty string; for
                // example, thumbnail "" and path "/a.jpg" loads "/a.jpg".
                if (!TextUtils.isEmpty(imageAttachment.getThumbPath())) {
                    url = imageAttachment.getThumbPath();
                } else if (!TextUtils.isEmpty(imageAttachment.getPath())) {
                    url = imageAttachment.getPath();
                } else {
                    url = "";
                }
                ImageLoader.with(context).load(url)
                        .into(mediaViewHolder.mediaImage);
                // The listener is replaced on each bind, so a tap opens the message now bound, not
                // one from an earlier use of the holder.
                mediaViewHolder.mediaImage.setOnClickListener(v -> WatchPictureActivity.start(context, message));
            } else if (message.getMsgType() == MsgTypeEnum.video) {
                MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
                mediaViewHolder.playImage.setVisibility(View.VISIBLE);
                // Same fallback order as for images: thumbnail path first, then the video's own
                // path.
                VideoAttachment videoAttachment = (VideoAttachment) message.getAttachment();
                String url;
                if (!TextUtils.isEmpty(videoAttachment.getThumbPath())) {
                    url = videoAttachment.getThumbPath();
                } else if (!TextUtils.isEmpty(videoAttachment.getPath())) {
                    url = videoAttachment.getPath();
                } else {
                    url = "";
                }
                ImageLoader.with(context).load(url)
                        .into(mediaViewHolder.mediaImage);
                mediaViewHolder.mediaImage.setOnClickListener(v -> VideoWatchActivity.start(context, message));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the header layout and DateViewHolder; every other value gets the media
        // layout and MediaViewHolder.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_media_item_date, parent, false);
            return new DateViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_media_item_normal, parent, false);
            return new MediaViewHolder(view);
        }
    }

    /**
     * One row of the list; the adapter reads only the timestamp from header items and only the
     * message from media items.
     */
    public static class MessageItem {
        public boolean dateItem;

        public IMMessage message;

        /**
         * Not set by the constructor; header items need setTimestamp before binding.
         */
        public long timestamp;

        public MessageItem(IMMessage message, boolean dateItem) {
            this.dateItem = dateItem;
            this.message = message;
        }

        /**
         * Static form of the dateItem check; a null item throws NullPointerException.
         */
        public static boolean isDateItem(MessageItem item) {
            return item.dateItem;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public IMMessage getMessage() {
            return message;
        }
    }
}
