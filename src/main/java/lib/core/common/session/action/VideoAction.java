package lib.core.common.session.action;

import app.chat.input.listeners.VideoPicker;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

/**
 * 输入面板: 视频. Records a short video and sends it; a photo taken there goes out as a picture.
 */
public class VideoAction extends BaseAction implements VideoPicker.VideoPickListener {
    public static final int REQUEST_CODE_LOCAL = 1;
    public static final int REQUEST_CODE_CAPTURE = 2;

    public VideoPicker videoPicker;

    public VideoAction() {
        super(0, 0);
    }

    /**
     * VideoPicker keeps the two request codes; the capture code is the one handed to the capture
     * screen.
     */
    @Override
    public void onClick() {
        if (videoPicker == null) {
            videoPicker = new VideoPicker(getActivity(), this);
        }
        videoPicker.startCapture(makeRequestCode(REQUEST_CODE_LOCAL), makeRequestCode(REQUEST_CODE_CAPTURE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || videoPicker == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_LOCAL) {
            videoPicker.handleGalleryVideo(data);
        } else if (data.getBooleanExtra("EXTRA_DATA_IS_IMAGE", false)) {
            File image = new File(data.getStringExtra("EXTRA_DATA_FILE_NAME"));
            sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), image, image.getName()));
        } else if (requestCode == REQUEST_CODE_CAPTURE) {
            videoPicker.handleRecordedVideo(data);
        }
    }

    @Override
    public void onVideoPicked(File videoFile, String videoName) {
        MediaMessages.sendVideo(this, videoFile, videoName);
    }
}
