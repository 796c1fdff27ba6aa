/*
 * Fills the picture viewer with the messages returned by a NIM query. Non-GIF images are added to
 * the activity's media list, then the whole list is reversed, the pages are rebuilt and the latest
 * page is shown.
 */
package app.chat.avchat.callback;

import android.util.Log;

import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity;

import java.util.Collections;
import java.util.List;

public class ImageHistoryCallback implements RequestCallback<List<IMMessage>> {
    public final WatchPictureActivity activity;

    public ImageHistoryCallback(WatchPictureActivity watchPictureActivity) {
        this.activity = watchPictureActivity;
    }

    @Override
    public void onSuccess(List<IMMessage> list) {
        for (IMMessage iMMessage : list) {
            // Each attachment is cast to ImageAttachment, so the query must return image messages
            // only; any other attachment type throws ClassCastException here.
            if (!ImageUtil.isGif(((ImageAttachment) iMMessage.getAttachment()).getExtension())) {
                WatchPictureActivity.getMediaList(this.activity).add(iMMessage);
            }
        }
        // This reverses the entire media list, including entries that were there before this call,
        // not just the new ones.
        Collections.reverse(WatchPictureActivity.getMediaList(this.activity));
        WatchPictureActivity.refreshPages(this.activity);
        // Runs after refreshPages so that the pages to show have been rebuilt.
        WatchPictureActivity.showLatestPage(this.activity);
    }

    @Override
    public void onFailed(int code) {
        // A failure is only logged under the activity's tag, and the viewer is left as it was.
        Log.i(WatchPictureActivity.getLogTag(), "query msg by type failed, code:" + code);
    }

    @Override
    public void onException(Throwable exception) {
    }
}
