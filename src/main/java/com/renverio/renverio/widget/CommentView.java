/*
 * Shows one comment as an optional voice row and a text line built from spans: sender nickname,
 * reply target, an image label, the content and a formatted time. setComment picks which parts
 * appear from whether the comment has voice, images and content and from the fromDynamic and first
 * flags. Playback goes through the shared AudioController with this view as its
 * AudioEventListener; the callbacks set the playing flag and the playback view's state, and
 * onClick reads that flag to choose play or stop.
 */
package com.renverio.renverio.widget;

import app.audio.player.AudioController;
import app.audio.player.AudioEventListener;
import app.ui.widget.anim.UserNameClickSpan;
import app.ui.widget.anim.ReplyUidClickSpan;
import app.common.util.TimeFormatUtils;
import app.common.util.CdnUrl;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.CommentListBean;

import java.util.List;

public class CommentView extends FrameLayout implements View.OnClickListener, AudioEventListener {
    public View mLayoutVoice;
    public AudioPlayCommentView mAudioView;
    public TextView tvReplyUserName;

    public TextView tvTime;

    public TextView tvViewCommentText;


    public int mColorAB, mColorLink;
    public CommentListBean.CommentBean comment;
    public boolean playing = false;
    public ForegroundColorSpan timeSpan;

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_comment, this, true);
        ButterKnife.bind(this);
        // The span takes whatever value mColorAB holds at this point, and this single instance is
        // reused for every time range built later.
        timeSpan = new ForegroundColorSpan(mColorAB);
    }

    public void setComment(CommentListBean.CommentBean comment, boolean fromDynamic, boolean first) {
        this.comment = comment;
        // Cleared first because only one branch sets it, so a reused view does not keep an earlier
        // comment's time.
        tvTime.setText("");
        String voice = this.comment.getVoice();
        List<String> images = this.comment.getImages();
        boolean hasImage = images != null && images.size() > 0;
        if (TextUtils.isEmpty(voice)) {
            mLayoutVoice.setVisibility(GONE);
        } else {
            mLayoutVoice.setVisibility(VISIBLE);
            // Playback progress is reset so a reused view does not show an earlier clip's
            // position.
            mAudioView.setProgress(0);
            updateAudioLength();
            if (!fromDynamic) {
                tvReplyUserName.setMovementMethod(LinkMovementMethod.getInstance());
                // With replace set, this line carries only the name and reply prefix and no time,
                // since the content goes into the separate text view.
                tvReplyUserName.setText(buildText(first, "", true));
                // The separate time view is used only when there is no text content; otherwise the
                // time is appended to the text line by setTextViewWithFirst.
                if (first && TextUtils.isEmpty(this.comment.getContent())) {
                    tvTime.setText(TimeFormatUtils.formatChatTime((long) (this.comment.getTime() * 1000.0)));
                }
            }
        }


        // The text view is hidden only when there is neither content nor an image.
        if (TextUtils.isEmpty(this.comment.getContent()) && !hasImage) {
            tvViewCommentText.setVisibility(View.GONE);
        } else {
            tvViewCommentText.setVisibility(View.VISIBLE);
            // With voice, or from a dynamic, only plain content is shown (time appended when
            // first); otherwise buildText adds the name, reply and image parts as clickable spans.
            if (!TextUtils.isEmpty(voice) || fromDynamic) {
                if (TextUtils.isEmpty(this.comment.getContent())) {
                    tvViewCommentText.setVisibility(View.GONE);
                } else {
                    setTextViewWithFirst(first);
                }
            } else {
                setTextViewWithSecond(first);
            }
        }
    }




    private void setTextViewWithFirst(boolean isFirst){
        String time = "";
        int[] timeRang = new int[2];
        String content = comment.getContent();
        if (isFirst){
            time   = TimeFormatUtils.formatChatTime((long) (this.comment.getTime() * 1000.0));
            // E.g. content "hi" gives a time range starting at 2 and ending at 3 plus the time's
            // length, so the range includes the tab.
            timeRang[0] = content.length();
            content += "\t" + time;
            timeRang[1] = content.length();
        }

        SpannableString spannableString = new SpannableString(content);
        if (isFirst){
            // 10 in dip units, because the second argument is true.
            spannableString.setSpan(new AbsoluteSizeSpan(10,true),
                    timeRang[0], timeRang[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(timeSpan, timeRang[0], timeRang[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        this.tvViewCommentText.setText(spannableString);
        if (tvViewCommentText.getText().length() == 0){
            this.tvViewCommentText.setVisibility(View.GONE);
        }else {
            this.tvViewCommentText.setVisibility(View.VISIBLE);
        }
    }

    private void setTextViewWithSecond(boolean isFirst){
        // LinkMovementMethod lets the click spans in the built text receive taps.
        tvViewCommentText.setMovementMethod(LinkMovementMethod.getInstance());
        tvViewCommentText.setText(buildText(isFirst,this.comment.getContent(), false));
        // Empty text is possible here: with first false, no reply nickname and empty content (the
        // comment has only images), buildText returns an empty string.
        if (tvViewCommentText.getText().length() == 0){
            this.tvViewCommentText.setVisibility(View.GONE);
        }else{
            this.tvViewCommentText.setVisibility(View.VISIBLE);
        }
    }

    public final CharSequence buildText(boolean first, String content, boolean replace) {
        String tempStr = "";
        int[] uidRang = new int[2];
        // uidRang[0] stays 0, so the name span covers the nickname plus ": " from the start; when
        // first is false or there is no user data, the range stays 0 to 0.
        if (first && comment.getUserData() != null) {
            tempStr += comment.getUserData().getNickname() + ": ";
            uidRang[1] = tempStr.length();
        }

        int[] replayUserRange = new int[2];
        if (!TextUtils.isEmpty(comment.getReplyNickname())) {
            // The range starts 2 characters into the 3-character prefix and covers the space, the
            // nickname and the colon; e.g. with no name part and reply nickname "Bo", the text is
            // "回复 Bo: " and the range is 2 to 6, which is " Bo:".
            replayUserRange[0] = uidRang[1] + 2;
            tempStr += "回复 " + comment.getReplyNickname() + ": ";
            replayUserRange[1] = replayUserRange[0] + comment.getReplyNickname().length() + 2;
        }

        List<String> images = comment.getImages();
        boolean hasImage = images != null && images.size() > 0;
        int[] clickImage = new int[2];
        if (hasImage && first) {
            // The image label is added only when first is true.
            clickImage[0] = tempStr.length();
            tempStr += "查看图片 ";
            clickImage[1] = tempStr.length();
        }

        tempStr += content;
        int[] timeRang = new int[2];
        // replace is true for the voice row's name line, which gets no time.
        if (first && !replace) {
            String time = TimeFormatUtils.formatChatTime((long) (comment.getTime() * 1000.0));
            timeRang[0] = tempStr.length();
            tempStr += "\t" + time;
            timeRang[1] = tempStr.length();
        }

        SpannableString spannableString = new SpannableString(tempStr);
        if (first){
            spannableString.setSpan(new UserNameClickSpan(this),
                    uidRang[0], uidRang[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Set even with no reply nickname, in which case the range is 0 to 0 and the span covers
        // nothing.
        spannableString.setSpan(new ReplyUidClickSpan(this),
                replayUserRange[0], replayUserRange[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        if (hasImage && first) {
            spannableString.setSpan(new ForegroundColorSpan(mColorLink),
                    clickImage[0], clickImage[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The size span is also set unconditionally; without a time, its range is 0 to 0.
        spannableString.setSpan(new AbsoluteSizeSpan(10,true),
                timeRang[0], timeRang[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (first && !replace) {
            spannableString.setSpan(timeSpan, timeRang[0], timeRang[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }


    public final void updateAudioLength() {
        mAudioView.setAudioLength(comment.getVoiceSeconds());
    }

    public final void resetAudioState() {
        playing = false;
        mAudioView.stopPlaying();
    }

    public final void playVoice() {
        // When the check fails, playback is skipped without any message and the playing flag is
        // left unchanged.
        if (!App.getInstance().checkNotInCallNoTip()) {
            return;
        }
        String url = CdnUrl.getDongtaiUrl(comment.getVoice());
        // Passing this registers the view as the controller's listener; playing becomes true only
        // when the controller calls onStart.
        AudioController.getInstance().play(getContext(), url, this);
    }

    public final void stopVoice() {
        AudioController.getInstance().stop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.audio_view: {
                // A click does something only when the comment has a voice clip; the playing flag
                // is changed by the audio callbacks, not here.
                if (comment != null && !TextUtils.isEmpty(comment.getVoice())) {
                    if (!playing) {
                        playVoice();
                    } else {
                        stopVoice();
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the callback on the shared AudioController only when it is this view's.
        if (AudioController.getCallback(AudioController.getInstance()) == this) {
            AudioController.getInstance().clearCallback();
        }
    }

    public final void onAudioStart() {
        playing = true;
        mAudioView.startPlaying();
    }

    @Override
    public void onStart(String path) {
        onAudioStart();
    }

    @Override
    public void onStop(String path) {
        // Stop, interrupt and completion all return the view to its idle state.
        resetAudioState();
    }

    @Override
    public void onInterrupt(String path) {
        resetAudioState();
    }

    @Override
    public void onCompletion(String path) {
        resetAudioState();
    }

    @Override
    public void onProgress(String path, long time) {
        // The fraction of the clip played: elapsed milliseconds over the clip length in
        // milliseconds; e.g. 1500 ms of a 3-second clip gives 0.5.
        mAudioView.setProgress(time * 1.0f / (comment.getVoiceSeconds() * 1000));
    }

    /**
     * Returns the comment last passed to setComment, or null before the first call.
     */
    public static CommentListBean.CommentBean getComment(CommentView view) {
        return view.comment;
    }
}
