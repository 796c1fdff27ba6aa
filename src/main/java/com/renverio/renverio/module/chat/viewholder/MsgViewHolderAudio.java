/*
 * Shows a voice message in the chat list: its duration in seconds, an unread dot and a playing
 * mark. bindContentView derives all three from the message and from the kit's MessageAudioControl
 * singleton, so a holder recycled onto another message shows that message's state. A tap starts
 * playback through the same singleton, hides the dot and sets the mark. The shared onPlayListener
 * clears the mark when playback completes, is interrupted or fails.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.renverio.cpdd.R;

/**
 * 语音消息: its length in seconds, and a dot on a received one until it is played; a tap plays it through the kit's
 * audio control, the play mark shown while it plays.
 */
public class MsgViewHolderAudio extends MsgViewHolderBase {

    public TextView durationLabel;
    public ImageView animationView;
    public View unreadIndicator;

    /**
     * One listener per holder, passed to every playback this holder starts. The playing mark is
     * the selected state of animationView.
     */
    public final OnPlayListener onPlayListener = new OnPlayListener() {
        @Override
        public void onPrepared() {
        }

        @Override
        public void onCompletion() {
            // Completion, interruption and error all end in the same state: the mark is cleared.
            animationView.setSelected(false);
        }

        @Override
        public void onInterrupt() {
            animationView.setSelected(false);
        }

        @Override
        public void onError(String error) {
            animationView.setSelected(false);
        }

        @Override
        public void onPlaying(long curPosition) {
        }
    };

    public MsgViewHolderAudio(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_audio;
    }

    @Override
    public void inflateContentView() {
        durationLabel = findViewById(R.id.message_item_audio_duration);
        animationView = findViewById(R.id.message_item_audio_playing_animation);
        unreadIndicator = findViewById(R.id.message_item_audio_unread_indicator);
    }

    @Override
    public void bindContentView() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        // The duration is shown in whole seconds followed by a double-quote sign. For example, an
        // attachment whose duration converts to 5 seconds reads 5".
        durationLabel.setText(TimeUtil.getSecondsByMilliseconds(attachment.getDuration()) + "\"");
        // The dot shows only on received messages whose status is not read. Sent messages never
        // show it.
        unreadIndicator.setVisibility(isReceivedMessage() && message.getStatus() != MsgStatusEnum.read ? View.VISIBLE : View.GONE);
        // The mark is rebuilt on every bind, so only the holder showing the message that is
        // playing right now stays marked.
        animationView.setSelected(message.isTheSame(MessageAudioControl.getInstance().getPlayingAudio()));
    }

    @Override
    public void onItemClick() {
        MessageAudioControl.getInstance().startPlayAudio(message, onPlayListener);
        // The dot is hidden in this view only. The next bind shows it again unless the message
        // status has become read by then.
        unreadIndicator.setVisibility(View.GONE);
        // Marked if any audio is playing after the call, not only this one.
        animationView.setSelected(MessageAudioControl.getInstance().getPlayingAudio() != null);
    }
}
