/*
 * Reads a local video's duration, width and height with MediaMetadataRetriever and sends it as a
 * video message through the action's container. Unreadable metadata becomes zeros and does not
 * stop the send.
 */
package lib.core.common.session.action;

import android.media.MediaMetadataRetriever;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

/**
 * Builds a video message from a local file, with the duration and size read from the file.
 */
public class MediaMessages {

    public static void sendVideo(BaseAction action, File video, String displayName) {
        long duration = 0;
        int width = 0;
        int height = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Any RuntimeException while reading leaves the values not yet read at 0, and the message
        // is still sent with them.
        try {
            retriever.setDataSource(video.getPath());
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // release runs even after a failure, and any exception it throws is swallowed.
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
        action.getContainer().proxy.sendMessage(MessageBuilder.createVideoMessage(action.getAccount(), action.getSessionType(),
                video, duration, width, height, displayName));
    }

    /**
     * Missing or non-numeric metadata gives 0: null gives 0, "4200" gives 4200, "abc" gives 0.
     */
    public static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
