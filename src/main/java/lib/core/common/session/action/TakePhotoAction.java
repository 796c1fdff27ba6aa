/*
 * Opens the picker screen for the camera. On a successful return the result goes to
 * MediaPickHelper with this action as listener, and its callbacks send the image, or a video, to
 * the session.
 */
package lib.core.common.session.action;

import app.chat.input.listeners.MediaPickHelper;
import app.config.StoragePaths;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.io.File;

/**
 * 输入面板: 拍摄. Takes a photo with the camera and sends it as an image message.
 */
public class TakePhotoAction extends BaseAction implements MediaPickHelper.MediaPickListener {
    public static final int REQUEST_CODE_TAKE = 2;

    public TakePhotoAction() {
        super(0, 0);
    }

    @Override
    public void onClick() {
        // This is the same call as the album action except for request code 2 and the third
        // argument, and the target file is again named by the current millisecond.
        PickImageActivity.start(getActivity(), makeRequestCode(REQUEST_CODE_TAKE), 2,
                StoragePaths.cacheImageDir + System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 with RESULT_OK and non-null data reaches the helper.
        if (requestCode == REQUEST_CODE_TAKE && resultCode == Activity.RESULT_OK && data != null) {
            MediaPickHelper.handlePickerResult(getActivity(), data, this);
        }
    }

    @Override
    public void onVideoPicked(File video, String displayName) {
        MediaMessages.sendVideo(this, video, displayName);
    }

    @Override
    public void sendImage(File imageFile, boolean isOriginal) {
        sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), imageFile, imageFile.getName()));
    }
}
