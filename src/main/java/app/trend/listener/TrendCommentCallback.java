/*
 * Handles the reply to a comment publish request from TrendCommentActivity. Each subscription is
 * added to the activity's disposables and errors go to the activity. On success the compose state
 * is reset so the next comment starts empty. Voice recording state is cleared only when the
 * callback was built with fromVoice set, and the sending flag is lowered last, after everything
 * else is reset.
 */
package app.trend.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity;

public class TrendCommentCallback extends ResponseObserver<ResponseBean> {

    public final TrendCommentActivity activity;
    public final boolean fromVoice;

    public TrendCommentCallback(TrendCommentActivity activity, boolean fromVoice) {
        this.activity = activity;
        this.fromVoice = fromVoice;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);
        activity.disposables.add(d);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        activity.handleError(e);
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        activity.showToastRes(R.string.published_successfully);
        // Dropping the reply target before restoring the default hint leaves no reply state behind
        // for the next send.
        activity.replyComment = (CommentListBean.CommentBean) null;
        activity.etComment.setText("");
        activity.etComment.setHint(R.string.hint_text_chat_content);
        activity.ivCommentEmoji.setSelected(false);
        activity.ivCommentVoice.setSelected(false);
        activity.imagePaths.clear();
        if (fromVoice) {
            activity.voicePath = "";
            activity.voiceSeconds = 0;
            activity.panelVoice.resetRecordState();
        }
        activity.sending = false;
    }
}
