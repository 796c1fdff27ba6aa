/*
 * Receives speech-transcription events for the create activity. Channel closure and task failure
 * are only logged, and transcription start, sentence start, interim result changes and completion
 * are ignored. Each finished sentence is parsed on the UI thread, and its text is appended to the
 * activity's mood view only while the pager shows its first page.
 */
package app.tallalix.create;

import app.log.util.LogUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.util.SpeechTranscriberCallback;
import com.renverio.renverio.module.tallalix.ui.TallaLixCreateActivity;

/**
 * 语音转文本回调
 */
public class TranscriptionCallback implements SpeechTranscriberCallback {


    public final TallaLixCreateActivity activity;


    public TranscriptionCallback(TallaLixCreateActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onChannelClosed(String msg, int code) {
        LogUtil.log("onChannelClosed:" + msg + " code:" + code);
    }


    @Override
    public void onTaskFailed(String msg, int code) {
        LogUtil.log("onTaskFailed:" + msg + " code:" + code);
    }


    @Override
    public void onTranscriptionStarted(String msg, int code) {
    }


    @Override
    public void onSentenceBegin(String msg, int code) {
    }


    @Override
    public void onSentenceEnd(final String msg, final int code) {
        LogUtil.log("OnTranscriptionResultChanged " + msg + ": " + code);
        activity.postOnUiThread(() -> {
            JSONObject object;
            String result = null;
            // An empty message, or one without a payload key, leaves result null, and that null
            // still reaches appendContent. Otherwise the text comes from payload.result.
            if (!msg.equals("") && (object = JSON.parseObject(msg)).containsKey("payload")) {
                result = object.getJSONObject("payload").getString("result");
            }
            if (activity.mVpItems.getCurrentItem() == 0) {
                TallaLixCreateActivity.getMoodView(activity).appendContent(result);
            }

        });
    }


    @Override
    public void onTranscriptionResultChanged(String msg, int code) {
    }


    @Override
    public void onTranscriptionCompleted(String msg, int code) {
    }


}
