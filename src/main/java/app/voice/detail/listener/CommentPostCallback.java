/*
 * Handles the reply to posting a comment. Success clears the text box, reply target and picked
 * images, restores the default hint and reloads the detail. With resetInput set it also drops the
 * stored voice clip and resets the record panel. Errors go to the activity's own handleError, and
 * the subscription joins the activity's disposables.
 */
package app.voice.detail.listener;

import io.reactivex.disposables.Disposable;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

public class CommentPostCallback extends ResponseObserver<ResponseBean> {
    public final VoiceDetailActivity activity;
    public final boolean resetInput;

    public CommentPostCallback(VoiceDetailActivity activity, boolean resetInput) {
        this.activity = activity;
        this.resetInput = resetInput;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        activity.showToastRes(R.string.comment_success);
        activity.mEtComment.setText("");
        activity.mEtComment.setHint(R.string.hint_text_content);
        activity.replyComment = (CommentListBean.CommentBean) null;
        activity.imagePaths.clear();
        activity.loadVoiceDetail();
        if (resetInput) {
            // voicePath and voiceSeconds are cleared together so no duration stays paired with an
            // emptied path.
            activity.voicePath = "";
            activity.voiceSeconds = 0;
            activity.mPanelVoice.resetRecordState();
        }
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        activity.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException apiException) {
        super.handleError(apiException);
        activity.handleError(apiException);
    }
}
