// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.session.audio.MessageAudioControl), which no registry serves:
// plays an audio message's file through the IM SDK's AudioPlayer (on the voice-call stream in ear-phone mode).
package com.netease.nim.uikit.business.session.audio;

import android.media.AudioManager;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageAudioControl {
    public static final MessageAudioControl INSTANCE = new MessageAudioControl();

    public IMMessage playingAudio;
    public boolean earPhoneModeEnable;
    public AudioPlayer player;

    public static MessageAudioControl getInstance() {
        return INSTANCE;
    }

    /** The message whose audio is playing, or null when none plays. */
    public IMMessage getPlayingAudio() {
        return player != null && player.isPlaying() ? playingAudio : null;
    }

    public void setEarPhoneModeEnable(boolean enable) {
        earPhoneModeEnable = enable;
    }

    /** Plays the message's audio in place of any other; a received one not yet played becomes read. */
    public void startPlayAudio(IMMessage message, OnPlayListener listener) {
        stopAudio();
        playingAudio = message;
        player = new AudioPlayer(NimUIKit.getContext());
        player.setDataSource(((AudioAttachment) message.getAttachment()).getPath());
        player.setOnPlayListener(listener);
        player.start(earPhoneModeEnable ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC);
        if (message.getDirect() == MsgDirectionEnum.In && message.getStatus() != MsgStatusEnum.read) {
            message.setStatus(MsgStatusEnum.read);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
        }
    }

    public void stopAudio() {
        if (player != null) player.stop();
        playingAudio = null;
    }
}
